/*
 * Lists, reads, updates and deletes rows of entity tables for data type management, always by
 * passing arguments unchanged to DataTypeMgnDAO. Results come back as column-name to value maps.
 * Table names are supplied by the caller for the by-id operations.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataTypeMgnDAO;
import com.torritro.ptp.yunting.model.DataTypeMgn;
import com.torritro.ptp.yunting.service.DataTypeMgnService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class DataTypeMgnServiceImpl extends BaseServiceImpl<DataTypeMgn, Long> implements 
		DataTypeMgnService{

	@Autowired
	private DataTypeMgnDAO dataTypeMgnDAO;

	@Override
	public HibernateBaseDao<DataTypeMgn, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataTypeMgn entities.
		return dataTypeMgnDAO;
	}

	@Override
	public List<Map<String, Object>> findEntity(String name, int start, int length, String prnce, String impTime, Integer mainId,Integer resultNumber) {
		// The paged listing delegates to the DAO method named findAllEntity, with start and length
		// as the paging bounds.
		return dataTypeMgnDAO.findAllEntity(name, start, length, prnce, impTime, mainId,resultNumber);
	}

	@Override
	public List<Map<String, Object>> findAlEntity(String name,  String prnce, String impTime, Integer mainId,Integer resultNumber) {
		// Takes the same filters as findEntity but no paging bounds.
		return dataTypeMgnDAO.findAlEntity(name, prnce, impTime, mainId,resultNumber);
	}

	@Override
	public void deleteEntityById(String entityTbName, Long id) {
		// The table to delete from is chosen by the caller through entityTbName.
		dataTypeMgnDAO.deleteEntityById(entityTbName, id);
	}

	@Override
	public Long findById(String entityTbName, Long id) {
		// Returns a Long from the named table for the given id, as computed by the DAO.
		return dataTypeMgnDAO.findById(entityTbName, id);
	}

	@Override
	public List<Map<String, Object>> findDataById(Long id, String name, List<String> valueList) {
		// Passes valueList on to the DAO, which uses it together with the record id and name.
		return dataTypeMgnDAO.findDataById(id, name, valueList);
	}

	@Override
	public void updateById(Long id, String name, String[] detailValueList, String[] detailCodeList) {
		// detailValueList and detailCodeList go to the DAO as two parallel arrays.
		dataTypeMgnDAO.updateById(id, name, detailValueList,detailCodeList);
	}

}
