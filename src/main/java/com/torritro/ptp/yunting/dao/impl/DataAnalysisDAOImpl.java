/*
 * Reads dashboard statistics with hand-written SQL through the injected JdbcTemplate and returns
 * raw counts, maps or rows rather than entities. Each method runs on its own and shares only the
 * two injected beans, so the order of calls does not matter.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.torritro.ptp.yunting.dao.DataAnalysisDAO;
import com.torritro.ptp.yunting.support.PageUtiService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Statistics of sites, collected pages, page tasks and interface calls.
 */
@Repository
public class DataAnalysisDAOImpl implements DataAnalysisDAO {

	@Autowired
	private JdbcTemplate jdbcTemplete;

	@Autowired
	private PageUtiService extPageUtiService;

	@Override
	public List<Long> getSiteCount() {
		// A COUNT with no GROUP BY yields one row, so the list holds a single value, which is 0
		// for an empty table.
		return jdbcTemplete.queryForList("SELECT COUNT(1) FROM acq_site", Long.class);
	}

	/**
	 * acqPageCount: info_entity rows downloaded yesterday; maxSiteCount: the most of them that one
	 * site has (null when there are none).
	 */
	@Override
	public Map<String, Object> getAcqPageCount() {
		// A TO_DAYS difference of 1 keeps rows whose DOWNLOAD_TIME falls on the previous calendar
		// day by the database clock. Both subqueries use this one fragment, so they count the same
		// rows.
		String yesterday = "FROM info_entity WHERE TO_DAYS(now())-TO_DAYS(DOWNLOAD_TIME)=1";
		return jdbcTemplete.queryForMap("SELECT (SELECT COUNT(1) " + yesterday + ") AS acqPageCount,"
				+ " (SELECT MAX(n) FROM (SELECT COUNT(1) AS n " + yesterday + " GROUP BY SITE_ID) t) AS maxSiteCount");
	}

	@Override
	public List<Long> getAcqJobCount() {
		return jdbcTemplete.queryForList("SELECT COUNT(1) FROM acq_navi", Long.class);
	}

	/**
	 * The number of interface calls per result.
	 */
	@Override
	public Map<String, Object> getJobHandleLog() {
		Map<String, Object> counts = new LinkedHashMap<String, Object>();
		// String.valueOf turns a null result into the key "null", and the LinkedHashMap keeps rows
		// in arrival order. For example, rows (x, 3) and (null, 1) give {x=3, null=1}.
		for (Map<String, Object> row : jdbcTemplete.queryForList("SELECT result, COUNT(1) AS num FROM acq_interface_log GROUP BY result")) {
			counts.put(String.valueOf(row.get("result")), row.get("num"));
		}
		return counts;
	}

	@Override
	public List<Map<String, Object>> getInfoList(int startpage, int pagecount) {
		String querySQL = "SELECT * FROM info_entity ORDER BY DOWNLOAD_TIME DESC";
		// The ORDER BY stays inside the statement passed to genaratePageSql, so the page is cut
		// from the newest-first ordering.
		return jdbcTemplete.queryForList(extPageUtiService.genaratePageSql(startpage, pagecount, querySQL));
	}
}
