/*
 * Covers InfoEntityService: storing crawled pages given as maps keyed by Constants, paging and
 * counting them per site, and counting collected details grouped by a column the caller names. A
 * page can be stored against a CollectionSite or an AcqPageRule, and either way the site id is
 * written to SITE_ID. The tables are emptied before each test.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.service.InfoEntityService;
import com.torritro.ptp.yunting.support.Constants;

public class InfoEntityTest extends ContextTestBase {

	@Autowired
	private InfoEntityService infoEntityService;

	@Before
	public void empty() {
		clear("info_entity", "acq_details", "acq_site");
	}

	@Test
	public void pagesAreStoredForSiteOrRuleThenPagedAndCounted() throws Exception {
		// On an empty table, pageList is expected to give zero totals and an empty item list, not
		// null.
		Pagination<Object> none = infoEntityService.pageList(21, 0, 10);
		assertEquals(0, none.getTotalRecords());
		assertEquals(0, none.getItems().size());
		CollectionSite site = new CollectionSite();
		site.setId(21L);
		AcqPageRule rule = new AcqPageRule();
		rule.setSiteId(22L);
		// Site 21 comes from the CollectionSite's id, and site 22 from the rule's siteId.
		infoEntityService.storePageInfo(Arrays.asList(page("t1"), page("t2")), site);
		infoEntityService.storePageInfo(Arrays.asList(page("t3")), rule);

		Map<String, Object> row = jdbcTemplate.queryForMap("select * from info_entity where TITLE = 't1'");
		// One joined string checks the site id, the carry time and the content and summary taken
		// from the map; its last field counts t1 rows whose DOWNLOAD_TIME falls in the last
		// minute, so it must be set at storing time.
		assertEquals("21|2026-01-02|body t1|sum t1|1", row.get("SITE_ID") + "|" + row.get("CARRY_TIME") + "|" + row.get("CONTENT") + "|"
				+ row.get("SUMMARY") + "|" + jdbcTemplate.queryForObject(
						"select count(1) from info_entity where TITLE = 't1' and DOWNLOAD_TIME > now() - interval 1 minute", Integer.class));
		Pagination<Object> page = infoEntityService.pageList(21, 0, 1);
		assertEquals(2, page.getTotalRecords());
		assertEquals(1, page.getItems().size());
		// Site id 0 means no site filter, so all three pages are counted.
		assertEquals(3, infoEntityService.pageList(0, 0, 10).getTotalRecords());
		// Counts are per SITE_ID: two pages for 21 and one for 22.
		assertEquals("[{SITE_ID=21, infoNums=2}, {SITE_ID=22, infoNums=1}]", infoEntityService.countEntityInfoNums().toString());
	}

	@Test
	public void collectedCountsAreGroupedByFieldWithAPlaceholderWhenEmpty() {
		// With no detail rows, one placeholder row is expected, holding a text in the grouped
		// column and acqNums 0, rather than an empty list.
		List<Map<String, Object>> none = infoEntityService.acqNumsListByField(0, 10, "site_name");
		assertEquals("暂无采集数据", none.get(0).get("site_name"));
		assertEquals(0, none.get(0).get("acqNums"));

		jdbcTemplate.update("insert into acq_site (SITE_ID, SITE_NAME, THEME_NAME) values (1, 'One', 'news'), (2, 'Two', 'news'), (3, 'Three', 'tech')");
		// Site 2 has two state-1 details from yesterday and one from now; site 1 has one from
		// yesterday and a state-0 row from now, so yesterday's ranking is Two=2, One=1.
		jdbcTemplate.update("insert into acq_details (id, site_id, state, publish_time) values (1, 1, 1, now() - interval 1 day),"
				+ " (2, 2, 1, now() - interval 1 day), (3, 2, 1, now() - interval 1 day), (4, 2, 1, now()), (5, 1, 0, now())");
		List<Map<String, Object>> yesterday = infoEntityService.acqNumsListByField(0, 10, "site_name");
		assertEquals("Two=2 One=1", yesterday.get(0).get("site_name") + "=" + yesterday.get(0).get("acqNums") + " "
				+ yesterday.get(1).get("site_name") + "=" + yesterday.get(1).get("acqNums"));
		assertEquals(3L, ((Number) infoEntityService.acqNumsListByField(0, 1, "site_id").get(0).get("acqNums")).longValue());
		List<Map<String, Object>> themes = infoEntityService.acqNumsListByField(0, 10, "THEME_NAME");
		assertEquals("news", themes.get(0).get("THEME_NAME"));
		assertEquals(2L, ((Number) themes.get(0).get("acqNums")).longValue());
	}

	/**
	 * Builds one page map where every value derives from the title, so each stored row can be
	 * matched back to its title.
	 */
	private static HashMap<String, Object> page(String title) {
		HashMap<String, Object> page = new HashMap<String, Object>();
		page.put(Constants.STORE_PAGE_TITLE, title);
		page.put(Constants.STORE_PAGE_CARRY_TIME, "2026-01-02");
		page.put(Constants.STORE_PAGE_CONTENT, "body " + title);
		page.put(Constants.STORE_PAGE_SUMMARY, "sum " + title);
		return page;
	}
}
