/*
 * Spring service for AcqPageRule records that forwards lookups and bulk updates, keyed by site id
 * or site serial number, straight to the injected DAO without checks or transformation.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqPageRuleDAO;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.service.AcqPageRuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqPageRuleServiceImpl extends BaseServiceImpl<AcqPageRule, Long> implements AcqPageRuleService{

	@Autowired
	private AcqPageRuleDAO acqPageRuleDAO;
	
	@Override
	public HibernateBaseDao<AcqPageRule, Long> getHibernateBaseDao() {
		return acqPageRuleDAO;
	}

	/**
	 * Fetches the rules for all the given site ids in one DAO call, passing the array through
	 * without checking it for null or emptiness.
	 */
	@Override
	public List<AcqPageRule> findPageRulesBySiteIds(Long[] siteIds) {
		return acqPageRuleDAO.findPageRulesBySiteIds(siteIds);
	}

	@Override
	public void updatePageRulesToInvalidBySiteId(Long siteId) {
		acqPageRuleDAO.updatePageRulesToInvalidBySiteId(siteId);
	}

	@Override
	public List<AcqPageRule> findBySiteSerialNumber(String serialNumber) {
		return acqPageRuleDAO.findBySiteSerialNumber(serialNumber);
	}

	/**
	 * Forwards the serial number and the new rule content to the DAO in that order, without
	 * validating either value.
	 */
	@Override
	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules) {
		acqPageRuleDAO.updatePageRulesContentBySerialNumber(serialNo, newPageRules);		
	}
}
