/*
 * Maps one data_general row through JPA, with plain getters and setters and no logic of its own.
 * The id is filled when the entity is saved, by the generator named tableGenerator, which asks the
 * UniqueTableApp bean for the next key of this entity's table.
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
 * One typed data import: file, user, province and its updated/inserted/failed counts.
 */
@Entity
@Table(name = "data_general")
public class DataGeneral implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Callers leave this null. On save, Hibernate fills it from SequenceGenerator, which asks the
     * UniqueTableApp for the next key under the table name passed in Hibernate's generator
     * parameters.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "name")
    private String name;

    /**
     * This is an Integer here but a Long in DataReviseRecord. The annotations sit on fields, so
     * Hibernate maps by field and queries must name the property tId.
     */
    @Column(name = "t_id")
    private Integer tId;

    @Column(name = "imp_user")
    private String impUser;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "import_time")
    private Date importTime;

    @Column(name = "province")
    private Integer province;

    /**
     * The counts are kept as one String column, laid out by whoever writes it. Nothing in this
     * class parses it.
     */
    @Column(name = "result_number")
    private String resultNumber;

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

    public Integer gettId() {
        return tId;
    }

    public void settId(Integer tId) {
        this.tId = tId;
    }

    public String getImpUser() {
        return impUser;
    }

    public void setImpUser(String impUser) {
        this.impUser = impUser;
    }

    public Date getImportTime() {
        return importTime;
    }

    public void setImportTime(Date importTime) {
        this.importTime = importTime;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public String getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(String resultNumber) {
        this.resultNumber = resultNumber;
    }
}
