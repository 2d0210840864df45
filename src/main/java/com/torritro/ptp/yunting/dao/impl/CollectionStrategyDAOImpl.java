/*
 * Hibernate repository for CollectionStrategy entities keyed by Long; HibernateBaseDaoImpl
 * supplies every operation.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.CollectionStrategyDAO;
import com.torritro.ptp.yunting.model.CollectionStrategy;

import org.springframework.stereotype.Repository;

@Repository
public class CollectionStrategyDAOImpl extends HibernateBaseDaoImpl<CollectionStrategy, Long>
		implements
			CollectionStrategyDAO {

}
