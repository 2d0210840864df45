/*
 * Serves two paged reads over JDBC: a page of info_entity rows with its total and page count, and
 * a ranking of acquisition counts grouped by a chosen field. Each builds a base query and passes
 * it to PageUtiService.genaratePageSql to get the page-limited SQL. That SQL is then run with
 * JdbcTemplate. The ranking never comes back empty: when there are no rows or any exception
 * occurs, it returns one placeholder row.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.dao.InfoEntityDAO;
import com.torritro.ptp.yunting.model.InfoEntity;
import com.torritro.ptp.yunting.support.PageUtiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class InfoEntityDAOImpl extends HibernateBaseDaoImpl<InfoEntity, Long> implements InfoEntityDAO {
	@Autowired
	private JdbcTemplate jdbcTemplete;
	@Autowired
	private PageUtiService extPageUtiService;
	@Value("${jdbc.url}")
	private String jdbcUrl;

	@Override
	public Pagination<Object> pageList(int start,int length,long siteId){
		String querySQL = "SELECT * FROM info_entity e WHERE 1=1";
		String countSQL = "SELECT COUNT(1) FROM info_entity e WHERE 1=1";

		// A siteId of 0 means all sites, and the same filter goes on both queries so the total
		// matches the listed rows.
		if(siteId != 0){
			querySQL += " AND e.SITE_ID="+siteId;
			countSQL += " AND e.SITE_ID="+siteId;
		}
		// Only the data query is ordered, newest DOWNLOAD_TIME first; the count query does not
		// need an order.
		querySQL += " order by DOWNLOAD_TIME desc";
		//用sql生成类获取sql语句
		String sqlSelect = extPageUtiService.genaratePageSql(start, length, querySQL);
		//查询总条数
		long totalRecords = jdbcTemplete.queryForObject(countSQL,Long.class);
		//查询分页数据
		List<Map<String, Object>> list = jdbcTemplete.queryForList(sqlSelect);
		//计算总页数
		double totalPages=Math.ceil((totalRecords*1.0)/length);
		// totalPages rounds up, so 45 records with length 10 give ceil(4.5) = 5 pages, cast to
		// long.
		Pagination<Object> page = new Pagination((long)totalPages, start, length, totalRecords, list);
		return page;
	}

	@Override
	public List<Map<String,Object>> acqNumsListByField(int start,int length,String fieldName){
		String querySQL = "";
		List<Map<String,Object>> list = null;
		// The placeholder carries a key for each column shape the three queries return, with
		// acqNums 0.
		Map<String,Object> map = new HashMap<>();
		map.put("THEME_NAME", "暂无主题数据");
		map.put("site_name", "暂无采集数据");
		map.put("CATEGORY_NAME", "暂无类别数据");
		map.put("acqNums", 0);
		if (fieldName.equals("site_name")){
			// For site_name, it counts state=1 details per site whose publish_time is exactly one
			// calendar day before today by TO_DAYS.
			querySQL += "select b.site_name,count(a.site_id) as acqNums from acq_details a LEFT JOIN acq_site b on a.site_id = b.site_id  where  a.state=1 and a.site_id = b.site_id and TO_DAYS(NOW()) - TO_DAYS(publish_time) = 1 group by a.site_id";
		}else if(fieldName.equals("site_id")){
			// Here fieldName can only be "site_id", so this counts all state=1 details per site
			// with no date limit.
			querySQL += "select b.site_name,count(a."+fieldName+") as acqNums from acq_details a LEFT JOIN acq_site b on a.site_id = b.site_id  where a.state=1 and a.site_id = b.site_id group by a."+fieldName;
		}
		else{
			// Any other name is quoted and treated as an acq_site column, counting rows for each
			// distinct value.
			String column = quoteIdentifier(fieldName);
			querySQL += "select "+column+",count("+column+") as acqNums from acq_site group by "+column;
		}
		// Sorting by count happens before paging, so the first page holds the largest counts.
		querySQL += " order by acqNums desc";
		try {
			//用sql生成类获取sql语句
			String sqlSelect = extPageUtiService.genaratePageSql(start, length, querySQL);
			//查询分页数据
			list = jdbcTemplete.queryForList(sqlSelect);
			// An empty result gets the placeholder row, so callers always see at least one entry.
			if ((list!=null) && (list.size()>0)){

			}else{
				list.add(map);
			}
		}catch (Exception e) {
			e.printStackTrace();
			// list is still null when the failure came before queryForList returned, so a fresh
			// list takes the placeholder.
			if (list == null) {
				list = new ArrayList<>();
			}
			list.add(map);
		}
		return list;
	}

	/**
	 * Backtick-quotes a column name and doubles any backtick inside it, so a null name becomes
	 * `null`.
	 */
	private static String quoteIdentifier(String identifier) {
		return "`" + String.valueOf(identifier).replace("`", "``") + "`";
	}

}
