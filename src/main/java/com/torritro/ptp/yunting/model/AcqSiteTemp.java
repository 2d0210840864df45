/*
 * JPA entity for the acq_site_temp table describing one collection site: its name, URL and portal,
 * owning user, theme and category links, rule version and serial number, acquisition process,
 * strategy and page-rule ids, scheduling settings and extension columns. Annotations sit on the
 * fields, so the provider uses field access and reads and writes the fields directly, bypassing
 * the setters. categoryList is transient and lives only in memory. toString renders the object as
 * JSON through fastjson, and AcqSiteTempRowMapper builds instances from plain JDBC rows as a
 * second load path.
 */
package com.torritro.ptp.yunting.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "acq_site_temp")
public class AcqSiteTemp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned on persist by the generator registered as tableGenerator, whose strategy class is
     * named here, so a newly built site has a null id until it is saved.
     */
    @Id
    @GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
    @Column(name = "SITE_ID", unique = true, nullable = false, precision = 22, scale = 0)
    private Long id;// 主键

    @Column(name = "SITE_NAME", length = 64)
    private String siteName;// 网站名称

    @Column(name = "SITE_URL", length = 256)
    private String siteUrl;// 网址

    @Column(name = "SITE_PORTAL", length = 64)
    private String sitePortal;// 网站域名

    /**
     * Wrapper Long, so a NULL USER_ID loads as null through Hibernate, whereas
     * AcqSiteTempRowMapper reads it with getLong and yields 0; the same split applies to the other
     * Long and Integer columns that mapper reads.
     */
    @Column(name = "USER_ID", length = 20)
    private Long userId;// 新增用户id

    @Column(name = "USER_NAME", length = 64)
    private String userName;// 用户名称

    @Column(name = "THEME_NAME", length = 64)
    private String themeName;// 主题名称

    /**
     * Not read by AcqSiteTempRowMapper, so sites loaded through that JDBC path carry null keywords
     * even when the column holds text.
     */
    @Column(name = "KEY_WORDS", length = 256)
    private String keyWords;// 关键词

    @Column(name = "CATEGORY_NAME", length = 64)
    private String categoryName;// 栏目名称

    /**
     * Together with serialNumber, this is one of the two fields the two-argument constructor
     * fills.
     */
    @Column(name = "VERSION", length = 64)
    private String version;// 规则版本号

    @Column(name = "SERIAL_NUMBER", length = 64)
    private String serialNumber;// 网站序列号

    @Column(name = "IS_VALID", length = 2)
    private Integer isValid;// 数据有效标识

    @Column(name = "ACQ_PROCESS_ID", length = 20)
    private Long acqProcessId;// 采集流程id

    @Column(name = "ACQ_STRATEGY_ID", length = 20)
    private Long acqStrategyId;// 采集策略id

    @Column(name = "ACQ_PAGE_RULE_ID", length = 20)
    private Long acqPageRuleId;// 采集页面规则id

    @Column(name = "REMARKS", length = 256)
    private String remarks;// 说明

    /**
     * TIMESTAMP keeps both the date and the time of day when Hibernate loads CREATE_TIME, while
     * the JDBC row mapper reads the same column with getDate.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATE_TIME", length = 7)
    private Date createTime;// 创建时间

    /**
     * Filled only through this entity mapping; the row mapper never reads UPDATE_TIME, so
     * JDBC-loaded sites have it null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATE_TIME", length = 7)
    private Date updateTime;// 最后一次采集时间

    @Column(name = "THEME_ID")
    private Long themeId;// 主题id

    @Column(name = "CATEGORY_ID")
    private Long categoryId;// 栏目id

    @Column(name = "ACQ_NUMS")
    private Long acqNums;// 采集数量

    @Transient
    private String categoryList;// 站点对应的栏目

    @Column(name = "INFO_SOURCE_TYPE", length = 2)
    private Integer infoSourceType;// 信息源类型

    /*
     * 1: 量化自采站点2: 智能自采站点 3: 推荐自采站点(4: 微博自采站点 5: 直播站点自采)
     */
    @Column(name = "MEDIA_TYPE", length = 2)
    private Integer mediaType;// 自采站点类型（月会员：1量化自采站点,年会员：2智能自采站点)

    @Column(name = "EXT_1")
    private String ext1;// 呈现方式，目前只有推荐自采站点(0：外网；1：政务网；2：商务网；3：广电网)

    @Column(name = "EXT_2")
    private String ext2;// 微信公众号的主题

    @Column(name = "EXT_3")
    private String ext3;// 微信公众号的主体(政府，媒体，其他，企业，个人)

    @Column(name = "EXT_4")
    private String ext4;// 微信公众号的副主体(政府，媒体，其他，企业，个人)

    @Column(name = "EXT_5")
    private String ext5;// ext5 自采站点分组Id

    /**
     * Held as a String, so the 0 and 1 values are text and must be compared as "0" or "1", not as
     * numbers.
     */
    @Column(name = "EXT_6")
    private String ext6;// 0 表示默认的抓取任务，1表示特定抓取任务

    /**
     * Stored as given; nothing in this class checks that it is one of the listed intervals.
     */
    @Column(name = "POLLING_INTERVAL")
    private Long pollingInterval;// 30，60，120 为间隔抓取网站

    @Column(name = "IS_AUTO")
    private Integer isAuto;// 1，实时准确抓取，0，抓取所有网址包含非法网址

    @Column(name = "CHARSET")
    private String charset;// 可选扩充为默认自探测，ISO-8859-1，UTF-8，GB2312，GBK

    /**
     * The default of 0 exists only in the comment; a new instance holds null here until it is set.
     */
    @Column(name = "DEPLOY_TYPE")
    private Integer deployType;// 0单机版，1分布式版默认为0

    @Column(name = "QUEUE_CODE")
    private Integer queueCode;// 队列Id

    @Column(name = "PARENT_ID")
    private Long parentId;// 自采站点，父Id

    /**
     * Never read by the row mapper, so it is null on sites loaded through that path.
     */
    @Column(name = "NEED_SCAN")
    private Integer needScan;

    /**
     * Plain text; this class neither parses nor validates it as a cron expression.
     */
    @Column(name = "CRON_EXPRESSION")
    private String cronExpression;

    @Column(name = "PREVIEW_STATUS")
    private Integer previewStatus;// 预览状态；0:待生效；1：已生效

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

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * Stores the argument as one string; no splitting or trimming of the keyword list happens
     * here.
     */
    public void setKeyWords(String keys) {
        this.keyWords = keys;
    }

    public Long getAcqNums() {
        return acqNums;
    }

    public void setAcqNums(Long acqNums) {
        this.acqNums = acqNums;
    }

    public Long getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(Long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public Integer getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(Integer isAuto) {
        this.isAuto = isAuto;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public Integer getDeployType() {
        return deployType;
    }

    public void setDeployType(Integer deployType) {
        this.deployType = deployType;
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

    /**
     * Builds the text with fastjson's JSON.toJSONString, which serializes the object through its
     * getters and, under default settings, leaves out null properties; for example a site with
     * only siteName "a" set prints as {"siteName":"a"}.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Leaves every field null; the JPA provider and AcqSiteTempRowMapper both start from this
     * constructor.
     */
    public AcqSiteTemp() {
        super();
    }

    /**
     * Fills only serialNumber and version; every other field, id included, stays null, so new
     * AcqSiteTemp("S1", "2") has a null id and a null siteName.
     */
    public AcqSiteTemp(String serialNumber, String version) {
        super();
        this.serialNumber = serialNumber;
        this.version = version;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns only the in-memory value set through setCategoryList, never data loaded from the
     * table.
     */
    public String getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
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

    /**
     * Static accessor for the serialization constant; being static, it is not an instance property
     * of the entity.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public Integer getPreviewStatus() {
        return previewStatus;
    }

    public void setPreviewStatus(Integer previewStatus) {
        this.previewStatus = previewStatus;
    }

}
