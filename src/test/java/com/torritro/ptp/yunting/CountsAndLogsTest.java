/*
 * Checks four services and one DAO against rows written straight into their tables: daily
 * not-collected counts, interface call logs, spider success and failure counts, and thesaurus
 * terms. The @Before step empties all four tables, so each test sees only the rows it inserts.
 * Times are built with curdate() and now(), so filters on yesterday hold on any run day. Id
 * numbering is restarted only where a test asserts on a generated id.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.dao.impl.AcqInterfaceLogDAOImpl;
import com.torritro.ptp.yunting.model.AcqInterfaceLog;
import com.torritro.ptp.yunting.service.AcqDailyDataCountService;
import com.torritro.ptp.yunting.service.AcqInterfaceService;
import com.torritro.ptp.yunting.service.AcqSpiderService;
import com.torritro.ptp.yunting.service.AcqThesaurusMangementService;

public class CountsAndLogsTest extends ContextTestBase {

	@Autowired
	private AcqDailyDataCountService acqDailyDataCountService;

	@Autowired
	private AcqInterfaceService acqInterfaceService;

	@Autowired
	private AcqInterfaceLogDAOImpl acqInterfaceLogDAO;

	@Autowired
	private AcqSpiderService acqSpiderService;

	@Autowired
	private AcqThesaurusMangementService acqThesaurusMangementService;

	@Before
	public void empty() {
		clear("acq_daily_data_count", "acq_interface_log", "acq_spider", "acq_thesaurus_mangement");
	}

	@Test
	public void dailyCountsAreFilteredAndPaged() {
		// Site 5 gets two rows, with 2 days not collected yesterday and 7 two days ago; site 6
		// gets two rows from yesterday, one of them with 0.
		jdbcTemplate.update("insert into acq_daily_data_count (ID, SITE_ID, SITE_NAME, NOT_COLLECT_DAY, RECORD_TIME) values"
				+ " (1, 5, 'A', 2, curdate() - interval 1 day), (2, 5, 'A', 7, curdate() - interval 2 day),"
				+ " (3, 6, 'B', 3, curdate() - interval 1 day), (4, 6, 'B', 0, curdate() - interval 1 day)");
		// Only site 5's two values are expected, with 7 ahead of 2.
		assertEquals("[{NOT_COLLECT_DAY=7}, {NOT_COLLECT_DAY=2}]", acqDailyDataCountService.selectNotDayCount(5L).toString());

		// With no filters, two of the four rows are expected.
		assertEquals(2, acqDailyDataCountService.findAllEntityByParam(null, "", "", 0, 0).size());
		// Passing 1, 1 as the last two arguments cuts the same result to one row.
		assertEquals(1, acqDailyDataCountService.findAllEntityByParam(null, "", "", 1, 1).size());
		assertEquals(2, acqDailyDataCountService.findAllEntityByParam(null, "A", null, 0, 0).size());
		assertEquals(7, acqDailyDataCountService.findAllEntityByParam(7, null, null, 0, 0).get(0).get("NOT_COLLECT_DAY"));
		// The date string comes from MySQL's own cast, so it has the text form the database
		// compares with, whatever the run day.
		String twoDaysAgo = jdbcTemplate.queryForObject("select cast(curdate() - interval 2 day as char)", String.class);
		// Site A plus the date of two days ago leaves only the row with 7.
		assertEquals(1, acqDailyDataCountService.findAllEntityByParam(null, "A", twoDaysAgo, 0, 0).size());
	}

	@Test
	public void interfaceLogsAreSavedAndPaged() {
		// Restarting the ids makes the three saves take ids 1 to 3, so the bare insertEntity at
		// the end is expected to return 4.
		restartIds("acq_interface_log");
		for (String result : new String[] { "ok", "ok", "fail" }) {
			AcqInterfaceLog log = new AcqInterfaceLog();
			log.setFromIp("10.0.0.1");
			log.setToIp("10.0.0.2");
			log.setStartTime(new Date());
			log.setEndTime(new Date());
			log.setBody("{}");
			log.setResult(result);
			log.setDescription("call");
			acqInterfaceService.saveEntity(log);
		}
		assertEquals(2, jdbcTemplate.queryForObject("select count(1) from acq_interface_log where result = 'ok' and from_ip = '10.0.0.1'",
				Integer.class).intValue());
		// With 3 rows and 2 per page there are 2 pages, and page 2 holds the 1 remaining row; the
		// leading "x" must not filter any of the three out.
		Pagination<Map<String, Object>> page = acqInterfaceLogDAO.pageQueryLogs("x", null, null, null, null, null, 2, 2, null, null);
		assertEquals(3, page.getTotalRecords());
		assertEquals(2, page.getTotalPages());
		assertEquals(1, page.getItems().size());
		assertEquals(Long.valueOf(4), acqInterfaceService.insertEntity(new AcqInterfaceLog()));
	}

	@Test
	public void activeSpidersOfYesterdayAreRankedByFailurePercent() {
		// Of the four spiders, only 'low' (1 failure in 10) and 'high' (3 in 4) have status 1 and
		// an update time of yesterday.
		jdbcTemplate.update("insert into acq_spider (id, name, success_count, fail_count, status, update_time) values"
				+ " (1, 'low', 9, 1, 1, now() - interval 1 day), (2, 'high', 1, 3, 1, now() - interval 1 day),"
				+ " (3, 'off', 0, 5, 0, now() - interval 1 day), (4, 'today', 0, 5, 1, now())");
		List<Map<String, Object>> ranked = acqSpiderService.acqNumsListByField(0, 10, "name");
		assertEquals(2, ranked.size());
		assertEquals("high", ranked.get(0).get("name"));
		// The percent is failures over all calls times 100: 3 / (1 + 3) * 100 = 75.0, which ranks
		// 'high' above the 10.0 of 'low'.
		assertEquals(75.0, ((Number) ranked.get(0).get("percent")).doubleValue(), 0.001);
		// Skipping one row and taking one gives the second-ranked spider.
		assertEquals("low", acqSpiderService.acqNumsListByField(1, 1, "name").get(0).get("name"));
	}

	@Test
	public void thesaurusTermsAreSearchedAndListed() {
		// Three rows have delete_flag 'N', two of them containing "cloud"; the 'Y' row is expected
		// in no result.
		jdbcTemplate.update("insert into acq_thesaurus_mangement (id, term_words, delete_flag) values"
				+ " (1, 'cloud computing', 'N'), (2, 'cloud storage', 'N'), (3, 'cloud deleted', 'Y'), (4, 'edge', 'N')");
		assertEquals(2, acqThesaurusMangementService.findAllEntityByKeyWords("cloud", 0, 0).size());
		// Arguments 1, 5 leave one of the two matches.
		assertEquals(1, acqThesaurusMangementService.findAllEntityByKeyWords("cloud", 1, 5).size());
		// A null keyword lists every undeleted term.
		assertEquals(3, acqThesaurusMangementService.findAllEntityByKeyWords(null, 0, 0).size());
		assertEquals(3, acqThesaurusMangementService.selectTerm().size());
	}
}
