/*
 * Spring-context tests of the trial-site import from a sheet and of the trial-site listings. Each
 * test starts by clearing acq_site_temp and acq_page_rule_temp, so every count depends only on
 * rows made inside that test.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.model.AcqSiteTemp;
import com.torritro.ptp.yunting.service.AcqPageRuleTempService;
import com.torritro.ptp.yunting.service.AcqSiteTempService;

public class AcqSiteTempTest extends ContextTestBase {

	private static final String[] HEADER = { "url", "name", "cron", "depth", "rules" };

	@Autowired
	private AcqSiteTempService acqSiteTempService;

	@Autowired
	private AcqPageRuleTempService acqPageRuleTempService;

	@Before
	public void empty() {
		clear("acq_site_temp", "acq_page_rule_temp");
	}

	@Test
	public void importCreatesTrialSiteWithWholeRuleCellThenUpdates() throws Exception {
		// A null result means the import succeeded. The site created here has previewStatus 0.
		assertNull(acqSiteTempService.batchSiteRulesImport(
				xlsx(HEADER, new String[] { "http://t.test/", "Trial", "0 0 * * * ?", "4", "a/.* b/.*" }), "carol"));
		AcqSiteTemp site = acqSiteTempService.findByNamedParam("siteName", "Trial").get(0);
		assertEquals(Integer.valueOf(0), site.getPreviewStatus());
		AcqPageRuleTemp rule = acqPageRuleTempService.findBySiteSerialNumber(site.getSerialNumber()).get(0);
		assertEquals(site.getId(), rule.getSiteId());
		JSONObject content = JSON.parseObject(rule.getPageRuleContent());
		// The whole rules cell stays a single regex, "a/.* b/.*", whereas CollectionSiteTest shows
		// the same cell split in two.
		assertEquals("[\"a/.* b/.*\"]", content.getJSONArray("targetUrlRegexes").toJSONString());
		assertEquals("4", content.getString("traversalDepth"));

		// The name Trial is the same, so this row updates the existing site's url instead of
		// adding a site, and the rule table still holds a single row.
		assertNull(acqSiteTempService.batchSiteRulesImport(
				xlsx(HEADER, new String[] { "http://u.test/", "Trial", "0 0 * * * ?", "5", "c" }), "carol"));
		List<AcqSiteTemp> sites = acqSiteTempService.findBySiteSerialNumber(
				acqSiteTempService.findSitesByIds(new Long[] { site.getId() }).get(0).getSerialNumber());
		assertEquals("http://u.test/", sites.get(0).getSiteUrl());
		assertEquals(1, jdbcTemplate.queryForObject("select count(1) from acq_page_rule_temp", Integer.class).intValue());
		// Depth 9 is out of range and is reported under msgRange.
		assertTrue(acqSiteTempService.batchSiteRulesImport(xlsx(HEADER, new String[] { "u", "T2", "c", "9", "" }), "carol")
				.containsKey("msgRange"));

		// This trial site has no rule, so the import must hang its new rule on this existing
		// site's id.
		Long bare = save("Trial bare", "carol", 0);
		assertNull(acqSiteTempService.batchSiteRulesImport(xlsx(HEADER, new String[] { "http://b.test/", "Trial bare", "c", "1", "" }), "carol"));
		assertEquals(bare, acqPageRuleTempService.findByNamedParam("pageRuleName", "Trial bare").get(0).getSiteId());

		String tooLong = new String(new char[300]).replace('\0', 'n');
		// A 300-character name in the middle row fails the import with falseMessage, and Trial 3,
		// the valid row before it, is not kept.
		assertTrue(acqSiteTempService.batchSiteRulesImport(xlsx(HEADER, new String[] { "u", "Trial 3", "c", "1", "" },
				new String[] { "u", tooLong, "c", "1", "" }, new String[] { "u", "Trial 4", "c", "1", "" }), "carol").containsKey("falseMessage"));
		assertEquals(0, acqSiteTempService.findByNamedParam("siteName", "Trial 3").size());
	}

	@Test
	public void listingsFilterByUserAndColumnAndRefuseUnknownColumns() {
		Long a = save("Trial one", "carol", 0);
		save("Trial two", "dave", 0);
		save("Trial live", "dave", 1);

		assertEquals(3, acqSiteTempService.findBySiteLimit(0, 10).size());
		assertEquals(2, acqSiteTempService.findByUserNameLimit(0, 10, "dave").size());
		// The six-argument form returns 2 for admin and 1 for dave, where the three-argument form
		// returns 2 for dave. The two dave sites differ only in name and previewStatus.
		assertEquals(2, acqSiteTempService.findByUserNameLimit(0, 10, "admin", null, null, null).size());
		assertEquals(1, acqSiteTempService.findByUserNameLimit(0, 10, "dave", null, null, null).size());
		// A padded, lower-case column name is accepted, and "one" finds "Trial one", so the value
		// matches part of the name rather than the whole of it.
		assertEquals(a, acqSiteTempService.findByUserNameLimit(0, 10, "admin", null, " site_name ", "one").get(0).getId());
		try {
			// A column string carrying extra SQL text must raise IllegalArgumentException instead
			// of being used as given.
			acqSiteTempService.findByUserNameLimit(0, 10, "admin", null, "SITE_NAME or 1=1 --", "one");
			fail("an unknown column is refused");
		} catch (IllegalArgumentException expected) {
		}
	}

	/**
	 * Saves a trial site directly with serial number "sn-" plus the name, so no page rule exists
	 * for it.
	 */
	private Long save(String name, String user, int previewStatus) {
		AcqSiteTemp site = new AcqSiteTemp("sn-" + name, "1");
		site.setSiteName(name);
		site.setUserName(user);
		site.setPreviewStatus(previewStatus);
		return acqSiteTempService.save(site);
	}
}
