/*
 * Declares data access for general data records.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataGeneral;

/**   
 * @Title: DataGeneralDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataGeneralDAO 
 */
public interface DataGeneralDAO extends HibernateBaseDao<DataGeneral,Long>{
	/**
	 * Deletes by an Integer id, while the base DAO is keyed by Long.
	 */
	public void deleteEntity(Integer id);
}
