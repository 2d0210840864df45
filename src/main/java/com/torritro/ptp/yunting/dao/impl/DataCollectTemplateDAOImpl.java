/*
 * Reads data collection template rows with raw JDBC. One method returns a category's field rows,
 * sorted by order_field and mapped to DataCollectTemplate beans. The other returns a single
 * template by id as a column-name map.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.DataCollectTemplateDAO;
import com.torritro.ptp.yunting.model.DataCollectTemplate;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class DataCollectTemplateDAOImpl extends HibernateBaseDaoImpl<DataCollectTemplate, Long> implements DataCollectTemplateDAO {
	@Autowired
	private JdbcTemplate jdbcTemplete;
	@Override
	public List<DataCollectTemplate> findFieldByIndex(Long categoryId) {
		// categoryId is concatenated into the SQL, so a null id becomes categoryId=null, which
		// matches no rows.
		String QUERY_SQL = "select * from  data_collect_template" + " where categoryId=" + categoryId + " ORDER BY order_field asc";
		
		// BeanPropertyRowMapper fills bean properties from columns by name and maps underscore
		// names such as order_field to orderField.
		return jdbcTemplete.query(QUERY_SQL, new Object[] {}, (RowMapper) new BeanPropertyRowMapper(DataCollectTemplate.class));
		
		
	}
	@Override
	public List<Map<String, Object>> findTemplateById(Integer id) {
		String SUERY_SQL = "select * from data_collect_template where id="+id;
		return jdbcTemplete.queryForList(SUERY_SQL);
	}
	
}
