/*
 * Hibernate entity for one row of acq_job_qrtz_trigger_info, holding a scheduled job's executor
 * binding and parameter, cron expression, routing, blocking and failure strategies, GLUE script
 * fields, child job keys and status. Because @Id sits on getId rather than on a field, the mapping
 * uses property access. Every column name is read from the @Column on a getter, and the
 * persistence provider reads and writes values through the getter and setter pairs, not the fields
 * directly.
 */
package com.torritro.ptp.yunting.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name="acq_job_qrtz_trigger_info")
public class AcqJobInfo implements Serializable {
	/**
	 * Fixed at 1L, so Java serialization treats changed versions of this class as compatible and
	 * matches fields by name.
	 */
	private static final long serialVersionUID = 1L;

	// 基础配置
	private Long id;
	/**
	 * Primitive int, so a new instance holds 0 until set, while every other property here starts
	 * null.
	 */
	private int jobGroup;                   // 执行器主键ID
	private String executorHandler;			// 执行器，任务Handler名称
	private String executorParam;			// 执行器，任务参数

	// 扩展配置
	private String jobCron;					// 任务执行CRON表达式
	private String executorRouteStrategy;	// 路由策略
	private String executorBlockStrategy;	// 阻塞处理策略
	private String executorFailStrategy;	// 失败处理策略
	private String jobDesc;
	private Date addTime;
	private Date updateTime;
	private String author;					// 负责人
	private String alarmEmail;				// 报警邮件

	// 父子任务
	private String childJobKey;				// 子任务ID，多个逗号分割

	// GLUE
	private String glueType;				// GLUE类型
	private String glueSource;				// GLUE源代码
	private String glueRemark;				// GLUE备注
	/**
	 * A String, unlike addTime and updateTime, so GLUE_UPDATE_TIME is stored and read back as text
	 * with no date conversion in this class.
	 */
	private String glueUpdateTime;			// GLUE更新时间

	// 运行状态
	private String jobStatus;			// 任务状态

	/**
	 * No-argument constructor the persistence provider needs to instantiate the entity before
	 * filling it from a row.
	 */
	public AcqJobInfo() {
	}
	/**
	 * The id is assigned on insert by the generator registered as tableGenerator, whose strategy
	 * class is named here; precision 20 with scale 0 declares a whole number of up to 20 digits.
	 */
	@Id
	@GeneratedValue(generator = "tableGenerator")
    @GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
	@Column(name="ID",unique=true,nullable=false,precision=20,scale=0)
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	@Column(name="ADD_TIME")
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	@Column(name="ALARM_EMAIL")
	public String getAlarmEmail() {
		return alarmEmail;
	}
	public void setAlarmEmail(String alarmEmail) {
		this.alarmEmail = alarmEmail;
	}
	@Column(name="AUTHOR")
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	@Column(name="CHILD_JOB_KEY")
	public String getChildJobKey() {
		return childJobKey;
	}
	public void setChildJobKey(String childJobKey) {
		this.childJobKey = childJobKey;
	}
	@Column(name="EXECUTOR_BLOCK_STRATEGY")
	public String getExecutorBlockStrategy() {
		return executorBlockStrategy;
	}
	public void setExecutorBlockStrategy(String executorBlockStrategy) {
		this.executorBlockStrategy = executorBlockStrategy;
	}
	@Column(name="EXECUTOR_FAIL_STRATEGY")
	public String getExecutorFailStrategy() {
		return executorFailStrategy;
	}
	public void setExecutorFailStrategy(String executorFailStrategy) {
		this.executorFailStrategy = executorFailStrategy;
	}
	@Column(name="EXECUTOR_HANDLER")
	public String getExecutorHandler() {
		return executorHandler;
	}
	public void setExecutorHandler(String executorHandler) {
		this.executorHandler = executorHandler;
	}
	@Column(name="EXECUTOR_PARAM")
	public String getExecutorParam() {
		return executorParam;
	}
	public void setExecutorParam(String executorParam) {
		this.executorParam = executorParam;
	}
	@Column(name="EXECUTOR_ROUTE_STRATEGY")
	public String getExecutorRouteStrategy() {
		return executorRouteStrategy;
	}
	public void setExecutorRouteStrategy(String executorRouteStrategy) {
		this.executorRouteStrategy = executorRouteStrategy;
	}
	@Column(name="GLUE_REMARK")
	public String getGlueRemark() {
		return glueRemark;
	}
	public void setGlueRemark(String glueRemark) {
		this.glueRemark = glueRemark;
	}
	@Column(name="GLUE_SOURCE")
	public String getGlueSource() {
		return glueSource;
	}
	public void setGlueSource(String glueSource) {
		this.glueSource = glueSource;
	}
	@Column(name="GLUE_TYPE")
	public String getGlueType() {
		return glueType;
	}
	public void setGlueType(String glueType) {
		this.glueType = glueType;
	}
	@Column(name="GLUE_UPDATE_TIME")
	public String getGlueUpdateTime() {
		return glueUpdateTime;
	}
	public void setGlueUpdateTime(String glueUpdateTime) {
		this.glueUpdateTime = glueUpdateTime;
	}
	@Column(name="JOB_CRON")
	public String getJobCron() {
		return jobCron;
	}
	public void setJobCron(String jobCron) {
		this.jobCron = jobCron;
	}
	@Column(name="JOB_DESC")
	public String getJobDesc() {
		return jobDesc;
	}
	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}
	@Column(name="JOB_GROUP")
	public int getJobGroup() {
		return jobGroup;
	}
	public void setJobGroup(int jobGroup) {
		this.jobGroup = jobGroup;
	}
	/**
	 * The column name is written in mixed case as jobStatus, unlike the upper-case names of the
	 * other columns; a rename here has to match the table column as the database resolves that
	 * name.
	 */
	@Column(name="jobStatus")
	public String getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	@Column(name="UPDATE_TIME")
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
