/*
 * Turns one row of a JDBC query result into a CollectionSite for Spring's JdbcTemplate, which
 * calls mapRow once per row and collects the returned objects. Each column is read by its label
 * and copied into the matching setter, and rowNum is not used.
 */
package com.torritro.ptp.yunting.model;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CollectionSiteRowMapper implements RowMapper<CollectionSite> {

    @Override
    public CollectionSite mapRow(ResultSet result, int rowNum) throws SQLException {
        CollectionSite collectionSite = new CollectionSite();
        // getLong and getInt return 0 when the column is SQL NULL, so nullable ids such as
        // PARENT_ID or THEME_ID come through as 0, not null. Every label read here must be in the
        // query's select list, or JDBC throws SQLException.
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
        collectionSite.setCreateTime(result.getDate("CREATE_TIME"));
        // acqNums is read from the label collectCount rather than a table-style column name, so
        // every query fed to this mapper has to select that label.
        collectionSite.setAcqNums(result.getLong("collectCount"));
        collectionSite.setInfoSourceType(result.getInt("INFO_SOURCE_TYPE"));
        collectionSite.setMediaType(result.getInt("MEDIA_TYPE"));
        collectionSite.setExt1(result.getString("EXT_1"));
        collectionSite.setCharset(result.getString("CHARSET"));
        collectionSite.setQueueCode(result.getInt("QUEUE_CODE"));
        collectionSite.setParentId(result.getLong("PARENT_ID"));
        collectionSite.setNeedScan(result.getInt("NEED_SCAN"));
        return collectionSite;
    }

}
