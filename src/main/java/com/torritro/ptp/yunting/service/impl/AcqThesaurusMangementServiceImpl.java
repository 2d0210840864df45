/*
 * Spring service for AcqThesaurusMangement records, transactional for writes at class level, that
 * forwards a paged per-user query and a term listing to the injected DAO and returns the rows as
 * maps.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqThesaurusMangementDAO;
import com.torritro.ptp.yunting.model.AcqThesaurusMangement;
import com.torritro.ptp.yunting.service.AcqThesaurusMangementService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
public class AcqThesaurusMangementServiceImpl extends
		BaseServiceImpl<AcqThesaurusMangement, Long> implements AcqThesaurusMangementService{

	@Autowired
	private AcqThesaurusMangementDAO acqThesaurusMangementDAO;
	
	@Override
	public HibernateBaseDao<AcqThesaurusMangement, Long> getHibernateBaseDao() {
		return acqThesaurusMangementDAO;
	}

	/**
	 * Passes the user and the start and length paging values straight through to the DAO.
	 */
	@Override
	public List<Map<String, Object>> findAllEntityByKeyWords(String user,
			int start, int length) {
		
		return acqThesaurusMangementDAO.findAllEntityByKeyWords(user,start,length);
	}

	/**
	 * Returns the DAO's rows unchanged; like the other methods, it runs inside the class-level
	 * transaction.
	 */
	public List<Map<String, Object>> selectTerm() {
		return acqThesaurusMangementDAO.selectTerm();
	}

}
