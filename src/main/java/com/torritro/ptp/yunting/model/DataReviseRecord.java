/*
 * Maps one data_revise_record row through JPA, with plain accessors. It records which row changed
 * (entityId and entityName), its tId, a text message, and the time and user of the change. The id
 * is drawn on save from the table-keyed generator, like the other entities here.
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
 * Fields changed in one row of a typed data table by an import.
 */
@Entity
@Table(name = "data_revise_record")
public class DataReviseRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * entityId and entityName are plain columns, not a relation mapping, so the changed row is
     * never loaded together with this record.
     */
    @Column(name = "entity_id")
    private Long entityId;

    @Column(name = "entity_name")
    private String entityName;

    /**
     * This is a Long here while DataGeneral.tId is an Integer, so copying one into the other needs
     * a conversion.
     */
    @Column(name = "t_id")
    private Long tId;

    /**
     * Free text written by the caller. This class neither builds nor parses it.
     */
    @Column(name = "update_msg")
    private String updateMsg;

    /**
     * TIMESTAMP keeps the time of day, so several revisions of one row on the same day can still
     * be ordered.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updateTime;

    @Column(name = "user_name")
    private String userName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Long gettId() {
        return tId;
    }

    public void settId(Long tId) {
        this.tId = tId;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
