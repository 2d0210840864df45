/*
 * Gives AcqSiteNavi entities the generic Hibernate access of the base DAO and adds no queries of
 * its own.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqSiteNaviDAO;
import com.torritro.ptp.yunting.model.AcqSiteNavi;

import org.springframework.stereotype.Repository;

@Repository
public class AcqSiteNaviDAOImpl extends HibernateBaseDaoImpl<AcqSiteNavi, Long> implements AcqSiteNaviDAO {

}
