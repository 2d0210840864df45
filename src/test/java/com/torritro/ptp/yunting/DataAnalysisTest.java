/*
 * Seeds sites, downloaded pages, navigation urls and interface log rows, then checks each count
 * and list that DataAnalysisService derives from them. The @Before step empties the four tables,
 * so each expected figure follows from the rows inserted here.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.torritro.ptp.yunting.service.DataAnalysisService;

public class DataAnalysisTest extends ContextTestBase {

	@Autowired
	private DataAnalysisService dataAnalysisService;

	@Before
	public void empty() {
		clear("acq_site", "info_entity", "acq_navi", "acq_interface_log");
	}

	@Test
	public void statisticsCountSitesPagesTasksAndCalls() {
		jdbcTemplate.update("insert into acq_site (SITE_ID) values (1), (2)");
		// Three pages were downloaded yesterday and one now; site 1 owns two of yesterday's, which
		// gives the maxSiteCount of 2, while acqPageCount counts only yesterday's 3.
		jdbcTemplate.update("insert into info_entity (ID, SITE_ID, TITLE, DOWNLOAD_TIME) values (1, 1, 'a', now() - interval 1 day),"
				+ " (2, 1, 'b', now() - interval 1 day), (3, 2, 'c', now() - interval 1 day), (4, 2, 'd', now())");
		jdbcTemplate.update("insert into acq_navi (url) values ('u1'), ('u2'), ('u3')");
		jdbcTemplate.update("insert into acq_interface_log (result) values ('ok'), ('ok'), ('fail')");

		assertEquals(Long.valueOf(2), dataAnalysisService.getSiteCount().get(0));
		Map<String, Object> pages = dataAnalysisService.getAcqPageCount();
		assertEquals(3L, ((Number) pages.get("acqPageCount")).longValue());
		assertEquals(2L, ((Number) pages.get("maxSiteCount")).longValue());
		assertEquals(Long.valueOf(3), dataAnalysisService.getAcqJobCount().get(0));
		// The call counts come back keyed by each result value: two 'ok' rows and one 'fail'.
		Map<String, Object> calls = dataAnalysisService.getJobHandleLog();
		assertEquals(2L, ((Number) calls.get("ok")).longValue());
		assertEquals(1L, ((Number) calls.get("fail")).longValue());
		// The newest download, 'd', comes first; starting at 3 with 2 requested, only the fourth
		// of four rows is left.
		List<Map<String, Object>> newest = dataAnalysisService.getInfoList(0, 2);
		assertEquals("d", newest.get(0).get("TITLE"));
		assertEquals(2, newest.size());
		assertEquals(1, dataAnalysisService.getInfoList(3, 2).size());
	}
}
