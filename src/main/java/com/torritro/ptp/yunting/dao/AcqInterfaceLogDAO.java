/*
 * Declares data access for interface log records over the generic Hibernate base DAO.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqInterfaceLog;

/**   
 * @Title: AcqInterfaceLogDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqInterfaceLogDAO 
 */
public interface AcqInterfaceLogDAO extends HibernateBaseDao<AcqInterfaceLog,Long>{
	/**
	 * Adds a void save of a single log entity beside the inherited persistence calls.
	 */
	public void saveEntity(AcqInterfaceLog entity);
}
