/*
 * Declares data access for temporary site records. It offers a save that returns a Long, lookups
 * by an id array or a serial number, a batch import of string rows by a user name, and paged
 * listings.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqSiteTemp;

import java.util.List;

/**
 * Batch import takes each row as a list of strings together with a user name, and returns a list
 * of strings.
 */
public interface AcqSiteTempDAO extends HibernateBaseDao<AcqSiteTemp,Long>{

	/**
	 * Returns a Long for the saved site entity.
	 */
	public Long save(AcqSiteTemp value);
	/**
	 * 根据网站ids 获取所有有效网站
	 * @param siteIds 网站id集合
	 * @return
	 */
	public List<AcqSiteTemp> findSitesByIds(Long[] siteIds);
	/**
	 * 根据siteid查询Sites
	 * @param serialNumber
	 * @return
	 */
	public List<AcqSiteTemp> findBySiteSerialNumber(String serialNumber);
	 /**
 	* 批量导入list<String> 值为解析日志
	* @param uludata
		 * @return 
	 */
	public List<String>  batchSiteRulesImport(List<List<String>> uludata, String userName);
	
	//分页查询：
	public List<AcqSiteTemp> findBySiteLimit(int page, int rows);

	/**
	 * This overload of findByUserNameLimit takes primitive int paging and a user name. The one
	 * below takes boxed Integer paging plus a state, a start time string and an end time string.
	 */
	public List<AcqSiteTemp> findByUserNameLimit(int page, int rows, String userName);

	//带时间段查询分页：
	public List<AcqSiteTemp> findByUserNameLimit(Integer page, Integer rows,String userName, Integer state, String startTime, String endTime);
}
