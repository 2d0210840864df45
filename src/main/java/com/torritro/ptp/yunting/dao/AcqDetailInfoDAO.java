/*
 * Declares data access for detail records over the generic Hibernate base DAO, keyed by Long.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqDeatilsInfo;

/**   
 * @Title: AcqDetailInfoDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqDetailInfoDAO 
 */
public interface AcqDetailInfoDAO extends HibernateBaseDao<AcqDeatilsInfo,Long>{
	/**
	 * Takes a record id and an Integer value and returns nothing.
	 */
	public void updateState(Long id,Integer value);
	/**
	 * Returns a boxed Long count for one site id.
	 */
	public Long selectSiteDataCount(Long siteId);
}
