/*
 * Maps acq_spider rows, each a named spider with success and failure counts, a status code and an
 * update time, to a JPA entity. The id is produced by the custom SequenceGenerator strategy, and
 * the class itself holds no counting logic.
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
 * Spider with its success and failure counts.
 */
@Entity
@Table(name = "acq_spider")
public class AcqSpider implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids come from the SequenceGenerator strategy before the insert.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "name")
    private String name;

    /**
     * The counts are Long wrappers, so a NULL column reads back as null and must be checked before
     * adding to it.
     */
    @Column(name = "success_count")
    private Long successCount;

    @Column(name = "fail_count")
    private Long failCount;

    /**
     * status is an integer code with no values defined in this class.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * TIMESTAMP keeps the full update instant, which the caller sets; the mapping does not set it
     * on its own.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(Long successCount) {
        this.successCount = successCount;
    }

    public Long getFailCount() {
        return failCount;
    }

    public void setFailCount(Long failCount) {
        this.failCount = failCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
