/*
 * Spring service for AcqSiteNavi that adds nothing to BaseServiceImpl except supplying the
 * injected DAO, so every operation it offers is inherited.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqSiteNaviDAO;
import com.torritro.ptp.yunting.model.AcqSiteNavi;
import com.torritro.ptp.yunting.service.AcqSiteNaviService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcqSiteNaviServiceImpl extends BaseServiceImpl<AcqSiteNavi, Long> implements AcqSiteNaviService

{
	@Autowired
	private AcqSiteNaviDAO acqSiteNaviDAO;
	
	/**
	 * Returns the autowired DAO that all the inherited operations use.
	 */
	@Override
	public HibernateBaseDao<AcqSiteNavi, Long> getHibernateBaseDao() {
		return acqSiteNaviDAO;
	}

	
	

}
