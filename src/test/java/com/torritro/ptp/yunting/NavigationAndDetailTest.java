/*
 * Checks NavigationInfoService and AcqDetailService: saving a navigation row with each of its
 * columns, the id sequence after saves, state updates on both tables, and the per-site count of
 * yesterday's downloaded info. The @Before step empties acq_navi, acq_details and info_entity.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.torritro.ptp.yunting.model.AcqDeatilsInfo;
import com.torritro.ptp.yunting.model.AcqNavi;
import com.torritro.ptp.yunting.service.AcqDetailService;
import com.torritro.ptp.yunting.service.NavigationInfoService;

public class NavigationAndDetailTest extends ContextTestBase {

	@Autowired
	private NavigationInfoService navigationInfoService;

	@Autowired
	private AcqDetailService acqDetailService;

	@Before
	public void empty() {
		clear("acq_navi", "acq_details", "info_entity");
	}

	@Test
	public void navigationIsSavedColumnByColumnAndItsStateUpdated() {
		// With the ids restarted, the two saves take ids 1 and 2 and insertEntity returns 3, which
		// also shows that saving the same object twice adds a second row rather than updating the
		// first.
		restartIds("acq_navi");
		AcqNavi navi = new AcqNavi();
		navi.setSeqNum("seq");
		navi.setUrl("http://n.test/");
		navi.setData("{}");
		navi.setLevel(2);
		navi.setTaskId(11L);
		navi.setState(0);
		navi.setIsout(1);
		navi.setMachineLocation("node-1");
		navi.setParentId(12L);
		navi.setCategory("news");
		navi.setSiteId(13L);
		navi.setNextExecTime(new Date());
		navi.setPrevExecTime(new Date());
		navi.setNeedScan(1);
		navi.setLastBatchNo("b7");
		navi.setSourceType(3);
		navigationInfoService.saveEntity(navi);
		navigationInfoService.saveEntity(navi);
		assertEquals(Long.valueOf(3), navigationInfoService.insertEntity(new AcqNavi()));

		// The first saved row is compared as one joined string, so a single failure shows every
		// column; the two exec times are left out of the comparison.
		Map<String, Object> row = jdbcTemplate.queryForMap("select * from acq_navi order by id limit 1");
		assertEquals("seq|http://n.test/|{}|2|11|0|1|node-1|12|news|13|1|b7|3",
				row.get("seq_num") + "|" + row.get("url") + "|" + row.get("data") + "|" + row.get("level") + "|" + row.get("task_id")
						+ "|" + row.get("state") + "|" + row.get("isout") + "|" + row.get("machine_location") + "|" + row.get("parent_id")
						+ "|" + row.get("category") + "|" + row.get("site_id") + "|" + row.get("need_scan") + "|" + row.get("last_batch_no")
						+ "|" + row.get("source_type"));
		Long id = ((Number) row.get("id")).longValue();
		// updateState is expected to set the new state and put isout back from 1 to 0.
		navigationInfoService.updateState(new Long[] { id }, 5);
		assertEquals("5/0", jdbcTemplate.queryForObject("select concat(state, '/', isout) from acq_navi where id = ?", String.class, id));
		// Only the second saved row still has state 0 and isout 1, so rows whose ids were not
		// passed stay as they were.
		assertEquals(1, jdbcTemplate.queryForObject("select count(1) from acq_navi where state = 0 and isout = 1", Integer.class).intValue());
	}

	@Test
	public void detailStateIsUpdatedAndYesterdaysInfoOfASiteCounted() {
		AcqDeatilsInfo detail = new AcqDeatilsInfo();
		detail.setState(0);
		detail.setIsOut(1);
		// The id returned by insertEntity targets the update; as with navigation, isOut drops from
		// 1 to 0.
		Long id = acqDetailService.insertEntity(detail);
		acqDetailService.updateState(new Long[] { id }, 2);
		assertEquals("2/0", jdbcTemplate.queryForObject("select concat(state, '/', isOut) from acq_details where id = ?", String.class, id));

		// Site 7 has two rows downloaded yesterday and one now; site 8 has one from yesterday.
		jdbcTemplate.update("insert into info_entity (ID, SITE_ID, DOWNLOAD_TIME) values (1, 7, now() - interval 1 day),"
				+ " (2, 7, now() - interval 1 day), (3, 7, now()), (4, 8, now() - interval 1 day)");
		// Today's row is left out, giving 2; a site with no rows gives 0, not null.
		assertEquals(Long.valueOf(2), acqDetailService.selectSiteDataCount(7L));
		assertEquals(Long.valueOf(0), acqDetailService.selectSiteDataCount(9L));
	}
}
