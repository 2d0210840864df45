/*
 * Persists DataGeneral entities through an injected DAO and adds deletion by integer id. The
 * class-level annotation runs each method in a writable transaction.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataGeneralDAO;
import com.torritro.ptp.yunting.model.DataGeneral;
import com.torritro.ptp.yunting.service.DataGeneralService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
public class DataGeneralServiceImpl extends BaseServiceImpl<DataGeneral, Long> implements DataGeneralService {

	@Autowired
	private DataGeneralDAO dataGeneralDAO;

	@Override
	public HibernateBaseDao<DataGeneral, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataGeneral entities.
		return dataGeneralDAO;
	}

	@Override
	public void deleteEntity(Integer id) {
		// Deletion by id is left entirely to the DAO, which decides what else is removed with the
		// entity.
		dataGeneralDAO.deleteEntity(id);
		
	}

	
}
