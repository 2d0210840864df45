/*
 * Spring repository for EsSpiderRecord that declares no members, relying entirely on
 * HibernateBaseDaoImpl with Long keys.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.EsSpiderRecordDAO;
import com.torritro.ptp.yunting.model.EsSpiderRecord;

import org.springframework.stereotype.Repository;

@Repository
public class EsSpiderRecordDAOImpl extends HibernateBaseDaoImpl<EsSpiderRecord, Long> implements EsSpiderRecordDAO {

}
