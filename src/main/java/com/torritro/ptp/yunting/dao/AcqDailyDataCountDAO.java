/*
 * Declares data access for daily count records on the generic Hibernate base DAO keyed by Long,
 * adding two queries that return rows as maps.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqDailyDataCount;

import java.util.List;
import java.util.Map;

/**   
 * @Title: AcqDailyDataCountDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqDailyDataCountDAO 
 */
public interface AcqDailyDataCountDAO extends HibernateBaseDao<AcqDailyDataCount,Long>{
	//查询每日AcqDailyDataCount
	public List<Map<String, Object>> findAllEntityByParam(Integer type, String startTime, String endTime, int page, int rows);
	/**
	 * Takes one site id as a boxed Long and returns rows as column-name maps rather than entities.
	 */
	public List<Map<String, Object>> selectNotDayCount(Long site_id);
}
