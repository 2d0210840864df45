/*
 * JPA entity mapped to the data_model table, where each row holds a name, a code, an ordering
 * value and several integer flag columns. Hibernate reads and writes the fields directly because
 * the mapping annotations sit on the fields. The unusual accessor names gettId and settId
 * therefore do not affect persistence.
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
@Table(name = "data_model")
public class DataModel implements Serializable {

    private static final long serialVersionUID = 2751581711007557135L;


    /**
     * Assigned on save by the custom SequenceGenerator strategy. Precision 22 and scale 0 describe
     * a whole-number column for schema generation.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "NAME")
    private String name;

    /**
     * DataModelService.findFieldByIndex is documented as locating fields through this IMP_ORD
     * ordering.
     */
    @Column(name = "IMP_ORD")
    private Integer impOrd;

    @Column(name = "CODE")
    private String code;

    @Column(name = "T_ID")
    private Integer tId;

    /**
     * OR_NULL, OR_UNIQUE and OR_HEADER are Integer wrappers, so an absent value is null and stays
     * distinct from 0.
     */
    @Column(name = "OR_NULL")
    private Integer orNull;

    @Column(name = "OR_UNIQUE")
    private Integer orUnique;


    @Column(name = "OR_HEADER")
    private Integer orHeader;

    @Column(name = "FIELD_DESC")
    private Integer fieldDesc;

    /**
     * JPA instantiates the entity through this constructor when loading rows.
     */
    public DataModel() {
    }


    /**
     * Sets every field, id included, in the order the columns are declared.
     */
    public DataModel(Long id, String name, Integer impOrd, String code, Integer tId, Integer orNull,
                     Integer orUnique, Integer orHeader, Integer fieldDesc) {
        super();
        this.id = id;
        this.name = name;
        this.impOrd = impOrd;
        this.code = code;
        this.tId = tId;
        this.orNull = orNull;
        this.orUnique = orUnique;
        this.orHeader = orHeader;
        this.fieldDesc = fieldDesc;
    }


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

    public Integer getImpOrd() {
        return impOrd;
    }

    public void setImpOrd(Integer impOrd) {
        this.impOrd = impOrd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer gettId() {
        return tId;
    }

    public void settId(Integer tId) {
        this.tId = tId;
    }

    public Integer getOrNull() {
        return orNull;
    }

    public void setOrNull(Integer orNull) {
        this.orNull = orNull;
    }

    public Integer getOrUnique() {
        return orUnique;
    }

    public void setOrUnique(Integer orUnique) {
        this.orUnique = orUnique;
    }

    public Integer getOrHeader() {
        return orHeader;
    }

    public void setOrHeader(Integer orHeader) {
        this.orHeader = orHeader;
    }

    public Integer getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(Integer fieldDesc) {
        this.fieldDesc = fieldDesc;
    }


}
