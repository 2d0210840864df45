/*
 * Gets primary keys from Oracle sequences, one sequence per table, using the inherited
 * jdbcTemplate.
 */
package com.torritro.ptp.yunting.support;

import javax.sql.DataSource;

/**
 * 描述: <用oracle数据库获取序列唯一id>
 */
public class OracleUniqueTableApp extends DefaultUniqueTableApp {
    private static final String sql = "select %s.nextval from dual";

    public OracleUniqueTableApp(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public long getPrimaryKey(String tableName) {
        // For table orders the query is select seq_orders.nextval from dual; a table without a
        // matching sequence makes the query fail.
        String seqName = "seq_" + tableName;
        return jdbcTemplate.queryForLong(String.format(sql, seqName));
    }

}
