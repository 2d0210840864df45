/*
 * Spring service for AcqUrlSplitSave records, transactional for writes at class level, that adds
 * nothing to BaseServiceImpl beyond supplying its DAO.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqUrlSplitSaveDAO;
import com.torritro.ptp.yunting.model.AcqUrlSplitSave;
import com.torritro.ptp.yunting.service.AcqUrlSplitSaveService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly=false)
public class AcqUrlSplitSaveServiceImpl extends BaseServiceImpl<AcqUrlSplitSave, Long> implements AcqUrlSplitSaveService {
	
	@Autowired
	private AcqUrlSplitSaveDAO acqUrlSplitDAO;
	
	/**
	 * Returns the injected DAO, which every inherited operation on AcqUrlSplitSave runs against.
	 */
	@Override
	public HibernateBaseDao<AcqUrlSplitSave, Long> getHibernateBaseDao() {
		return acqUrlSplitDAO;
	}

}
