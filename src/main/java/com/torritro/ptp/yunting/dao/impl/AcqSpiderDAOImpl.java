/*
 * Reports failure percentages for acq_spider rows updated on the previous calendar day. It runs
 * one query that PageUtiService turns into a page and that JdbcTemplate executes.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqSpiderDAO;
import com.torritro.ptp.yunting.model.AcqSpider;
import com.torritro.ptp.yunting.support.PageUtiService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Dao层：实现类
 * 
 * 
 */
@Repository
public class AcqSpiderDAOImpl extends  
        HibernateBaseDaoImpl<AcqSpider, Long> implements AcqSpiderDAO {

    @Autowired
    private JdbcTemplate jdbcTemplete;
    @Autowired
    private PageUtiService extPageUtiService;
    @Override
    public List<Map<String, Object>> acqNumsListByField(int start, int length, String fieldName) {
      // For each status-1 row, percent is fail_count divided by that row's own success_count plus
      // fail_count, times 100, rounded to two places. For example, 3 failures and 47 successes
      // give 6.00, and rows are sorted highest first. When both counts are 0, MySQL yields NULL
      // for the division.
      String querySQL = "SELECT a.name,ROUND(( a.fail_count/(SELECT SUM(success_count + fail_count) from acq_spider b WHERE b.id = a.id ))*100 ,2) AS percent FROM acq_spider a where TO_DAYS(NOW()) - TO_DAYS(update_time) = 1 and a.status=1  GROUP BY `id` ORDER BY percent desc ";
      // start and length are passed to genaratePageSql, which turns the query into the requested
      // page.
      String sqlSelect = extPageUtiService.genaratePageSql(start, length, querySQL);
      List<Map<String, Object>> list =  jdbcTemplete.queryForList(sqlSelect);
        return list;
    }

	

}
