/*
 * Declares data access for navigation records.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqNavi;

public interface NavigationInfoDAO extends HibernateBaseDao<AcqNavi,Long>{
	/**
	 * Takes an id and an Integer value, with the same signature as the detail DAO's updateState.
	 */
	public void updateState(Long id,Integer value);
}
