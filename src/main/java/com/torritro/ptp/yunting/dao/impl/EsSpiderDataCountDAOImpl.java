/*
 * Spring repository for EsSpiderDataCount that declares no members, so everything it offers comes
 * from HibernateBaseDaoImpl with Long keys.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.EsSpiderDataCountDAO;
import com.torritro.ptp.yunting.model.EsSpiderDataCount;

import org.springframework.stereotype.Repository;

@Repository
public class EsSpiderDataCountDAOImpl extends HibernateBaseDaoImpl<EsSpiderDataCount, Long>
		implements EsSpiderDataCountDAO {

}
