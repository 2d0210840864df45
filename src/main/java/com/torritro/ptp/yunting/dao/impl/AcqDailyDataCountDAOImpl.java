/*
 * Reads daily collection-count rows from acq_daily_data_count through a Spring JdbcTemplate, next
 * to the Hibernate base DAO it inherits. One method lists a single site's NOT_COLLECT_DAY values,
 * largest first. The other builds a filtered and optionally paged query over rows whose
 * NOT_COLLECT_DAY is above zero.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqDailyDataCountDAO;
import com.torritro.ptp.yunting.model.AcqDailyDataCount;

import java.util.ArrayList;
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
public class AcqDailyDataCountDAOImpl extends
        HibernateBaseDaoImpl<AcqDailyDataCount, Long> implements AcqDailyDataCountDAO {

    @Autowired
    private JdbcTemplate jdbcTemplete;

    @Override
    public List<Map<String, Object>> selectNotDayCount(Long id) {
        // The id is written into the SQL text, so a null id produces "SITE_ID =null", which
        // matches no row.
        String SELECT_NOTDAYCOUNT_SQL = "SELECT NOT_COLLECT_DAY FROM `acq_daily_data_count` where SITE_ID ="
                + id  + " order by NOT_COLLECT_DAY desc";
        return jdbcTemplete.queryForList(SELECT_NOTDAYCOUNT_SQL);
    }

    @Override
    public List<Map<String, Object>> findAllEntityByParam(Integer notCollectDay,String siteName,String recordTime,int start,int lengths) {
        StringBuilder FIND_ENTITY_SQL = new StringBuilder("select * from acq_daily_data_count "
                + "where NOT_COLLECT_DAY>0 ");
        List<Object> params = new ArrayList<Object>();
        // Empty strings count as absent filters, so "" and null behave the same and the
        // default-date branch below can still apply.
        if("".equals(siteName)){
            siteName = null;
        }
        if("".equals(recordTime)){
            recordTime = null;
        }
        if(null!=notCollectDay){
        	// notCollectDay goes into the SQL as a quoted literal. Only siteName and recordTime
        	// are bound, and they are added to params in the same order as their placeholders.
        	FIND_ENTITY_SQL.append(" and NOT_COLLECT_DAY='"+notCollectDay+"' " );
        }
        if(null!=siteName){
        	FIND_ENTITY_SQL.append(" and SITE_NAME=? " );
        	params.add(siteName);
        }
        if(null!=recordTime){
        	FIND_ENTITY_SQL.append(" and RECORD_TIME=? " );
        	params.add(recordTime);
        }
        // With no filter at all, only rows whose RECORD_TIME falls on the previous calendar day
        // are returned, because the TO_DAYS difference must be exactly 1.
        if(null==notCollectDay&&null==siteName&&null==recordTime){
        	FIND_ENTITY_SQL.append(" and TO_DAYS(now())-TO_DAYS(RECORD_TIME)=1");
        }
        // A lengths of 0 turns paging off. For example, start 20 with lengths 10 appends "limit
        // 20,10", which returns rows 21 to 30.
        if(0!=lengths){
        	FIND_ENTITY_SQL.append(" limit "+start+","+lengths);
        }
        return jdbcTemplete.queryForList(FIND_ENTITY_SQL.toString(), params.toArray());
    }

   

}
