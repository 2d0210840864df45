/*
 * Spring service for AcqPageRuleTemp records that mirrors the page-rule service method for method,
 * forwarding lookups and updates by site id or serial number straight to its own DAO with no
 * checks.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqPageRuleTempDAO;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.service.AcqPageRuleTempService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqPageRuleTempServiceImpl extends BaseServiceImpl<AcqPageRuleTemp, Long> implements AcqPageRuleTempService {

	@Autowired
	private AcqPageRuleTempDAO acqPageRuleTempDAO;
	
	@Override
	public HibernateBaseDao<AcqPageRuleTemp, Long> getHibernateBaseDao() {
		return acqPageRuleTempDAO;
	}

	/**
	 * Passes the site id array through unchanged and returns whatever list the DAO builds.
	 */
	@Override
	public List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] siteIds) {
		return acqPageRuleTempDAO.findPageRulesBySiteIds(siteIds);
	}

	/**
	 * Hands the single site id to the DAO, which performs the invalidation.
	 */
	@Override
	public void updatePageRulesToInvalidBySiteId(Long siteId) {
		acqPageRuleTempDAO.updatePageRulesToInvalidBySiteId(siteId);
	}

	@Override
	public List<AcqPageRuleTemp> findBySiteSerialNumber(String serialNumber) {
		return acqPageRuleTempDAO.findBySiteSerialNumber(serialNumber);
	}

	/**
	 * Passes the serial number and the new rule content to the DAO in that order, validating
	 * neither.
	 */
	@Override
	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules) {
		acqPageRuleTempDAO.updatePageRulesContentBySerialNumber(serialNo,newPageRules);		
	}
}
