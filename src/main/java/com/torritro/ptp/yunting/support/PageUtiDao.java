/*
 * Builds and runs paging SQL over one injected JdbcTemplate. pageCounts counts a query's rows
 * through a subquery, genaratePageSql wraps the query in a row limit whose syntax depends on the
 * configured Hibernate dialect, and the last two methods run caller SQL with positional
 * parameters.
 */
package com.torritro.ptp.yunting.support;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PageUtiDao {
	@Autowired
	private JdbcTemplate jdbcTemplate;
	/**
	 * Any value other than the exact MySQL or DB2 dialect class name selects the rownum form
	 * below.
	 */
	@Value("${hibernate.dialect}")
	private String dbType;
	
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * querySql becomes derived table t, so it must be one complete SELECT with no trailing
	 * semicolon; values bind to its ? placeholders.
	 */
	public int pageCounts(String querySql,Object[] values) {
		return jdbcTemplate.queryForObject("select count(1) from (" + querySql
				+ ") t", values,Integer.class);
	}
	
	public int pageCounts(String querySql) {
		return jdbcTemplate.queryForObject("select count(1) from (" + querySql
				+ ") t", Integer.class);
	}
	
	/**拼装分页的SQL语句
	 * 
	 * @param start
	 * @param limit
	 * @param querySql
	 * @return
	 */
	public String genaratePageSql(int start,int limit,String querySql) {
		// Upper row bound: start 20 and limit 10 give 30, so rows 21 to 30 are kept, as MySQL's
		// limit 20,10 does.
		int count = start + limit;
		if (dbType.equals("org.hibernate.dialect.MySQLDialect")) {
			querySql += " limit " + start + "," + limit + "";
		}
		else if(dbType.equals("org.hibernate.dialect.DB2Dialect")){
			querySql = "select * from (select a.*,rownumber() over() as rowid from (" + querySql + ") as a) tmp where tmp.rowid>"+start+" and tmp.rowid<="+count+"";
		} 
		else {
			// A zero start needs only the rownum cap; otherwise rownum_ is fixed in the inner
			// query so the outer one can skip the first start rows, since a rownum greater-than
			// test at one level matches nothing.
			if (start == 0) {
				querySql = "select * from (" + querySql
						+ ") where rownum<=" + limit;
			} else {
				querySql = "select * from (select row_.*,rownum rownum_ from ("
						+ querySql
						+ ")row_ where rownum<="
						+ count
						+ ")    where rownum_>" + start;
			}
		}
		return querySql;
	}
	
	public List<Map<String,Object>> queySqlByValues(String sql,Object[] values){
		return jdbcTemplate.queryForList(sql, values);
	}

	public void updateSqlByValues(String sql,Object[] values){
		jdbcTemplate.update(sql, values);
	}
}
