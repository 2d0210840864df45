/*
 * Exercises the same operations on live page rules (AcqPageRuleService) and trial rules
 * (AcqPageRuleTempService): finding rules by site ids or serial number, rewriting the content of a
 * serial number's rules, and marking a site's rules invalid. Each test inserts valid and invalid
 * rules with content {} and expects only rules with isValid 1 to be found. Both tables are emptied
 * first.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.service.AcqPageRuleService;
import com.torritro.ptp.yunting.service.AcqPageRuleTempService;

public class PageRuleTest extends ContextTestBase {

	@Autowired
	private AcqPageRuleService acqPageRuleService;

	@Autowired
	private AcqPageRuleTempService acqPageRuleTempService;

	@Before
	public void empty() {
		clear("acq_page_rule", "acq_page_rule_temp");
	}

	@Test
	public void validRulesAreFoundInvalidatedAndRewritten() {
		// Site 1 has one valid and one invalid rule under sn1; sites 2 and 3 have one valid rule
		// each.
		acqPageRuleService.insertEntity(rule(new AcqPageRule(), 1L, "sn1", 1));
		acqPageRuleService.insertEntity(rule(new AcqPageRule(), 1L, "sn1", 0));
		acqPageRuleService.insertEntity(rule(new AcqPageRule(), 2L, "sn2", 1));
		acqPageRuleService.insertEntity(rule(new AcqPageRule(), 3L, "sn3", 1));

		// Sites 1 and 2 give two rules: the invalid sn1 rule is left out, and site 3 is not asked
		// for.
		assertEquals(2, acqPageRuleService.findPageRulesBySiteIds(new Long[] { 1L, 2L }).size());
		assertEquals(1, acqPageRuleService.findBySiteSerialNumber("sn1").size());
		acqPageRuleService.updatePageRulesContentBySerialNumber("sn1", "{\"new\":1}");
		assertEquals("{\"new\":1}", acqPageRuleService.findBySiteSerialNumber("sn1").get(0).getPageRuleContent());
		// Three of the four rows still hold {}, so the rewrite changed only the valid sn1 rule and
		// left the invalid one alone.
		assertEquals(3, jdbcTemplate.queryForObject("select count(1) from acq_page_rule where PAGE_RULE_CONTENT='{}'", Integer.class)
				.intValue());
		// After invalidating site 1, sn1 finds nothing and sites 1 and 2 give only site 2's rule.
		acqPageRuleService.updatePageRulesToInvalidBySiteId(1L);
		assertEquals(0, acqPageRuleService.findBySiteSerialNumber("sn1").size());
		assertEquals(1, acqPageRuleService.findPageRulesBySiteIds(new Long[] { 1L, 2L }).size());
	}

	@Test
	public void trialRulesAreFoundInvalidatedAndRewritten() {
		acqPageRuleTempService.insertEntity(rule(new AcqPageRuleTemp(), 1L, "t1", 1));
		acqPageRuleTempService.insertEntity(rule(new AcqPageRuleTemp(), 1L, "t1", 0));
		acqPageRuleTempService.insertEntity(rule(new AcqPageRuleTemp(), 2L, "t2", 1));

		// Site 1's invalid t1 rule is left out, as with the live rules.
		assertEquals(2, acqPageRuleTempService.findPageRulesBySiteIds(new Long[] { 1L, 2L }).size());
		acqPageRuleTempService.updatePageRulesContentBySerialNumber("t1", "{\"x\":2}");
		List<AcqPageRuleTemp> rules = acqPageRuleTempService.findBySiteSerialNumber("t1");
		assertEquals(1, rules.size());
		assertEquals("{\"x\":2}", rules.get(0).getPageRuleContent());
		acqPageRuleTempService.updatePageRulesToInvalidBySiteId(1L);
		assertEquals(0, acqPageRuleTempService.findBySiteSerialNumber("t1").size());
	}

	/**
	 * Two overloads are needed because the two rule types are separate classes; only the live rule
	 * gets a create time.
	 */
	private static AcqPageRule rule(AcqPageRule rule, Long siteId, String serialNumber, int valid) {
		rule.setSiteId(siteId);
		rule.setSiteSerialNumber(serialNumber);
		rule.setIsValid(valid);
		rule.setPageRuleContent("{}");
		rule.setCreateTime(new Date());
		return rule;
	}

	private static AcqPageRuleTemp rule(AcqPageRuleTemp rule, Long siteId, String serialNumber, int valid) {
		rule.setSiteId(siteId);
		rule.setSiteSerialNumber(serialNumber);
		rule.setIsValid(valid);
		rule.setPageRuleContent("{}");
		return rule;
	}
}
