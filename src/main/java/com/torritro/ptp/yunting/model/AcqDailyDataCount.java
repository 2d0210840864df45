/*
 * Maps acq_daily_data_count rows to a JPA entity. Each row pairs a site id and a site name with an
 * integer day count and the date the count was recorded. The id is produced by the custom
 * SequenceGenerator strategy, and the class holds no logic beyond field access.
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
 * Daily count of the days a site has not been collected.
 */
@Entity
@Table(name = "acq_daily_data_count")
public class AcqDailyDataCount implements Serializable {

    /**
     * The serial version is fixed, so adding or removing fields does not change the class's
     * serialization identity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hibernate calls the SequenceGenerator class named here to set the id before the insert, so
     * callers leave it null on new rows.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * This is a plain column, not an association, so Hibernate neither joins to the site nor
     * checks that it exists.
     */
    @Column(name = "SITE_ID")
    private Long siteId;

    /**
     * The name is stored alongside the id, and nothing in this mapping keeps it in step with the
     * site's current name.
     */
    @Column(name = "SITE_NAME")
    private String siteName;

    @Column(name = "NOT_COLLECT_DAY")
    private Integer notCollectDay;

    /**
     * DATE keeps only the calendar day, so any time of day set on recordTime is dropped when
     * stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "RECORD_TIME")
    private Date recordTime;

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

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Integer getNotCollectDay() {
        return notCollectDay;
    }

    public void setNotCollectDay(Integer notCollectDay) {
        this.notCollectDay = notCollectDay;
    }

    public Date getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Date recordTime) {
        this.recordTime = recordTime;
    }
}
