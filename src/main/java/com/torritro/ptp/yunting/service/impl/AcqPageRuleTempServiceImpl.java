package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqPageRuleTempDAO;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.service.AcqPageRuleTempService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Mirrors AcqPageRuleServiceImpl for the temp rule table, with the same method set and
 * pass-through behaviour.
 */
@Service
public class AcqPageRuleTempServiceImpl extends BaseServiceImpl<AcqPageRuleTemp, Long> implements AcqPageRuleTempService {

	/**
	 * Despite the field name, this holds the AcqPageRuleTempDAO.
	 */
	@Autowired
	private AcqPageRuleTempDAO acqPageRuleTestDAO;
	
	@Override
	public HibernateBaseDao<AcqPageRuleTemp, Long> getHibernateBaseDao() {
		return acqPageRuleTestDAO;
	}

	@Override
	public List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] siteIds) {
		return acqPageRuleTestDAO.findPageRulesBySiteIds(siteIds);
	}

	@Override
	public void updatePageRulesToInvalidBySiteId(Long siteId) {
		acqPageRuleTestDAO.updatePageRulesToInvalidBySiteId(siteId);
	}

	@Override
	public List<AcqPageRuleTemp> findBySiteSerialNumber(String serialNumber) {
		return acqPageRuleTestDAO.findBySiteSerialNumber(serialNumber);
	}

	@Override
	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules) {
		acqPageRuleTestDAO.updatePageRulesContentBySerialNumber(serialNo,newPageRules);		
	}
}
