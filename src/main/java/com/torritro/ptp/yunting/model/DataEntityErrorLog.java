/*
 * Maps data_entity_error_log rows to a JPA entity. Each row pairs a dgId value with an error
 * message, and the id comes from the custom SequenceGenerator strategy.
 */
package com.torritro.ptp.yunting.model;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

/**
 * Row of an import that failed, with its message.
 */
@Entity
@Table(name = "data_entity_error_log")
public class DataEntityErrorLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hibernate sets the id through the SequenceGenerator strategy, so new log entries leave it
     * null.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * dgId is a bare Long with no association, so Hibernate neither loads nor validates the row it
     * refers to.
     */
    @Column(name = "dg_id")
    private Long dgId;

    @Column(name = "error_msg")
    private String errorMsg;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDgId() {
        return dgId;
    }

    public void setDgId(Long dgId) {
        this.dgId = dgId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
