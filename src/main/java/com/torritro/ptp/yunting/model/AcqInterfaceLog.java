/*
 * Maps acq_interface_log, one row per logged interface call, to a JPA entity. It records the
 * source and target addresses, start and end times, the body, a result string and a description.
 * DataAnalysisDAOImpl.getJobHandleLog groups these rows by the result column.
 */
package com.torritro.ptp.yunting.model;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Log of one interface call.
 */
@Entity
@Table(name = "acq_interface_log")
public class AcqInterfaceLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY leaves the id to the database's auto-increment. Hibernate therefore has to run the
     * insert as soon as the entity is persisted in order to learn the id, and the id is null
     * before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "from_ip")
    private String fromIp;

    @Column(name = "to_ip")
    private String toIp;

    /**
     * startTime and endTime are both TIMESTAMP columns, so any duration a caller computes from
     * them keeps the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "start_time")
    private Date startTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "body")
    private String body;

    /**
     * Every distinct value stored here, null included, becomes its own key in getJobHandleLog's
     * count map, so varying the spelling splits the counts.
     */
    @Column(name = "result")
    private String result;

    @Column(name = "description")
    private String description;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFromIp() {
        return fromIp;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public String getToIp() {
        return toIp;
    }

    public void setToIp(String toIp) {
        this.toIp = toIp;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
