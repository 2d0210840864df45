/*
 * Maps acq_details rows to a JPA entity that holds a site id, two integer flags and a publish
 * timestamp. The id comes from the custom SequenceGenerator strategy, and the class only carries
 * values between Hibernate and its callers.
 */
package com.torritro.ptp.yunting.model;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import org.hibernate.annotations.GenericGenerator;

/**
 * Detail page record of a site.
 */
@Entity
@Table(name = "acq_details")
public class AcqDeatilsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The generator assigns the id before the insert, so new objects should leave it null.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * This is a raw foreign key value with no mapped relation, so loading a detail never loads its
     * site.
     */
    @Column(name = "site_id")
    private Long siteId;

    /**
     * state and isOut are Integer wrappers, so a SQL NULL stays null instead of becoming 0;
     * unboxing them without a check throws NullPointerException.
     */
    @Column(name = "state")
    private Integer state;

    @Column(name = "isOut")
    private Integer isOut;

    /**
     * TIMESTAMP keeps both date and time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "publish_time")
    private Date publishTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getIsOut() {
        return isOut;
    }

    public void setIsOut(Integer isOut) {
        this.isOut = isOut;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }
}
