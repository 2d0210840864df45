/*
 * Spring service for AcqDailyDataCount records that passes every call straight to the injected DAO
 * with no logic of its own. The same DAO also backs the inherited base-service operations through
 * getHibernateBaseDao.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqDailyDataCountDAO;
import com.torritro.ptp.yunting.model.AcqDailyDataCount;
import com.torritro.ptp.yunting.service.AcqDailyDataCountService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqDailyDataCountServiceImpl extends BaseServiceImpl<AcqDailyDataCount, Long> implements AcqDailyDataCountService {

	@Autowired
	private AcqDailyDataCountDAO acqDailyDataCountDAO;

	/**
	 * Supplies the DAO that the inherited BaseServiceImpl methods run against, so generic saves
	 * and lookups share one DAO with the query methods below.
	 */
	@Override
	public HibernateBaseDao<AcqDailyDataCount, Long> getHibernateBaseDao() {
		return acqDailyDataCountDAO;
	}

	@Override
	public List<Map<String, Object>> selectNotDayCount(Long id) {
		return acqDailyDataCountDAO.selectNotDayCount(id);
	}

	@Override
	public List<Map<String, Object>> findAllEntityByParam(Integer notCollectDay,String siteName,String recordTime, int start, int length) {
		return acqDailyDataCountDAO.findAllEntityByParam(notCollectDay,siteName,recordTime,start,length);
	}
	
	
	

}
