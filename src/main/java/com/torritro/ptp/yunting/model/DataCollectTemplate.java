/*
 * Maps data_collect_template rows to a JPA entity. Each row is tied to a category id and carries
 * an integer order value, and the id is generated by the custom SequenceGenerator strategy.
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
 * Field of a data collection template.
 */
@Entity
@Table(name = "data_collect_template")
public class DataCollectTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The SequenceGenerator strategy assigns the id before the insert.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * The column name is the mixed-case categoryId, unlike the snake_case names used elsewhere, so
     * native SQL must use that exact name.
     */
    @Column(name = "categoryId")
    private Long categoryId;

    /**
     * orderField only stores a position. Fields come back in that order only when a query sorts by
     * it, and equal or null values are not prevented.
     */
    @Column(name = "order_field")
    private Integer orderField;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getOrderField() {
        return orderField;
    }

    public void setOrderField(Integer orderField) {
        this.orderField = orderField;
    }
}
