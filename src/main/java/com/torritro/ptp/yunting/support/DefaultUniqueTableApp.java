package com.torritro.ptp.yunting.support;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 描述: <用唯一标识表获取唯一id>
 * Keeps the last id of each table in unique_table, one row per table, incremented in the database
 * so that ids stay unique across restarts and between processes sharing the database (MySQL).
 */
public class DefaultUniqueTableApp implements UniqueTableApp {

	/**
	 * The first call for a table inserts last_id 1 and returns 1. Later calls add one in the same
	 * statement, so a last_id of 41 becomes 42 and 42 is returned.
	 */
	private static final String NEXT_ID_SQL = "INSERT INTO unique_table (table_name, last_id) VALUES (?, LAST_INSERT_ID(1))"
			+ " ON DUPLICATE KEY UPDATE last_id = LAST_INSERT_ID(last_id + 1)";

	protected JdbcTemplate jdbcTemplate;

	public DefaultUniqueTableApp(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public CacheValue getCacheValue(int cacheType, String cacheKey) {
		return new CacheValue(getPrimaryKey(cacheKey));
	}

	/**
	 * The next id of the table; LAST_INSERT_ID is read back on the connection that set it.
	 */
	public long getPrimaryKey(final String tableName) {
		// Both statements must run on one connection because LAST_INSERT_ID is kept per
		// connection. Another connection would read a different value.
		return jdbcTemplate.execute(new ConnectionCallback<Long>() {
			@Override
			public Long doInConnection(Connection con) throws SQLException {
				try (PreparedStatement update = con.prepareStatement(NEXT_ID_SQL)) {
					update.setString(1, tableName);
					update.executeUpdate();
				}
				try (PreparedStatement select = con.prepareStatement("SELECT LAST_INSERT_ID()");
						ResultSet rs = select.executeQuery()) {
					rs.next();
					return rs.getLong(1);
				}
			}
		});
	}
}
