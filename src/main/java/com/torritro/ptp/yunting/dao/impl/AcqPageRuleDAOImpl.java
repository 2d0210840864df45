/*
 * Reads and updates the collection rules kept per site in acq_page_rule. It mixes HQL queries
 * through the Hibernate base DAO with direct JDBC updates. Both finders return only rules flagged
 * Constants.VALID. The updates either mark all of a site's rules invalid or replace the content of
 * the valid rules that carry a given site serial number.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqPageRuleDAO;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.support.Constants;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AcqPageRuleDAOImpl extends HibernateBaseDaoImpl<AcqPageRule, Long> implements AcqPageRuleDAO {

    @Autowired
	private JdbcTemplate jdbcTemplete;
    
    /**
     * siteIds is bound as a collection for the IN list, and isValid is bound to Constants.VALID by
     * findPageRulesBySiteIds.
     */
    private static final String QUERY_PAGERULE_BY_SITEIDS_SQL = "from AcqPageRule pageRule where pageRule.siteId in :siteIds and isValid =:isValid";
    
    /**
     * The flag value is fixed into the SQL text when the class loads; only the site id is bound.
     */
    private static final String UPDATE_PAGERULE_TO_INVALID_SQL = "UPDATE acq_page_rule set IS_VALID = " + Constants.INVALID + " where SITE_ID = ?";
    
    /**
     * Only rows that are still valid are rewritten, so rules already invalidated keep their old
     * content.
     */
    private static final String UPDATE_PAGERULE_TO_PAGERULESCONTENT_SQL = "UPDATE acq_page_rule set PAGE_RULE_CONTENT= ? where SITE_SERIAL_NUMBER= ? and IS_VALID = " + Constants.VALID + " ";
    
    private static final String QUERY_PAGERULE_BY_SEQNUM_SQL = "from AcqPageRule pageRule where pageRule.siteSerialNumber =:siteSerialNumber and IS_VALID = " + Constants.VALID;
    
	@SuppressWarnings("unchecked")
	@Override
	public List<AcqPageRule> findPageRulesBySiteIds(Long[] siteIds) {
		// Parameter names and values are matched by array position.
		return super.findByHQLNamedParam(QUERY_PAGERULE_BY_SITEIDS_SQL, new String[] { "siteIds", "isValid" },
				new Object[] { siteIds, Constants.VALID });
	}

	@Override
	public void updatePageRulesToInvalidBySiteId(Long siteId) {
		jdbcTemplete.update(UPDATE_PAGERULE_TO_INVALID_SQL, siteId);		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AcqPageRule> findBySiteSerialNumber(String serialNumber) {
		
		return super.findByHQLNamedParam(QUERY_PAGERULE_BY_SEQNUM_SQL, "siteSerialNumber", serialNumber);
	}

	@Override
	public void updatePageRulesContentBySerialNumber(String serialNo, String newPageRules) {
		// The arguments follow the placeholder order: the new content first, then the serial
		// number.
		jdbcTemplete.update(UPDATE_PAGERULE_TO_PAGERULESCONTENT_SQL, newPageRules, serialNo);		
	}

}
