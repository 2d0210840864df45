/*
 * Gives generic persistence for EsSpiderDataCount entities by handing the injected DAO to the
 * inherited base service.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.EsSpiderDataCountDAO;
import com.torritro.ptp.yunting.model.EsSpiderDataCount;
import com.torritro.ptp.yunting.service.EsSpiderDataCountService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EsSpiderDataCountServiceImpl extends BaseServiceImpl<EsSpiderDataCount, Long> implements
		EsSpiderDataCountService{

	@Autowired
	private EsSpiderDataCountDAO esSpiderDataCountDAO;

	@Override
	public HibernateBaseDao<EsSpiderDataCount, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for EsSpiderDataCount entities.
		return esSpiderDataCountDAO;
	}
}
