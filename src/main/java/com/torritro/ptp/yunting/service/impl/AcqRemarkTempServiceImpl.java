/*
 * Spring service for AcqRemarkTemp that adds nothing to BaseServiceImpl except supplying the
 * injected DAO, so every operation it offers is inherited.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqRemarkTempDAO;
import com.torritro.ptp.yunting.model.AcqRemarkTemp;
import com.torritro.ptp.yunting.service.AcqRemarkTempService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqRemarkTempServiceImpl extends BaseServiceImpl<AcqRemarkTemp, Long> implements AcqRemarkTempService {

	@Autowired
	private AcqRemarkTempDAO acqRemarkTempDAO;
	
	/**
	 * Returns the autowired DAO that all the inherited operations use.
	 */
	@Override
	public HibernateBaseDao<AcqRemarkTemp, Long> getHibernateBaseDao() {
		return acqRemarkTempDAO;
	}
}
