/*
 * Persists data revision records and counts updates for one record and field by delegating to
 * DataReviseRecordDAO. It runs in a writable class-level transaction.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataReviseRecordDAO;
import com.torritro.ptp.yunting.model.DataReviseRecord;
import com.torritro.ptp.yunting.service.DataReviseRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class DataReviseRecordServiceImpl extends BaseServiceImpl<DataReviseRecord, Long> implements 
		DataReviseRecordService{

	@Autowired
	private DataReviseRecordDAO dataReviseRecordDAO;
	@Override
	public HibernateBaseDao<DataReviseRecord, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataReviseRecord entities.
		return dataReviseRecordDAO;
	}

	@Override
	public int findUpdateByFelaKey(Long id, String field) {
		// The returned count comes straight from the DAO for the given record id and field name.
		return dataReviseRecordDAO.findUpdateByFelaKey(id, field);
	}

	
}
