/*
 * Declares data access for trial page rules (AcqPageRuleTemp) on top of the generic Hibernate DAO.
 * It adds lookups by site ids and by site serial number, plus bulk invalidation by site and
 * content replacement by serial number.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;

import java.util.List;

/**
 * 试采采集配置规则信息; 表名为ACQ_PAGE_RULE_TEMP
 * ----------------------------------------
 */

public interface AcqPageRuleTempDAO extends HibernateBaseDao<AcqPageRuleTemp, Long>{

	public List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] siteIds);

	public void updatePageRulesToInvalidBySiteId(Long siteId);
	
	public List<AcqPageRuleTemp> findBySiteSerialNumber(String serialNumber);

	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules);

}
