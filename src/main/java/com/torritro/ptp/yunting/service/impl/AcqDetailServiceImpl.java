/*
 * Spring service for AcqDeatilsInfo records, transactional for writes at class level, that
 * delegates to the injected DAO and turns a batch state change into one DAO update per id.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqDetailInfoDAO;
import com.torritro.ptp.yunting.model.AcqDeatilsInfo;
import com.torritro.ptp.yunting.service.AcqDetailService;
import com.torritro.ptp.yunting.service.CollectionSiteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(readOnly = false)
public class AcqDetailServiceImpl extends
		BaseServiceImpl<AcqDeatilsInfo, Long> implements AcqDetailService {

	@Autowired
	private AcqDetailInfoDAO acqDetailInfoDAO;

	@Value("${jdbc.url}")
	private String jdbcUrl;
	
	CollectionSiteService collectionSiteService;

	@Override
	public HibernateBaseDao<AcqDeatilsInfo, Long> getHibernateBaseDao() {
		return acqDetailInfoDAO;
	}

	/**
	 * Updates each id in array order inside the class-level transaction, so a runtime exception
	 * partway through also rolls back the earlier updates. An empty array does nothing.
	 */
	@Override
	public void updateState(Long[] ids, Integer state) {
		for (Long id : ids) {
			acqDetailInfoDAO.updateState(id, state);
		}
	}

	@Override
	public Long selectSiteDataCount(Long site_id) {
		return acqDetailInfoDAO.selectSiteDataCount(site_id);
	}

}
