/*
 * Stores and looks up collection strategies by delegating to CollectionStrategyDAO, so persistence
 * rules live entirely in that DAO.
 */
package com.torritro.ptp.yunting.service.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.service.BaseServiceImpl;
import com.torritro.ptp.yunting.dao.CollectionStrategyDAO;
import com.torritro.ptp.yunting.model.CollectionStrategy;
import com.torritro.ptp.yunting.service.CollectionStrategyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CollectionStrategyServiceImpl extends
		BaseServiceImpl<CollectionStrategy, Long> implements
		CollectionStrategyService {
	@Autowired
	private CollectionStrategyDAO collectionStrategyDAO;

	@Override
	public HibernateBaseDao<CollectionStrategy, Long> getHibernateBaseDao() {
		// Supplies the injected DAO as the Hibernate DAO for CollectionStrategy entities.
		return collectionStrategyDAO;
	}

	@Override
	public Long save(CollectionStrategy collectionStrategy) {
		return collectionStrategyDAO.save(collectionStrategy);
	}

	@Override
	public CollectionStrategy findStrategyById(Long strategyId) {
		// Looks up by primary key through the DAO's get, with the strategy id used as the key.
		return collectionStrategyDAO.get(strategyId);
	}
}
