/*
 * Declares data access for collection sites, with methods that match the temporary site DAO except
 * that it has only one findByUserNameLimit.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.CollectionSite;

import java.util.List;

/**
 * Its time-range listing takes primitive int page and rows but a boxed Integer state, so a null
 * state can be passed but a null page cannot.
 */
public interface CollectionSiteDAO extends HibernateBaseDao<CollectionSite,Long>{

	/**
	 * Returns a Long for the saved site, while the other persistence calls come from the generic
	 * base DAO.
	 */
	public Long save(CollectionSite value);
	/**
	 * 根据网站ids 获取所有有效网站
	 * @param siteIds 网站id集合
	 * @return
	 */
	public List<CollectionSite> findSitesByIds(Long[] siteIds);
		/**
	 * 根据siteid查询Sites
	 * @param serialNumber
	 * @return
	 */
	public List<CollectionSite> findBySiteSerialNumber(String serialNumber);
	 /**
 	* 批量导入list<String> 值为解析日志
	* @param uludata
		 * @return 
	 */
	public List<String>  batchSiteRulesImport(List<List<String>> uludata, String userName);
	
	//分页查询：
	public List<CollectionSite> findBySiteLimit(int page, int rows);

	//时间段分页查询：
	public List<CollectionSite> findByUserNameLimit(int page, int rows, String userName, Integer state, String startTime, String endTime); 
}
