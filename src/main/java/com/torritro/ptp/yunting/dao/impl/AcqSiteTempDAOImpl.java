/*
 * Manages trial collection sites in acq_site_temp together with their trial page rules. Lookups by
 * id list or serial number go through HQL on the base DAO, and the paged listings go through
 * JdbcTemplate with AcqSiteTempRowMapper. The batch import turns each row of strings into a site
 * plus an AcqPageRuleTemp. The two are tied by a shared random serial number and by the site id,
 * and an existing site or rule with the same name is updated instead of duplicated. The filtered
 * listing checks a caller-supplied column name against the table's real column labels before
 * writing it into SQL.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.alibaba.fastjson.JSONObject;
import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.AcqSiteTempDAO;
import com.torritro.ptp.yunting.model.AcqPageRuleTemp;
import com.torritro.ptp.yunting.model.AcqSiteTemp;
import com.torritro.ptp.yunting.model.AcqSiteTempRowMapper;
import com.torritro.ptp.yunting.service.AcqPageRuleTempService;
import com.torritro.ptp.yunting.support.Constants;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 采集站点配置信息; 表名为ACQ_SITE_TEMP
 * ----------------------------------------
 */
@Repository
public class AcqSiteTempDAOImpl extends HibernateBaseDaoImpl<AcqSiteTemp, Long> implements AcqSiteTempDAO {

    @Autowired
    private JdbcTemplate jdbcTemplete;

    /**
     * The import uses the rule service to find rules by name, clear the Hibernate session, and
     * insert or update rules.
     */
    @Autowired
    private AcqPageRuleTempService acqPageRuleTempService;

    /**
     * The HQL names the mapped entity AcqSiteTemp.
     */
    private static final String QUERY_SITES_BY_IDS_SQL = "from AcqSiteTemp site where site.id in :ids";

    @SuppressWarnings("unchecked")
    @Override
    public List<AcqSiteTemp> findSitesByIds(Long[] siteIds) {
        // The id array is bound as a collection to the :ids IN list.
        return super.findByHQLNamedParam(QUERY_SITES_BY_IDS_SQL, new String[] { "ids" }, new Object[] { siteIds });
    }

    private static final String QUERY_SITEINFO_BY_SEQNUM_SQL = "from AcqSiteTemp site where site.serialNumber =:serialNumber";

    @SuppressWarnings("unchecked")
    @Override
    public List<AcqSiteTemp> findBySiteSerialNumber(String serialNumber) {

        return super.findByHQLNamedParam(QUERY_SITEINFO_BY_SEQNUM_SQL, "serialNumber", serialNumber);
    }

    /**
     * 批量导入站点及规则：同名站点存在则更新，否则新增；返回值始终为null
     */
    @Override
    @Transactional
    public List<String> batchSiteRulesImport(List<List<String>> list, String userCode) {
        // Each row is read by position and needs at least five entries: URL, name, cron
        // expression, traversal depth and one URL regex. A shorter row makes List.get throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < list.size(); i++) {
            List<String> row = list.get(i);
            String siteUrl = row.get(0);
            String siteName = row.get(1);
            String cron = row.get(2);
            String collectDepth = row.get(3);
            String pageRules = row.get(4);
            // The single rule string is wrapped in a one-element array so targetUrlRegexes
            // serializes as a JSON array.
            String[] pageRulesArray = { pageRules };
            Date date = new Date();
            // The first ten characters of a random UUID (eight hex digits, a dash and one more hex
            // digit) become the serial number shared by the site and its rule.
            String uuid = UUID.randomUUID().toString().substring(0, 10);

            AcqSiteTemp collectionSite = new AcqSiteTemp();
            collectionSite.setSiteUrl(siteUrl);
            collectionSite.setUserName(userCode);
            collectionSite.setSiteName(siteName);
            collectionSite.setCronExpression(cron);
            // Every imported site gets the same fixed values here. A preview status of 0 keeps it
            // visible to the filtered listing below, which only shows PREVIEW_STATUS=0.
            collectionSite.setAcqProcessId(5L);
            collectionSite.setInfoSourceType(1);
            collectionSite.setThemeName("新闻");
            collectionSite.setCategoryName("综合新闻");
            collectionSite.setCreateTime(date);
            collectionSite.setIsValid(Constants.VALID);
            collectionSite.setQueueCode(2);
            collectionSite.setPreviewStatus(0);
            collectionSite.setSerialNumber(uuid);

            JSONObject pageRuleContent = new JSONObject();
            pageRuleContent.put("portalUrl", siteUrl);
            // The depth stays a string, so an input of "3" is stored as "traversalDepth":"3".
            pageRuleContent.put("traversalDepth", collectDepth);
            pageRuleContent.put("targetUrlRegexes", pageRulesArray);

            AcqPageRuleTemp acqPageRule = new AcqPageRuleTemp();
            acqPageRule.setPageRuleContent(pageRuleContent.toJSONString());
            acqPageRule.setPageRuleName(siteName);
            acqPageRule.setCreateTime(date);
            acqPageRule.setIsValid(Constants.VALID);
            acqPageRule.setSiteSerialNumber(uuid);

            // Sites and rules are matched by name alone. Only the first match of each is used, and
            // any further rows with the same name are left unchanged.
            List<AcqSiteTemp> sameNameSites = this.findByNamedParam("siteName", siteName);
            List<AcqPageRuleTemp> sameNameRules = acqPageRuleTempService.findByNamedParam("pageRuleName", siteName);
            // If the site exists, its id is kept and a new serial number is written; its rule is
            // updated, or added when no rule has that name.
            if (sameNameSites != null && sameNameSites.size() > 0) {
                collectionSite.setId(sameNameSites.get(0).getId());
                // Clearing the session through the rule service drops the instances just loaded by
                // the name lookups. Otherwise updating a new object that carries an already-loaded
                // id would clash with them in Hibernate.
                acqPageRuleTempService.getHibernateBaseDao().clear();
                this.update(collectionSite);
                // The rule is linked to the kept site id only after the site update.
                acqPageRule.setSiteId(collectionSite.getId());
                if (sameNameRules.isEmpty()) {
                    acqPageRuleTempService.insertEntity(acqPageRule);
                } else {
                    // Reusing the existing rule id makes the update overwrite that row, including
                    // the new serial number, so the site and rule stay linked.
                    acqPageRule.setPageRuleId(sameNameRules.get(0).getPageRuleId());
                    acqPageRuleTempService.updateEntity(acqPageRule);
                }
            } else {
                this.save(collectionSite);
                // save assigns the generated id to collectionSite, and the rule then reads it
                // back.
                acqPageRule.setSiteId(collectionSite.getId());
                acqPageRuleTempService.insertEntity(acqPageRule);
            }
        }
        return null;
    }

    @Override
    public List<AcqSiteTemp> findBySiteLimit(int index, int limit) {
        // index is an offset, so index 40 with limit 20 returns rows 41 to 60. The empty array
        // means nothing is bound.
        String QUERY_SITE_LIST_LIMIT_SQL = "select * from  acq_site_temp  limit " + index + "," + limit;
        return jdbcTemplete.query(QUERY_SITE_LIST_LIMIT_SQL, new Object[] {}, new AcqSiteTempRowMapper());
    }

    @Override
    public List<AcqSiteTemp> findByUserNameLimit(int index, int limit, String name) {
        String QUERY_SITE__USERNAME_LIST_LIMIT_SQL = "select * from acq_site_temp where USER_NAME=? limit " + index + "," + limit;
        return jdbcTemplete.query(QUERY_SITE__USERNAME_LIST_LIMIT_SQL, new Object[] { name }, new AcqSiteTempRowMapper());
    }

    @Override
    public List<AcqSiteTemp> findByUserNameLimit(Integer siteIndex, Integer limit, String userCode, Integer categoryId, String siteType, String siteValue) {
        StringBuilder QUERY_SITE_LIST_LIMIT_SQL = new StringBuilder();
        List<Object> params = new ArrayList<Object>();
        // "1=1" lets each optional filter below begin with " and". Only sites with PREVIEW_STATUS
        // 0 are listed.
        QUERY_SITE_LIST_LIMIT_SQL.append("select * from  acq_site_temp where 1=1 and PREVIEW_STATUS=0");

        // A blank search value skips the column filter entirely, so siteType is checked only when
        // there is something to search for.
        if (!StringUtils.isBlank(siteValue)) {
            String column = siteType == null ? null : siteType.trim();
            // A null or blank siteType, or one that is not an actual column label, is rejected
            // before it can reach the SQL.
            if (!isSiteColumn(column)) {
                throw new IllegalArgumentException("Unknown column: " + siteType);
            }
            QUERY_SITE_LIST_LIMIT_SQL.append(" and " + column + " like ?");
            // The value is wrapped for a substring match; for example, "news" becomes "%news%".
            params.add("%" + siteValue + "%");
        }
        // Both null and 0 mean no category filter; any other value is written into the SQL as a
        // literal.
        if (categoryId != null && categoryId != 0) {
            QUERY_SITE_LIST_LIMIT_SQL.append(" and " + "CATEGORY_ID=" + categoryId);
        }

        // "admin" sees every user's sites, and any other user sees only their own. A null userCode
        // throws NullPointerException here.
        if (!userCode.equals("admin")) {
            QUERY_SITE_LIST_LIMIT_SQL.append(" and USER_NAME=?");
            params.add(userCode);
        }

        // For example, siteIndex 0 with limit 10 returns the first ten matching rows.
        QUERY_SITE_LIST_LIMIT_SQL.append(" limit " + siteIndex + "," + limit);

        // params holds the LIKE value first and the user name second, matching the order of their
        // placeholders.
        return jdbcTemplete.query(QUERY_SITE_LIST_LIMIT_SQL.toString(), params.toArray(), new AcqSiteTempRowMapper());

    }

    /**
     * Checks the name against the table's column labels, upper-casing both sides with Locale.ROOT
     * so that lower-case input still matches. The metadata is queried on every call.
     */
    private boolean isSiteColumn(String column) {
        if (StringUtils.isBlank(column)) {
            return false;
        }
        // "where 1=0" returns no rows but still carries the full column metadata, which is all the
        // extractor reads.
        Set<String> columns = jdbcTemplete.query("select * from acq_site_temp where 1=0", new ResultSetExtractor<Set<String>>() {
            @Override
            public Set<String> extractData(ResultSet rs) throws SQLException {
                ResultSetMetaData md = rs.getMetaData();
                Set<String> names = new HashSet<String>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    names.add(md.getColumnLabel(i).toUpperCase(Locale.ROOT));
                }
                return names;
            }
        });
        return columns != null && columns.contains(column.toUpperCase(Locale.ROOT));
    }

}
