/*
 * Spring RowMapper that JdbcTemplate calls once per row, turning one row of acq_site_temp columns
 * into a new AcqSiteTemp by reading each column by label.
 */
package com.torritro.ptp.yunting.model;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AcqSiteTempRowMapper implements RowMapper<AcqSiteTemp>{

	/**
	 * rowNum is unused; the query must select every label read below, or the ResultSet throws
	 * SQLException for the missing column.
	 */
	@Override
	public AcqSiteTemp mapRow(ResultSet result, int rowNum) throws SQLException {
		AcqSiteTemp collectionSite = new AcqSiteTemp();
		// getLong and getInt return 0 for SQL NULL, so a row whose PARENT_ID is NULL yields
		// parentId 0, not null, and looks the same as a stored 0.
		collectionSite.setId(result.getLong("SITE_ID"));
		collectionSite.setSiteName(result.getString("SITE_NAME"));
		collectionSite.setSiteUrl(result.getString("SITE_URL"));
		collectionSite.setSitePortal(result.getString("SITE_PORTAL"));
		collectionSite.setUserId(result.getLong("USER_ID"));
		collectionSite.setUserName(result.getString("USER_NAME"));
		collectionSite.setThemeId(result.getLong("THEME_ID"));
		collectionSite.setThemeName(result.getString("THEME_NAME"));
		collectionSite.setCategoryId(result.getLong("CATEGORY_ID"));
		collectionSite.setCategoryName(result.getString("CATEGORY_NAME"));
		collectionSite.setVersion(result.getString("VERSION"));
		collectionSite.setSerialNumber(result.getString("SERIAL_NUMBER"));
		collectionSite.setIsValid(result.getInt("IS_VALID"));
		collectionSite.setAcqProcessId(result.getLong("ACQ_PROCESS_ID"));
		collectionSite.setAcqStrategyId(result.getLong("ACQ_STRATEGY_ID"));
		collectionSite.setAcqPageRuleId(result.getLong("ACQ_PAGE_RULE_ID"));
		collectionSite.setRemarks(result.getString("REMARKS"));
		// getDate returns a java.sql.Date, the JDBC date-only type, so the time of day in
		// CREATE_TIME is not carried over as it would be with getTimestamp.
		collectionSite.setCreateTime(result.getDate("CREATE_TIME"));
		collectionSite.setAcqNums(result.getLong("ACQ_NUMS"));
		collectionSite.setInfoSourceType(result.getInt("INFO_SOURCE_TYPE"));
		collectionSite.setMediaType(result.getInt("MEDIA_TYPE"));
		collectionSite.setExt1(result.getString("EXT_1"));
		collectionSite.setCharset(result.getString("CHARSET"));
		collectionSite.setQueueCode(result.getInt("QUEUE_CODE"));
		collectionSite.setParentId(result.getLong("PARENT_ID"));
		// Columns not read here, such as KEY_WORDS, UPDATE_TIME, EXT_2 to EXT_6, POLLING_INTERVAL,
		// IS_AUTO, DEPLOY_TYPE, NEED_SCAN, CRON_EXPRESSION and PREVIEW_STATUS, leave their fields
		// null.
		return collectionSite;
	}

}
