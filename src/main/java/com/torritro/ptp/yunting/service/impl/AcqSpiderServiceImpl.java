/*
 * Spring service for AcqSpider records, transactional at class level. Its only method of its own
 * forwards a paged, field-specific count query to the injected DAO and returns the rows as maps.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.AcqSpiderDAO;
import com.torritro.ptp.yunting.model.AcqSpider;
import com.torritro.ptp.yunting.service.AcqSpiderService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AcqSpiderServiceImpl  extends BaseServiceImpl<AcqSpider, Long> implements AcqSpiderService {
	
	@Autowired
	private AcqSpiderDAO acqSpiderDAO;
		
	@Override
	public HibernateBaseDao<AcqSpider, Long> getHibernateBaseDao() {
		return acqSpiderDAO;
	}
	 

	/**
	 * Hands start and length to the DAO unchanged as the paging window, together with the field
	 * name to query by.
	 */
	@Override
	public List<Map<String, Object>> acqNumsListByField(int start, int length, String fieldName) {
		return acqSpiderDAO.acqNumsListByField(start, length, fieldName);
	}
		
	
}
