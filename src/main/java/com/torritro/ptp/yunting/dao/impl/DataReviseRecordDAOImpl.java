/*
 * Counts revision records for one entity whose update message mentions a given field, returning 0
 * when no query is made.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataReviseRecordDAO;
import com.torritro.ptp.yunting.model.DataReviseRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DataReviseRecordDAOImpl extends HibernateBaseDaoImpl<DataReviseRecord, Long> implements DataReviseRecordDAO
{
	@Autowired
	private JdbcTemplate jdbcTemplete;

	@Override
	public int findUpdateByFelaKey(Long id, String field) {
		// A null id or an empty field skips the query and returns 0; a null field passes this
		// check and is searched as "%null%".
		if (id != null && !"".equals(field)) {
			String FIND_SQL ="select count(*) from data_revise_record where entity_id = ? and update_msg like ?";
			// The field is wrapped as %field% for a substring LIKE match, so "price" matches a
			// message such as "changed price".
			int queryForInt = jdbcTemplete.queryForObject(FIND_SQL,Integer.class,id,"%"+field+"%");
			return queryForInt;
		}
		return 0;

	}
}
