/*
 * Exposes generic persistence for DataEntityErrorLog records through an injected DAO, inside a
 * writable Spring transaction applied at class level.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataEntityErrorLogDAO;
import com.torritro.ptp.yunting.model.DataEntityErrorLog;
import com.torritro.ptp.yunting.service.DataEntityErrorLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class DataEntityErrorLogServiceImpl extends BaseServiceImpl<DataEntityErrorLog, Long> implements 
		DataEntityErrorLogService{

	@Autowired
	private DataEntityErrorLogDAO dataEntityErrorLogDAO;

	@Override
	public HibernateBaseDao<DataEntityErrorLog, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataEntityErrorLog entities.
		return dataEntityErrorLogDAO;
	}
}
