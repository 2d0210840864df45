/*
 * Spring service for AcqNavi records that inherits generic operations through the injected DAO,
 * but writes new rows with a direct SQL insert via JdbcTemplate. State changes go through the DAO
 * one id at a time.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.NavigationInfoDAO;
import com.torritro.ptp.yunting.model.AcqNavi;
import com.torritro.ptp.yunting.service.NavigationInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class NavigationInfoServiceImpl extends BaseServiceImpl<AcqNavi, Long> implements NavigationInfoService {

	@Autowired
	private NavigationInfoDAO navigationInfoDAO;

	@Autowired
	private JdbcTemplate jdbcTemplete;

	@Value("${jdbc.url}")
	private String jdbcUrl;
	
	@Override
	public HibernateBaseDao<AcqNavi, Long> getHibernateBaseDao() {
		return navigationInfoDAO;
	}
	
	
	/**
	 * The sixteen placeholders bind in the same order as the column list, so a column change must
	 * edit the SQL and the arguments together.
	 */
	@Override
	public void saveEntity(AcqNavi acqNavi) {
		String insertSql = "INSERT INTO acq_navi (`seq_num`, `url`, `data`, `level`, `task_id`, `state`, `isout`, `machine_location`, `parent_id`, `category`, `site_id`, `next_exec_time`, `prev_exec_time`, `need_scan`, `last_batch_no`, `source_type`) VALUES ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// No generated key is read back, so this call does not set the id on acqNavi.
		jdbcTemplete.update(insertSql, acqNavi.getSeqNum(), acqNavi.getUrl(), acqNavi.getData(), acqNavi.getLevel(), acqNavi.getTaskId(), acqNavi.getState(), acqNavi.getIsout(), acqNavi.getMachineLocation(), acqNavi.getParentId(),  acqNavi.getCategory(), acqNavi.getSiteId(), acqNavi.getNextExecTime(), acqNavi.getPrevExecTime(), acqNavi.getNeedScan(), acqNavi.getLastBatchNo(), acqNavi.getSourceType());

	}
	
	/**
	 * Issues one DAO update per id, in array order. An empty array changes nothing, and a null
	 * array throws NullPointerException.
	 */
	@Override
	public void updateState(Long[] ids, Integer state) {

		for (Long id : ids)
		{
			navigationInfoDAO.updateState(id, state);
		}
		
	}
}
