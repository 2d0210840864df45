/*
 * Maps acq_navi rows, each a task with a URL, data, level, scheduling times and links to a task, a
 * parent row and a site, to a JPA entity. DataAnalysisDAOImpl.getAcqJobCount counts this table.
 * The database assigns ids through IDENTITY, and every link to another row is a bare id rather
 * than a Hibernate association, so nothing is loaded or checked across tables.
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
 * Navigation page task of a site.
 */
@Entity
@Table(name = "acq_navi")
public class AcqNavi implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IDENTITY means the insert runs at persist time so Hibernate can read back the generated key,
     * and new objects must leave the id null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    /**
     * seqNum is a String column, so any ordering of it in SQL compares text: "10" sorts before
     * "9".
     */
    @Column(name = "seq_num")
    private String seqNum;

    @Column(name = "url")
    private String url;

    @Column(name = "data")
    private String data;

    /**
     * level is an Integer with no range enforced here, so any depth check belongs to the code that
     * sets it.
     */
    @Column(name = "level")
    private Integer level;

    /**
     * taskId, parentId and siteId are plain Long values with no foreign-key mapping, so deleting
     * the referenced row leaves them pointing at nothing.
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * state, isout and needScan are integer codes with no constants or checks in this class, and a
     * SQL NULL reads back as a null wrapper.
     */
    @Column(name = "state")
    private Integer state;

    @Column(name = "isout")
    private Integer isout;

    /**
     * machineLocation is a free-form string, and this class does not parse it.
     */
    @Column(name = "machine_location")
    private String machineLocation;

    /**
     * parentId lets rows form a tree by id. Walking the tree means querying by this column,
     * because there is no mapped parent or children collection.
     */
    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "category")
    private String category;

    @Column(name = "site_id")
    private Long siteId;

    /**
     * nextExecTime and prevExecTime are full timestamps, so schedule comparisons keep the time of
     * day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "next_exec_time")
    private Date nextExecTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "prev_exec_time")
    private Date prevExecTime;

    @Column(name = "need_scan")
    private Integer needScan;

    /**
     * lastBatchNo is stored as text, so it compares as strings, not numbers.
     */
    @Column(name = "last_batch_no")
    private String lastBatchNo;

    /**
     * sourceType is an integer code whose meaning is set by its writers, not by this class.
     */
    @Column(name = "source_type")
    private Integer sourceType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getIsout() {
        return isout;
    }

    public void setIsout(Integer isout) {
        this.isout = isout;
    }

    public String getMachineLocation() {
        return machineLocation;
    }

    public void setMachineLocation(String machineLocation) {
        this.machineLocation = machineLocation;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public Date getNextExecTime() {
        return nextExecTime;
    }

    public void setNextExecTime(Date nextExecTime) {
        this.nextExecTime = nextExecTime;
    }

    public Date getPrevExecTime() {
        return prevExecTime;
    }

    public void setPrevExecTime(Date prevExecTime) {
        this.prevExecTime = prevExecTime;
    }

    public Integer getNeedScan() {
        return needScan;
    }

    public void setNeedScan(Integer needScan) {
        this.needScan = needScan;
    }

    public String getLastBatchNo() {
        return lastBatchNo;
    }

    public void setLastBatchNo(String lastBatchNo) {
        this.lastBatchNo = lastBatchNo;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
