/*
 * Loads the field definitions of one category from data_model as DataModel beans, using
 * JdbcTemplate beside the Hibernate base DAO for the same type.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataModelDAO;
import com.torritro.ptp.yunting.model.DataModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class DataModelDAOImpl extends HibernateBaseDaoImpl<DataModel, Long> implements DataModelDAO{
	@Autowired
	private JdbcTemplate jdbcTemplete;
	
	
	/**
	 * 根据类别id查询字段项，按导入顺序排序
	 */
	@Override
	public List<DataModel> findFieldByIndex(Integer categoryId) {
		// Rows are limited to one T_ID and sorted ascending by IMP_ORD, so the list follows the
		// import order sequence.
		String QUERY_SQL="select * from  data_model where T_ID="+categoryId+" ORDER BY IMP_ORD asc";
		// The parameter array is empty because categoryId is already in the text;
		// BeanPropertyRowMapper fills each DataModel property whose name matches a column.
		return jdbcTemplete.query(QUERY_SQL,new Object[]{},(RowMapper) new BeanPropertyRowMapper(DataModel.class));
	}

	
}
