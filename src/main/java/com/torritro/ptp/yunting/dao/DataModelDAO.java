/*
 * Declares data access for data models.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataModel;

import java.util.List;

/**   
 * @Title: DataModelDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataModelDAO 
 */
public interface DataModelDAO extends HibernateBaseDao<DataModel,Long>{
	/**
	 * Takes an Integer id, where the template DAO's method of the same name takes a Long, and
	 * returns model entities.
	 */
	public List<DataModel>  findFieldByIndex(Integer id);
}
