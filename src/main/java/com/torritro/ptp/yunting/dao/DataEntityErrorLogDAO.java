package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataEntityErrorLog;

/**   
 * @Title: DataEntityErrorLogDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataEntityErrorLogDAO 
 */
public interface DataEntityErrorLogDAO extends HibernateBaseDao<DataEntityErrorLog,Long>{

}
