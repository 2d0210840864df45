package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqJobInfo;

/**
 * Job records; offers the persistence calls of HibernateBaseDao.
 */
public interface AcqJobInfoDAO extends HibernateBaseDao<AcqJobInfo, Long> {
}
