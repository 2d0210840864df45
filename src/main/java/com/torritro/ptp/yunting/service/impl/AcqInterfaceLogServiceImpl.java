/*
 * Spring service for AcqInterfaceLog entries, transactional at class level, that stores each log
 * entry through the injected DAO.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqInterfaceLogDAO;
import com.torritro.ptp.yunting.model.AcqInterfaceLog;
import com.torritro.ptp.yunting.service.AcqInterfaceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * @功能描述： 日志记录日志引擎
 */
@Service
@Transactional
public class AcqInterfaceLogServiceImpl extends BaseServiceImpl<AcqInterfaceLog, Long> implements AcqInterfaceService {

	@Autowired
	private AcqInterfaceLogDAO acqInterfaceLogDAO;
	
	@Override
	public HibernateBaseDao<AcqInterfaceLog, Long> getHibernateBaseDao() {
		return acqInterfaceLogDAO;
	}

	/**
	 * Saves through the DAO's own saveEntity rather than an inherited save, inside the class-level
	 * transaction, so the write commits when the call returns.
	 */
	@Override
	public void saveEntity(AcqInterfaceLog acqInterfaceLog) {
		acqInterfaceLogDAO.saveEntity(acqInterfaceLog);
	}

	
}
