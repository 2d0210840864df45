package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.EsSpiderDataCount;

/**   
 * @Title: EsSpiderDataCountDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: EsSpiderDataCountDAO 
 */
public interface EsSpiderDataCountDAO extends HibernateBaseDao<EsSpiderDataCount,Long>{

}
