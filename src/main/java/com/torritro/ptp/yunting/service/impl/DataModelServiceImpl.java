/*
 * Manages data models through an injected DAO and lists a category's model fields. The same DAO
 * query drives the header check in the data-detail spreadsheet import.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataModelDAO;
import com.torritro.ptp.yunting.model.DataModel;
import com.torritro.ptp.yunting.service.DataModelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class DataModelServiceImpl extends BaseServiceImpl<DataModel, Long> implements
		DataModelService {

	@Autowired
	private DataModelDAO dataModelDAO;
	@Override
	public HibernateBaseDao<DataModel, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataModel entities.
		return dataModelDAO;
	}
	@Override
	public List<DataModel> findFieldByIndex(Integer categoryId) {
		// Returns the category's models in the order the DAO gives; the import header must match
		// that order.
		return dataModelDAO.findFieldByIndex(categoryId);
	}
}
