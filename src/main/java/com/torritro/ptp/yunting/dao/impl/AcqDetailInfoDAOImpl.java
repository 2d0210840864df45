/*
 * Changes the state of a detail-info record through Hibernate, and counts how many of a site's
 * info_entity rows were downloaded on the previous calendar day.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqDetailInfoDAO;
import com.torritro.ptp.yunting.model.AcqDeatilsInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AcqDetailInfoDAOImpl extends
    HibernateBaseDaoImpl<AcqDeatilsInfo, Long> implements AcqDetailInfoDAO {

	@Autowired
	private JdbcTemplate jdbcTemplete;

	@Override
	public void updateState(Long id, Integer state) {
		// This is a load, modify and write cycle, and every state change also resets isOut to 0.
		AcqDeatilsInfo acqDeatilsInfo = super.get(id);
		acqDeatilsInfo.setState(state);
		acqDeatilsInfo.setIsOut(0);
		super.update(acqDeatilsInfo);
	}

	@Override
	public Long selectSiteDataCount(Long site_id) {
		// "Yesterday" is judged by calendar day: the TO_DAYS difference must be exactly 1,
		// whatever the time of day.
		String SELECT_SITE_COUNT_SQL = "SELECT COUNT(1) FROM info_entity where  SITE_ID="
                + site_id + " and  TO_DAYS(now())-TO_DAYS(DOWNLOAD_TIME)=1";
		Long num =  jdbcTemplete.queryForObject(SELECT_SITE_COUNT_SQL,Long.class);
		// A null result becomes 0, so callers always receive a number.
		return (null==num)?0:num;
	}
}
