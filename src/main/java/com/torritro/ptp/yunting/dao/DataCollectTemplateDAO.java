/*
 * Declares data access for collection templates with two lookups.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataCollectTemplate;

import java.util.List;
import java.util.Map;

/**   
 * @Title: DataCollectTemplateDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataCollectTemplateDAO 
 */
public interface DataCollectTemplateDAO extends HibernateBaseDao<DataCollectTemplate,Long>{
	/**
	 * Takes a Long index and returns template entities.
	 */
	public List<DataCollectTemplate> findFieldByIndex(Long index);
	/**
	 * Takes an Integer id, not the base DAO's Long key, and returns rows as maps instead of
	 * entities.
	 */
	public List<Map<String,Object>> findTemplateById(Integer id);
}
