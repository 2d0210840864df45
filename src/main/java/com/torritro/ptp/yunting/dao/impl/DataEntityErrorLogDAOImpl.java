/*
 * Hibernate repository for DataEntityErrorLog entries keyed by Long; HibernateBaseDaoImpl supplies
 * all of its operations.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataEntityErrorLogDAO;
import com.torritro.ptp.yunting.model.DataEntityErrorLog;

import org.springframework.stereotype.Repository;

@Repository
public class DataEntityErrorLogDAOImpl extends HibernateBaseDaoImpl<DataEntityErrorLog, Long> implements DataEntityErrorLogDAO {

}
