/*
 * Changes a navigation entry's state through the Hibernate base DAO by loading the entity,
 * modifying it and writing it back.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.NavigationInfoDAO;
import com.torritro.ptp.yunting.model.AcqNavi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Repository
public class NavigationInfoDAOImpl extends HibernateBaseDaoImpl<AcqNavi, Long> implements NavigationInfoDAO {
	@Value("${jdbc.url}")
	private String jdbcUrl;

	/**
	 * 更新导航状态，并将isout置为0
	 */
	@Override
	public void updateState(Long id,Integer state) {
		// Read, modify, then update: only state and isout change, and isout is reset to 0 on every
		// call.
		AcqNavi entity = super.get(id);
		entity.setState(state);
		entity.setIsout(0);
		super.update(entity);
	}
}
