package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqJobInfoDAO;
import com.torritro.ptp.yunting.model.AcqJobInfo;

import org.springframework.stereotype.Repository;

/**
 * Hibernate DAO for job records, using only the inherited base operations.
 */
@Repository
public class AcqJobInfoDAOImpl extends HibernateBaseDaoImpl<AcqJobInfo, Long> implements AcqJobInfoDAO {
}
