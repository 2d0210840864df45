/*
 * Spring-context tests of collection-site import from a sheet and of the site lookups. Each test
 * first clears acq_site, acq_page_rule and NET_RESOURCE_MSG_LOG, so ids, counts and acqNums depend
 * only on rows made inside the test. Sites come either from batchSiteRulesImport, which creates or
 * updates a site and its single rule by site name, or from save, which writes a bare site.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.service.AcqPageRuleService;
import com.torritro.ptp.yunting.service.CollectionSiteService;

public class CollectionSiteTest extends ContextTestBase {

	private static final String[] HEADER = { "url", "name", "cron", "depth", "rules" };

	@Autowired
	private CollectionSiteService collectionSiteService;

	@Autowired
	private AcqPageRuleService acqPageRuleService;

	@Before
	public void empty() {
		clear("acq_site", "acq_page_rule", "NET_RESOURCE_MSG_LOG");
	}

	@Test
	public void importCreatesSiteAndRuleThenUpdatesBySiteName() throws Exception {
		// A null result means success. Failures come back as a map keyed by the kind of error, as
		// the second test shows.
		assertNull(collectionSiteService.batchSiteRulesImport(
				xlsx(HEADER, new String[] { "http://a.test/", "Site A", "0 0 * * * ?", "2", "a/.* b/.*" }), "alice"));
		CollectionSite site = collectionSiteService.findByNamedParam("siteName", "Site A").get(0);
		assertEquals("alice", site.getUserName());
		AcqPageRule rule = acqPageRuleService.findBySiteSerialNumber(site.getSerialNumber()).get(0);
		assertEquals(site.getId(), rule.getSiteId());
		JSONObject content = JSON.parseObject(rule.getPageRuleContent());
		// The row's url is copied into the rule JSON as portalUrl, and the rules cell "a/.* b/.*"
		// is split at the space into two regexes.
		assertEquals("http://a.test/", content.getString("portalUrl"));
		assertEquals("2", content.getString("traversalDepth"));
		assertEquals("[\"a/.*\",\"b/.*\"]", content.getJSONArray("targetUrlRegexes").toJSONString());

		// The site name is the same, so this updates Site A in place. Depth and rules are null to
		// exercise their defaults.
		assertNull(collectionSiteService.batchSiteRulesImport(
				xlsx(HEADER, new String[] { "http://b.test/", "Site A", "0 5 * * * ?", null, null }), "alice"));
		List<CollectionSite> sites = collectionSiteService.findByNamedParam("siteName", "Site A");
		assertEquals(1, sites.size());
		assertEquals(site.getId(), sites.get(0).getId());
		assertEquals("http://b.test/", sites.get(0).getSiteUrl());
		rule = acqPageRuleService.findBySiteSerialNumber(sites.get(0).getSerialNumber()).get(0);
		content = JSON.parseObject(rule.getPageRuleContent());
		// An empty depth cell falls back to 3, and an empty rules cell gives an empty regex list.
		// The single remaining rule row shows the rule was updated, not duplicated.
		assertEquals("3", content.getString("traversalDepth"));
		assertEquals(0, content.getJSONArray("targetUrlRegexes").size());
		assertEquals(1, jdbcTemplate.queryForObject("select count(1) from acq_page_rule", Integer.class).intValue());

		// This site is saved with no rule, so the import below must attach its new rule to this
		// site's id instead of creating another site.
		Long bare = save("Site C", "alice", 7L);
		assertNull(collectionSiteService.batchSiteRulesImport(
				xlsx(HEADER, new String[] { "http://c.test/", "Site C", "0 0 * * * ?", "1", "c/.*" }), "alice"));
		assertEquals(bare, acqPageRuleService.findByNamedParam("pageRuleName", "Site C").get(0).getSiteId());
	}

	@Test
	public void importRefusesBadRowsAndSavesNothing() throws Exception {
		String[] good = { "http://a.test/", "Site A", "0 0 * * * ?", "2", "" };
		// Each sheet pairs a good first row with one bad row, and the key of the returned map
		// names the failed check.
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "", "Site B", "c", "1", "" }), "u")
				.containsKey("msgUrl"));
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", null, "c", "1", "" }), "u")
				.containsKey("msgSite"));
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", "Site B", "", "1", "" }), "u")
				.containsKey("msgCron"));
		Map<String, Object> range = collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", "B", "c", "8", "" }), "u");
		// Depth 8 is out of range, and the message ends with the bad row's number, 2. Depth 0
		// below is refused as well, while 1 to 3 pass in the other tests.
		assertTrue(range.get("msgRange").toString().endsWith("在第2行"));
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", "B", "c", "0", "" }), "u")
				.containsKey("msgRange"));
		// A depth that is not a number gives falseMessage, not msgRange.
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", "B", "c", "deep", "" }), "u")
				.containsKey("falseMessage"));
		String tooLong = new String(new char[300]).replace('\0', 'n');
		assertTrue(collectionSiteService.batchSiteRulesImport(xlsx(HEADER, good, new String[] { "u", tooLong, "c", "1", "" },
				new String[] { "u", "Site C", "c", "1", "" }), "u").containsKey("falseMessage"));
		// No acq_site row exists after these calls, so the good first row of a sheet is never kept
		// when a later row fails.
		assertEquals(0, jdbcTemplate.queryForObject("select count(1) from acq_site", Integer.class).intValue());
	}

	@Test
	public void lookupsFilterByUserSearchAndCategoryAndCountMessages() {
		Long a = save("Alpha news", "alice", 7L);
		Long b = save("Beta blog", "bob", 8L);
		// Two log rows for site a and none for site b. acqNums counts these rows per site, so a
		// gets 2.
		jdbcTemplate.update("insert into NET_RESOURCE_MSG_LOG (site_id) values (?), (?)", a, a);

		// admin sees both users' sites, while alice sees only her own.
		assertEquals(2, collectionSiteService.findByUserNameLimit(0, 10, "admin", null, null, null).size());
		List<CollectionSite> alices = collectionSiteService.findByUserNameLimit(0, 10, "alice", null, null, null);
		assertEquals(1, alices.size());
		assertEquals(Long.valueOf(2), alices.get(0).getAcqNums());
		assertEquals(b, collectionSiteService.findByUserNameLimit(0, 10, "admin", null, "SITE_NAME", "Beta").get(0).getId());
		assertEquals(b, collectionSiteService.findByUserNameLimit(0, 10, "admin", 8, null, null).get(0).getId());
		// The first argument is a row offset: skipping 1 of the 2 sites leaves 1.
		assertEquals(1, collectionSiteService.findByUserNameLimit(1, 10, "admin", null, null, null).size());

		List<CollectionSite> page = collectionSiteService.findBySiteLimit(0, 1);
		assertEquals(1, page.size());
		assertEquals(2, collectionSiteService.findBySiteLimit(0, 10).size());
		// The second listed site, b, has no log rows, and its acqNums is 0 rather than null.
		assertEquals(Long.valueOf(0), collectionSiteService.findBySiteLimit(0, 10).get(1).getAcqNums());
		assertEquals(2, collectionSiteService.findSitesByIds(new Long[] { a, b }).size());
		assertEquals(a, collectionSiteService.findBySiteSerialNumber("sn-Alpha news").get(0).getId());
	}

	/**
	 * Writes a site straight through save with serial number "sn-" plus the name, so
	 * findBySiteSerialNumber can find it by that value and it has no page rule.
	 */
	private Long save(String name, String user, Long categoryId) {
		CollectionSite site = new CollectionSite();
		site.setSiteName(name);
		site.setUserName(user);
		site.setCategoryId(categoryId);
		site.setSerialNumber("sn-" + name);
		return collectionSiteService.save(site);
	}
}
