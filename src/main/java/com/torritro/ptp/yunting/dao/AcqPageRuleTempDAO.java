/*
 * Declares data access for temporary page rules, with the same four methods as the page-rule DAO
 * but on AcqPageRuleTemp entities.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;

import java.util.List;

/**
 * Lookups take either an array of site ids or a serial number string. Both update methods are
 * void, so callers get back no count of changed rows.
 */
public interface  AcqPageRuleTempDAO extends HibernateBaseDao<AcqPageRuleTemp,Long> {
	/**
	 * 根据网站ids获取有效的网页规则
	 * @param ids
	 * @return
	 */
	public List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] ids);
	/**
	 * 根据网站id，将对应网页规则置为无效
	 * @param id
	 */
	public void updatePageRulesToInvalidBySiteId(Long id);
	/**
	 * 根据siteid查询pagerules
	 * @param serialNumber
	 * @return
	 */
	public List<AcqPageRuleTemp> findBySiteSerialNumber(String serialNumber);
		
	/**
	 * 根据siteid更新pagerules相对规则字段内容
	 * @param serialNumber
	 */
	public void updatePageRulesContentBySerialNumber(String serialNumber,String string);
}
