/*
 * Writes and pages rows of acq_interface_log with JdbcTemplate. Saving binds seven entity fields
 * into one fixed INSERT. Paging runs a count query and a limited query over the same base SELECT,
 * using SQL from the injected sqlBuilder bean, and packs totals and items into a Pagination.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.starit.common.dao.jdbc.SqlBuilder;
import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.dao.AcqInterfaceLogDAO;
import com.torritro.ptp.yunting.model.AcqInterfaceLog;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * 
 * AcqInterfaceLog Dao层：实现类
 * 
 */
@Repository
public class AcqInterfaceLogDAOImpl extends HibernateBaseDaoImpl<AcqInterfaceLog, Long> implements AcqInterfaceLogDAO {

    @Autowired
    private JdbcTemplate jdbcTemplete;

    @Resource(name = "sqlBuilder")
    private SqlBuilder sqlBuilder;
    /**
     * The placeholder order must match the argument array in saveEntity: from_ip, to_ip,
     * start_time, end_time, body, result, description.
     */
    private String INSERT_SQL = "INSERT INTO acq_interface_log (from_ip,to_ip,start_time,end_time,body,result,description) VALUES (?,?,?,?,?,?,?)";

    public Pagination<Map<String, Object>> pageQueryLogs(String fromIp, String toIp, String startTimeUp, String startTimeEnd, String body, String result,
            int offset, int limit, String sort, String dir) {
        String sql = "select * from acq_interface_log";
        // The base query is wrapped as a derived table aliased LL, so the count covers exactly the
        // rows that the page is cut from.
        StringBuilder countsql = new StringBuilder("SELECT COUNT(*) FROM (");
        countsql.append(sql);
        countsql.append(") LL");
        // sqlBuilder turns the same base query into the page query for offset and limit.
        String limitSql = sqlBuilder.limitSql(sql, offset, limit);
        long totalRecords = jdbcTemplete.queryForObject(countsql.toString(), null, Long.class);
        List<Map<String, Object>> items = jdbcTemplete.queryForList(limitSql);
        // The page count rounds up. For example, 45 records with limit 20 gives 2.25, which
        // becomes 3 pages.
        double totalPages = Math.ceil(totalRecords * 1.0 / limit);
        Pagination<Map<String, Object>> page = new Pagination<Map<String, Object>>((long) totalPages, offset, limit, totalRecords, items);
        return page;
    }

    @Override
    public void saveEntity(AcqInterfaceLog acqInterfaceLog) {
        // Each getter value is bound positionally to the matching column of INSERT_SQL.
        jdbcTemplete.update(
                INSERT_SQL,
                new Object[] { acqInterfaceLog.getFromIp(), acqInterfaceLog.getToIp(), acqInterfaceLog.getStartTime(), acqInterfaceLog.getEndTime(),
                        acqInterfaceLog.getBody(), acqInterfaceLog.getResult(), acqInterfaceLog.getDescription() });
    }
}
