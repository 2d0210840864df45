/*
 * JPA entity for one term in acq_thesaurus_mangement, holding the term text, its last update time,
 * a deletion flag, a numeric data category and the owning user. Annotations sit on the fields, so
 * the provider reads and writes them directly, and toString lists every field for logging.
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
@Table(name = "acq_thesaurus_mangement")
public class AcqThesaurusMangement implements Serializable {
	private static final long serialVersionUID = 4509326984629447221L;
	@Id
	@GeneratedValue(generator = "tableGenerator")
	@GenericGenerator(name = "tableGenerator", strategy = "com.torritro.ptp.yunting.support.SequenceGenerator")
	@Column(name = "id", unique = true, nullable = false, precision = 22, scale = 0)
	// 主键id
	private Long id;
	@Column(name = "term_words")
	private String termWords; // 术语词汇
	@Column(name = "update_time")
	private Date updateTime; // 更新时间
	/**
	 * Character wrapper, so it is null when the column is NULL; this class defines no values for
	 * it.
	 */
	@Column(name = "delete_flag")
	private Character deleteFlag; // 删除标识
	@Column(name = "data_category")
	private Integer dataCategory; // 数据大类(1：采集，2：媒资，3：存储)
	@Column(name = "user")
	private String user; // 用户

	public AcqThesaurusMangement() {
	}

	/**
	 * Copies all six arguments as given, including id.
	 */
	public AcqThesaurusMangement(Long id, String termWords, Date updateTime, Character deleteFlag, Integer dataCategory,
			String user) {
		super();
		this.id = id;
		this.termWords = termWords;
		this.updateTime = updateTime;
		this.deleteFlag = deleteFlag;
		this.dataCategory = dataCategory;
		this.user = user;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTermWords() {
		return termWords;
	}

	public void setTermWords(String termWords) {
		this.termWords = termWords;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Character getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(Character deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public Integer getDataCategory() {
		return dataCategory;
	}

	public void setDataCategory(Integer dataCategory) {
		this.dataCategory = dataCategory;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Null fields print as the text null, and updateTime is rendered with Date.toString.
	 */
	@Override
	public String toString() {
		return "AcqThesaurusMangement [id=" + id + ", termWords=" + termWords + ", updateTime=" + updateTime
				+ ", deleteFlag=" + deleteFlag + ", dataCategory=" + dataCategory + ", user=" + user + "]";
	}

}
