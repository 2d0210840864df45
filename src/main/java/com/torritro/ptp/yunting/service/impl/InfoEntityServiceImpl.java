/*
 * A Spring service that turns lists of collected page maps into saved InfoEntity rows and reads
 * them back as pages, per-site counts and per-field lists. Both storePageInfo variants feed store
 * and differ only in where the site id comes from. Saves and paging go through InfoEntityDAO,
 * which is also handed to BaseServiceImpl via getHibernateBaseDao, while the per-site count uses
 * JdbcTemplate directly.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.dao.InfoEntityDAO;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.model.InfoEntity;
import com.torritro.ptp.yunting.service.InfoEntityService;
import com.torritro.ptp.yunting.support.Constants;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stores the information collected from pages as info_entity rows, and pages and counts them.
 */
@Service
public class InfoEntityServiceImpl extends BaseServiceImpl<InfoEntity, Long> implements InfoEntityService {

	@Autowired
	private InfoEntityDAO infoEntityDAO;

	@Autowired
	private JdbcTemplate jdbcTemplete;

	@Override
	public HibernateBaseDao<InfoEntity, Long> getHibernateBaseDao() {
		return infoEntityDAO;
	}

	@Override
	public void storePageInfo(List<HashMap<String, Object>> list, AcqPageRule acqPageRule) {
		store(list, acqPageRule.getSiteId());
	}

	@Override
	public void storePageInfo(List<HashMap<String, Object>> list, CollectionSite site) {
		store(list, site.getId());
	}

	/**
	 * One info_entity row per map, from the values under the store keys of Constants.
	 */
	private void store(List<HashMap<String, Object>> list, Long siteId) {
		// Each map becomes its own row, so an empty list saves nothing. A missing key leaves that
		// field null, because text passes null through.
		for (Map<String, Object> page : list) {
			InfoEntity entity = new InfoEntity();
			entity.setSiteId(siteId);
			entity.setTitle(text(page.get(Constants.STORE_PAGE_TITLE)));
			entity.setCarryTime(text(page.get(Constants.STORE_PAGE_CARRY_TIME)));
			entity.setContent(text(page.get(Constants.STORE_PAGE_CONTENT)));
			entity.setSummary(text(page.get(Constants.STORE_PAGE_SUMMARY)));
			entity.setDownloadTime(new Date());
			infoEntityDAO.save(entity);
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString();
	}

	@Override
	public Pagination<Object> pageList(int site_id, int start, long limit) {
		return infoEntityDAO.pageList(start, (int) limit, site_id);
	}

	/**
	 * The number of info_entity rows of each site.
	 */
	@Override
	public List<Map<String, Object>> countEntityInfoNums() {
		// Each result map holds SITE_ID and infoNums, and JdbcTemplate's maps match keys
		// case-insensitively. A site with no info_entity rows gets no map at all rather than a
		// zero.
		return jdbcTemplete.queryForList("SELECT SITE_ID, COUNT(1) AS infoNums FROM info_entity GROUP BY SITE_ID");
	}

	@Override
	public List<Map<String, Object>> acqNumsListByField(int offset, int limit, String field) {
		return infoEntityDAO.acqNumsListByField(offset, limit, field);
	}
}
