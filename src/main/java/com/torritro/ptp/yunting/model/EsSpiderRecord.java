/*
 * JPA entity for the es_spider_record table, where each row holds a record count tagged with a
 * source type, a record date, a base code and a spider type. The fields are mapped directly by
 * annotation and exposed through plain getters and setters. The custom SequenceGenerator strategy
 * generates the id on save.
 */
package com.torritro.ptp.yunting.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "es_spider_record")
public class EsSpiderRecord implements Serializable {


    /**
     * 序列化id
     **/
    private static final long serialVersionUID = -7623560833948361338L;

    /**
     * 主键
     **/
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;


    /**
     * 记录数量
     **/
    @Column(name = "record_number")
    private Long recordNumber;

    /**
     * 通道编码
     **/
    @Column(name = "source_type")
    private String sourceType;


    /**
     * 记录日期
     **/
    @Column(name = "record_date")
    private String recordDate;

    /**
     * 基础编码
     **/
    @Column(name = "base_code")
    private Integer baseCode;

    /**
     * 爬虫类型
     **/
    @Column(name = "spider_type")
    private Integer spiderType;


    /**
     * No-arg constructor that JPA uses to create instances when loading rows.
     */
    public EsSpiderRecord() {
        super();
    }

    /**
     * Sets all six fields in declaration order, id first.
     */
    public EsSpiderRecord(Long id, Long recordNumber, String sourceType, String recordDate, Integer baseCode,
                          Integer spiderType) {
        this.id = id;
        this.recordNumber = recordNumber;
        this.sourceType = sourceType;
        this.recordDate = recordDate;
        this.baseCode = baseCode;
        this.spiderType = spiderType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * This is a Long wrapper, so a row with a null record_number reads back as null rather than 0.
     */
    public Long getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Long recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * record_date is kept as a String, so its format is whatever the writer stored. Any ordering
     * on it is by text, so "9" sorts after "10" unless values share a fixed-width format.
     */
    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public Integer getBaseCode() {
        return baseCode;
    }

    public void setBaseCode(Integer baseCode) {
        this.baseCode = baseCode;
    }

    public Integer getSpiderType() {
        return spiderType;
    }

    public void setSpiderType(Integer spiderType) {
        this.spiderType = spiderType;
    }

}
