/*
 * Looks up data collection templates by category or by id through DataCollectTemplateDAO. The
 * class-level @Transactional runs every public method inside a Spring transaction.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.DataCollectTemplateDAO;
import com.torritro.ptp.yunting.model.DataCollectTemplate;
import com.torritro.ptp.yunting.service.DataCollectTemplateService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DataCollectTemplateServiceImpl extends BaseServiceImpl<DataCollectTemplate, Long> implements
		DataCollectTemplateService{

	@Autowired
	private DataCollectTemplateDAO dataCollectTemplateDAO;

	@Override
	public HibernateBaseDao<DataCollectTemplate, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for DataCollectTemplate entities.
		return dataCollectTemplateDAO;
	}


	@Override
	public List<DataCollectTemplate> findFieldByIndex(Long categoryId) {
		// The category id is passed as is; the DAO decides which fields it matches.
		return dataCollectTemplateDAO.findFieldByIndex(categoryId);
	}

	@Override
	public List<Map<String, Object>> findTemplateById(Integer id) {
		// Rows come back as column-name to value maps rather than entities.
		return dataCollectTemplateDAO.findTemplateById(id);
	}
}
