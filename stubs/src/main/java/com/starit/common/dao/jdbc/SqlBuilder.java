/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only, for MySQL/MariaDB.
 */
package com.starit.common.dao.jdbc;

/**
 * Builds paged SQL.
 */
public class SqlBuilder {

	/** The query's rows from offset, at most limit of them. */
	public String limitSql(String sql, int offset, int limit) {
		return sql + " limit " + offset + "," + limit;
	}
}
