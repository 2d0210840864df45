package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqRemarkTemp;

/**   
 * @Title: AcqRemarkTempDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqRemarkTempDAO 
 */
public interface AcqRemarkTempDAO extends HibernateBaseDao<AcqRemarkTemp,Long>{

}
