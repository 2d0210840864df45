package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.EsSpiderRecord;

/**   
 * @Title: EsSpiderRecordDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: EsSpiderRecordDAO 
 */
public interface EsSpiderRecordDAO extends HibernateBaseDao<EsSpiderRecord,Long>{

}
