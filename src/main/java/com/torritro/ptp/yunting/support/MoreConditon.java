/*
 * Serializable bundle of six optional filter arrays: topics, publishdate and releasedate as
 * Strings, and industrys, componets and products as Integers. Getters and setters hand over the
 * array references themselves, so changes to a returned array show in this object. toString prints
 * each array with Arrays.toString, which gives null for an unset array.
 */
package com.torritro.ptp.yunting.support;

import java.io.Serializable;
import java.util.Arrays;

public class MoreConditon implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7499150337274243561L;
    private String[] topics;
    private String[] publishdate;
    private String[] releasedate;
    private Integer[] industrys;
    private Integer[] componets;
    private Integer[] products;

    public MoreConditon() {
        super();
    }

    public String[] getTopics() {
        return topics;
    }

    public void setTopics(String[] topics) {
        this.topics = topics;
    }

    public String[] getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String[] publishdate) {
        this.publishdate = publishdate;
    }

    public String[] getReleasedate() {
        return releasedate;
    }

    public void setReleasedate(String[] releasedate) {
        this.releasedate = releasedate;
    }

    public Integer[] getIndustrys() {
        return industrys;
    }

    public void setIndustrys(Integer[] industrys) {
        this.industrys = industrys;
    }

    public Integer[] getComponets() {
        return componets;
    }

    public void setComponets(Integer[] componets) {
        this.componets = componets;
    }

    public Integer[] getProducts() {
        return products;
    }

    public void setProducts(Integer[] products) {
        this.products = products;
    }

    /**
     * Stores the six arrays as given, without copying; any of them may be null.
     */
    public MoreConditon(String[] topics, String[] publishdate,
                        String[] releasedate, Integer[] industrys, Integer[] componets,
                        Integer[] products) {
        super();
        this.topics = topics;
        this.publishdate = publishdate;
        this.releasedate = releasedate;
        this.industrys = industrys;
        this.componets = componets;
        this.products = products;
    }

    @Override
    public String toString() {
        return "MoreCondiiton [topics=" + Arrays.toString(topics)
                + ", publishdate=" + Arrays.toString(publishdate)
                + ", releasedate=" + Arrays.toString(releasedate)
                + ", industrys=" + Arrays.toString(industrys) + ", componets="
                + Arrays.toString(componets) + ", products="
                + Arrays.toString(products) + "]";
    }


}
