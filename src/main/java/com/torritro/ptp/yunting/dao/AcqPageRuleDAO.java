package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqPageRule;

import java.util.List;

/**
 * Site rules are found by id array or by serial number. The rule content update is keyed by serial
 * number, and the invalidation by site id.
 */
public interface  AcqPageRuleDAO extends HibernateBaseDao<AcqPageRule,Long> {
	/**
	 * 根据网站ids获取有效的网页规则
	 * @param ids
	 * @return
	 */
	public List<AcqPageRule> findPageRulesBySiteIds(Long[] ids);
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
	public List<AcqPageRule> findBySiteSerialNumber(String serialNumber);
		
	/**
	 * 根据siteid更新pagerules相对规则字段内容
	 * @param serialNumber
	 */
	public void updatePageRulesContentBySerialNumber(String serialNumber,String string);
}
