/*
 * Spring service for AcqJobInfo that adds no methods of its own; all of its behaviour comes from
 * BaseServiceImpl, running against the DAO that getHibernateBaseDao returns.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqJobInfoDAO;
import com.torritro.ptp.yunting.model.AcqJobInfo;
import com.torritro.ptp.yunting.service.AcqJobInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqJobInfoServiceImpl extends BaseServiceImpl<AcqJobInfo, Long> implements AcqJobInfoService {

	@Autowired
	private AcqJobInfoDAO acqJobInfoDAO;

	/**
	 * Gives the base service the autowired DAO.
	 */
	@Override
	public HibernateBaseDao<AcqJobInfo, Long> getHibernateBaseDao() {
		
		return acqJobInfoDAO;
	}

}
