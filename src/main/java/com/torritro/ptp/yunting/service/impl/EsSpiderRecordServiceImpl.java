/*
 * Spring service for EsSpiderRecord entities keyed by Long; it adds no logic of its own and only
 * gives the base service its injected DAO.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.EsSpiderRecordDAO;
import com.torritro.ptp.yunting.model.EsSpiderRecord;
import com.torritro.ptp.yunting.service.EsSpiderRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EsSpiderRecordServiceImpl extends BaseServiceImpl<EsSpiderRecord, Long> implements EsSpiderRecordService {
	
	@Autowired
	private EsSpiderRecordDAO esSpiderRecordDAO;

	/**
	 * Overrides the base class hook so the inherited operations work through the injected
	 * EsSpiderRecordDAO.
	 */
	@Override
	public HibernateBaseDao<EsSpiderRecord, Long> getHibernateBaseDao() {
		return esSpiderRecordDAO;
	}

}
