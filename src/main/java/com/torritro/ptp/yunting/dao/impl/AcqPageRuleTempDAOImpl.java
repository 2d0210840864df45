/*
 * Does the same work for trial rules in acq_page_rule_temp. HQL finders on the base DAO return
 * only rows flagged Constants.VALID. JdbcTemplate updates either invalidate every rule of a site
 * or replace the content of the valid rules that share a site serial number.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.support.Constants;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AcqPageRuleTempDAOImpl extends HibernateBaseDaoImpl<AcqPageRuleTemp, Long> implements com.torritro.ptp.yunting.dao.AcqPageRuleTempDAO {

	@Autowired
	private JdbcTemplate jdbcTemplete;

	/**
	 * The :siteIds collection feeds the IN list, and :isValid is always bound to Constants.VALID
	 * by the caller below.
	 */
	private static final String QUERY_PAGERULE_BY_SITEIDS_SQL = "from AcqPageRuleTemp pageRuleTemp where pageRuleTemp.siteId in :siteIds and isValid =:isValid";
	/**
	 * Invalidates every rule row of the site, whatever its current flag. The flag value is fixed
	 * into the SQL text and only the site id is bound.
	 */
	private static final String UPDATE_PAGERULE_TO_INVALID_SQL = "UPDATE acq_page_rule_temp set IS_VALID = " + Constants.INVALID + " where SITE_ID = ?";
	/**
	 * Rows already invalid are skipped, so replacing content touches only the active rules for
	 * that serial number.
	 */
	private static final String UPDATE_PAGERULE_TO_PAGERULESCONTENT_SQL = "UPDATE acq_page_rule_temp set PAGE_RULE_CONTENT= ? where SITE_SERIAL_NUMBER= ? and IS_VALID = " + Constants.VALID + " ";
	/**
	 * The validity value is fixed into the query text, leaving only siteSerialNumber to bind.
	 */
	private static final String QUERY_PAGERULE_BY_SEQNUM_SQL = "from AcqPageRuleTemp pageRuleTemp where pageRuleTemp.siteSerialNumber =:siteSerialNumber and IS_VALID = " + Constants.VALID;

	@SuppressWarnings("unchecked")
	@Override
	public List<AcqPageRuleTemp> findPageRulesBySiteIds(Long[] siteIds) {
		// The names and values arrays pair up by position: siteIds, then the valid flag.
		return super.findByHQLNamedParam(QUERY_PAGERULE_BY_SITEIDS_SQL, new String[] { "siteIds", "isValid" },
				new Object[] { siteIds, Constants.VALID });
	}

	@Override
	public void updatePageRulesToInvalidBySiteId(Long siteId) {
		jdbcTemplete.update(UPDATE_PAGERULE_TO_INVALID_SQL, siteId);		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AcqPageRuleTemp> findBySiteSerialNumber(String serialNumber) {
		
		return super.findByHQLNamedParam(QUERY_PAGERULE_BY_SEQNUM_SQL, "siteSerialNumber", serialNumber);
	}

	@Override
	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules) {
		// Content is bound before the serial number to match the placeholder order.
		jdbcTemplete.update(UPDATE_PAGERULE_TO_PAGERULESCONTENT_SQL, newPageRules, serialNo);		
	}

}
