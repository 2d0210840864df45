package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.model.AcqJobInfo;
import com.torritro.ptp.yunting.service.AcqJobInfoService;

import org.springframework.stereotype.Service;

/**
 * No DAO is wired here, so the base class receives null from getHibernateBaseDao.
 */
@Service
public class AcqJobInfoServiceImpl extends BaseServiceImpl<AcqJobInfo, Long> implements AcqJobInfoService {

	@Override
	public HibernateBaseDao<AcqJobInfo, Long> getHibernateBaseDao() {
		
		return null;
	}

}
