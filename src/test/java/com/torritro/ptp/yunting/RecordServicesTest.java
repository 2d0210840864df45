/*
 * Round-trips entities through seven record services: insertEntity returns the generated id, and
 * findByNamedParam looks rows up by one property name and value, or by parallel arrays of names
 * and values. Only the job test empties its table; the other lookups use the id just returned, so
 * rows left by earlier runs don't affect them.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.torritro.ptp.yunting.model.AcqJobInfo;
import com.torritro.ptp.yunting.model.AcqRemarkTemp;
import com.torritro.ptp.yunting.model.AcqSiteNavi;
import com.torritro.ptp.yunting.model.AcqUrlSplitSave;
import com.torritro.ptp.yunting.model.DataEntityErrorLog;
import com.torritro.ptp.yunting.model.EsSpiderDataCount;
import com.torritro.ptp.yunting.model.EsSpiderRecord;
import com.torritro.ptp.yunting.service.AcqJobInfoService;
import com.torritro.ptp.yunting.service.AcqRemarkTempService;
import com.torritro.ptp.yunting.service.AcqSiteNaviService;
import com.torritro.ptp.yunting.service.AcqUrlSplitSaveService;
import com.torritro.ptp.yunting.service.DataEntityErrorLogService;
import com.torritro.ptp.yunting.service.EsSpiderDataCountService;
import com.torritro.ptp.yunting.service.EsSpiderRecordService;

public class RecordServicesTest extends ContextTestBase {

	@Autowired
	private AcqJobInfoService acqJobInfoService;
	@Autowired
	private AcqRemarkTempService acqRemarkTempService;
	@Autowired
	private AcqSiteNaviService acqSiteNaviService;
	@Autowired
	private AcqUrlSplitSaveService acqUrlSplitSaveService;
	@Autowired
	private DataEntityErrorLogService dataEntityErrorLogService;
	@Autowired
	private EsSpiderDataCountService esSpiderDataCountService;
	@Autowired
	private EsSpiderRecordService esSpiderRecordService;

	@Test
	public void jobRecordsAreInsertedUpdatedAndFound() {
		clear("acq_job_qrtz_trigger_info");
		AcqJobInfo job = new AcqJobInfo();
		job.setJobGroup(1);
		job.setJobCron("0 0 * * * ?");
		job.setJobDesc("crawl");
		job.setAddTime(new Date());
		// The returned id is kept to check that the lookup finds the very row inserted here.
		Long id = acqJobInfoService.insertEntity(job);
		job.setJobStatus("PAUSED");
		acqJobInfoService.updateEntity(job);
		// The lookup uses the property name jobDesc; since the table was emptied, this row is the
		// only match.
		AcqJobInfo found = acqJobInfoService.findByNamedParam("jobDesc", "crawl").get(0);
		assertEquals(id, found.getId());
		// The PAUSED status shows that updateEntity on the same object reached the inserted row.
		assertEquals("PAUSED", found.getJobStatus());
		assertEquals("0 0 * * * ?", found.getJobCron());
	}

	@Test
	public void servicesWithoutMethodsOfTheirOwnInsertAndFind() {
		// Even an object with no fields set gets a row and an id back, and looking that id up
		// finds exactly one row.
		assertEquals(1, acqRemarkTempService.findByNamedParam("id", acqRemarkTempService.insertEntity(new AcqRemarkTemp())).size());
		assertEquals(1, acqSiteNaviService.findByNamedParam("id", acqSiteNaviService.insertEntity(new AcqSiteNavi())).size());
		assertEquals(1, acqUrlSplitSaveService.findByNamedParam("id", acqUrlSplitSaveService.insertEntity(new AcqUrlSplitSave())).size());
		assertEquals(1, esSpiderDataCountService.findByNamedParam("id", esSpiderDataCountService.insertEntity(new EsSpiderDataCount())).size());
		DataEntityErrorLog error = new DataEntityErrorLog();
		error.setDgId(3L);
		error.setErrorMsg("bad row");
		Long errorId = dataEntityErrorLogService.insertEntity(error);
		// Names and values pair up by position: id goes with errorId, dgId with 3.
		assertEquals("bad row", dataEntityErrorLogService.findByNamedParam(new String[] { "id", "dgId" }, new Object[] { errorId, 3L })
				.get(0).getErrorMsg());
		// 42 is passed as the second constructor argument and is expected back from
		// getRecordNumber.
		Long recordId = esSpiderRecordService.insertEntity(new EsSpiderRecord(null, 42L, "web", "2026-12-11", 1, 2));
		assertEquals(Long.valueOf(42), esSpiderRecordService.findByNamedParam("id", recordId).get(0).getRecordNumber());
	}
}
