package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqUrlSplitSave;

/**   
 * @Title: AcqUrlSplitSaveDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqUrlSplitSaveDAO 
 */
public interface AcqUrlSplitSaveDAO extends HibernateBaseDao<AcqUrlSplitSave,Long>{

}
