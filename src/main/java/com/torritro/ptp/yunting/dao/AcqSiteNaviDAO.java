/*
 * Declares data access for site navigation records.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqSiteNavi;

/**
 * Adds no methods and relies on the generic base DAO with Long keys.
 */
public interface AcqSiteNaviDAO extends HibernateBaseDao<AcqSiteNavi,Long>{
	
}
