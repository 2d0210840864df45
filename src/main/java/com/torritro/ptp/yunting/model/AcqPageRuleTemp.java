/*
 * Maps acq_page_rule_temp to a JPA entity with the same fields and column names as AcqPageRule.
 * Because the two classes are separate, a field change made in one is not reflected in the other,
 * and moving a rule between the tables means copying each value by hand.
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
 * Page rule of a trial collection site (acq_site_temp).
 */
@Entity
@Table(name = "acq_page_rule_temp")
public class AcqPageRuleTemp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from the same SequenceGenerator strategy used by the other entities, set before
     * the insert.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "PAGE_RULE_ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long pageRuleId;

    /**
     * siteId and siteSerialNumber are stored independently, so code that re-links a rule has to
     * keep both in agreement.
     */
    @Column(name = "SITE_ID")
    private Long siteId;

    @Column(name = "SITE_SERIAL_NUMBER")
    private String siteSerialNumber;

    @Column(name = "PAGE_RULE_NAME")
    private String pageRuleName;

    /**
     * The rule body is kept as an unchecked string, so a malformed rule is only noticed by
     * whatever reads it later.
     */
    @Column(name = "PAGE_RULE_CONTENT")
    private String pageRuleContent;

    /**
     * A null isValid is stored as SQL NULL, and this class treats it no differently from any other
     * value.
     */
    @Column(name = "IS_VALID")
    private Integer isValid;

    /**
     * Nothing in this class fills createTime, so a new row keeps NULL unless the caller sets it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATE_TIME")
    private Date createTime;

    public Long getPageRuleId() {
        return pageRuleId;
    }

    public void setPageRuleId(Long pageRuleId) {
        this.pageRuleId = pageRuleId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getSiteSerialNumber() {
        return siteSerialNumber;
    }

    public void setSiteSerialNumber(String siteSerialNumber) {
        this.siteSerialNumber = siteSerialNumber;
    }

    public String getPageRuleName() {
        return pageRuleName;
    }

    public void setPageRuleName(String pageRuleName) {
        this.pageRuleName = pageRuleName;
    }

    public String getPageRuleContent() {
        return pageRuleContent;
    }

    public void setPageRuleContent(String pageRuleContent) {
        this.pageRuleContent = pageRuleContent;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
