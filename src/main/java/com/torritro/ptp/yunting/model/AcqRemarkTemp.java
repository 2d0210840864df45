/*
 * Maps acq_remark_temp to a JPA entity with only its key. Any other columns in the table are not
 * read into this object and are left out of its inserts.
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
 * Data processing remark of a trial site.
 */
@Entity
@Table(name = "acq_remark_temp")
public class AcqRemarkTemp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hibernate sets the id through the SequenceGenerator strategy before the insert.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
