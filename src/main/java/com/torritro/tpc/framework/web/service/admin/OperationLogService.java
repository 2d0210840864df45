/*
 * A Spring service that writes one operation_log row per call through JdbcTemplate, binding the
 * ten values as parameters in the order given.
 */
package com.torritro.tpc.framework.web.service.admin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 描述: 操作日志入库
 */
@Service
public class OperationLogService {

	/**
	 * opt_time comes from the database's now(), not from the caller, so it reflects the database
	 * server's clock at insert.
	 */
	private static final String INSERT_SQL = "INSERT INTO operation_log (user_code, user_name, org_name, path, opt_type,"
			+ " description, module, type, ip, status, opt_time) VALUES (?,?,?,?,?,?,?,?,?,?,now())";

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public void insertOperationLog(String userCode, String userName, String orgName, String path, String optType,
			String description, String module, String type, String ip, String status) {
		jdbcTemplate.update(INSERT_SQL, userCode, userName, orgName, path, optType, description, module, type, ip, status);
	}
}
