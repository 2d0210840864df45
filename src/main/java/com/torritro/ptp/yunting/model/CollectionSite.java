/*
 * Maps acq_site rows to a JPA entity, one object per site, holding its name, URLs, owner, theme,
 * category, serial number, collection links, scheduling and charset settings.
 * DataAnalysisDAOImpl.getSiteCount counts this table. The id comes from the custom
 * SequenceGenerator strategy. Every link to another record is a bare id or a copied name, so
 * Hibernate loads no related objects and checks no references.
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
 * Collection site configuration; twin of AcqSiteTemp on table acq_site.
 */
@Entity
@Table(name = "acq_site")
public class CollectionSite implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Java property is id, but the column is SITE_ID. HQL uses id while native SQL such as the
     * analysis queries uses SITE_ID.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "SITE_ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;

    @Column(name = "SITE_NAME")
    private String siteName;

    @Column(name = "SITE_URL")
    private String siteUrl;

    @Column(name = "SITE_PORTAL")
    private String sitePortal;

    /**
     * userId and userName are stored together, and nothing keeps the name in step if the user is
     * renamed. The same holds for the theme and category id and name pairs below.
     */
    @Column(name = "USER_ID")
    private Long userId;

    @Column(name = "USER_NAME")
    private String userName;

    @Column(name = "THEME_ID")
    private Long themeId;

    @Column(name = "THEME_NAME")
    private String themeName;

    @Column(name = "CATEGORY_ID")
    private Long categoryId;

    @Column(name = "CATEGORY_NAME")
    private String categoryName;

    @Column(name = "VERSION")
    private String version;

    /**
     * serialNumber is the value AcqPageRule and AcqPageRuleTemp store in SITE_SERIAL_NUMBER, but
     * no mapping enforces the match.
     */
    @Column(name = "SERIAL_NUMBER")
    private String serialNumber;

    /**
     * isValid is an Integer flag, and a row saved without it stores NULL.
     */
    @Column(name = "IS_VALID")
    private Integer isValid;

    /**
     * acqProcessId, acqStrategyId and acqPageRuleId are raw ids with no associations. Reading the
     * referenced process, strategy or rule takes a separate lookup, and a stale id is not detected
     * here.
     */
    @Column(name = "ACQ_PROCESS_ID")
    private Long acqProcessId;

    @Column(name = "ACQ_STRATEGY_ID")
    private Long acqStrategyId;

    @Column(name = "ACQ_PAGE_RULE_ID")
    private Long acqPageRuleId;

    @Column(name = "REMARKS")
    private String remarks;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATE_TIME")
    private Date createTime;

    /**
     * acqNums is a Long wrapper, so a NULL column reads back as null rather than 0.
     */
    @Column(name = "ACQ_NUMS")
    private Long acqNums;

    /**
     * infoSourceType, mediaType and queueCode are integer codes whose values are not defined in
     * this class.
     */
    @Column(name = "INFO_SOURCE_TYPE")
    private Integer infoSourceType;

    @Column(name = "MEDIA_TYPE")
    private Integer mediaType;

    @Column(name = "EXT_1")
    private String ext1;

    /**
     * charset is kept as text, and nothing here checks that it names a real character set.
     */
    @Column(name = "CHARSET")
    private String charset;

    @Column(name = "QUEUE_CODE")
    private Integer queueCode;

    /**
     * parentId lets sites reference another site by id, and any hierarchy must be walked with
     * explicit queries.
     */
    @Column(name = "PARENT_ID")
    private Long parentId;

    @Column(name = "NEED_SCAN")
    private Integer needScan;

    /**
     * The cron expression is stored as a plain string and is not parsed or validated when it is
     * set, so a bad expression only fails where it is scheduled.
     */
    @Column(name = "CRON_EXPRESSION")
    private String cronExpression;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getSitePortal() {
        return sitePortal;
    }

    public void setSitePortal(String sitePortal) {
        this.sitePortal = sitePortal;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Long getAcqProcessId() {
        return acqProcessId;
    }

    public void setAcqProcessId(Long acqProcessId) {
        this.acqProcessId = acqProcessId;
    }

    public Long getAcqStrategyId() {
        return acqStrategyId;
    }

    public void setAcqStrategyId(Long acqStrategyId) {
        this.acqStrategyId = acqStrategyId;
    }

    public Long getAcqPageRuleId() {
        return acqPageRuleId;
    }

    public void setAcqPageRuleId(Long acqPageRuleId) {
        this.acqPageRuleId = acqPageRuleId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getAcqNums() {
        return acqNums;
    }

    public void setAcqNums(Long acqNums) {
        this.acqNums = acqNums;
    }

    public Integer getInfoSourceType() {
        return infoSourceType;
    }

    public void setInfoSourceType(Integer infoSourceType) {
        this.infoSourceType = infoSourceType;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public Integer getQueueCode() {
        return queueCode;
    }

    public void setQueueCode(Integer queueCode) {
        this.queueCode = queueCode;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getNeedScan() {
        return needScan;
    }

    public void setNeedScan(Integer needScan) {
        this.needScan = needScan;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }
}
