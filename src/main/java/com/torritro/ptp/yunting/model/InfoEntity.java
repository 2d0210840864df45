/*
 * Maps one info_entity row per collected page: site id, title, carry time, content, summary and
 * download time. InfoEntityServiceImpl.store builds and saves these from page maps, and its
 * countEntityInfoNums groups them by SITE_ID in raw SQL.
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
 * Information collected from a page of a site.
 */
@Entity
@Table(name = "info_entity")
public class InfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every column of this table is named in upper case, matching the raw SQL in
     * InfoEntityServiceImpl that reads SITE_ID from info_entity.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "SITE_ID")
    private Long siteId;

    @Column(name = "TITLE")
    private String title;

    /**
     * This is a String, unlike downloadTime. store copies it as the text found in the page map,
     * through toString, without parsing it into a date.
     */
    @Column(name = "CARRY_TIME")
    private String carryTime;

    @Column(name = "CONTENT")
    private String content;

    @Column(name = "SUMMARY")
    private String summary;

    /**
     * store sets this to the moment of saving, not to a time read from the page.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DOWNLOAD_TIME")
    private Date downloadTime;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCarryTime() {
        return carryTime;
    }

    public void setCarryTime(String carryTime) {
        this.carryTime = carryTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Date getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Date downloadTime) {
        this.downloadTime = downloadTime;
    }
}
