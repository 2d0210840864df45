/*
 * Deletes one data_general row by id through the injected JdbcTemplate, beside the Hibernate
 * operations the base class offers for DataGeneral.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataGeneralDAO;
import com.torritro.ptp.yunting.model.DataGeneral;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class DataGeneralDAOImpl extends HibernateBaseDaoImpl<DataGeneral, Long> implements DataGeneralDAO{
	@Autowired
	private JdbcTemplate jdbcTemplete;
	
	
	/**
	 * 根据id删除data_general记录
	 */
	@Override
	public void deleteEntity(Integer id) {
		
		// The id is joined straight into the statement text, so a null id gives "id= null", which
		// matches no row.
		String DELETE_SQL ="delete from data_general where id= "+id;
		jdbcTemplete.execute(DELETE_SQL);
	}

	
}
