/*
 * Stores and looks up collection sites. Lookups by id list and by serial number use HQL from the
 * Hibernate base. Paged listings use raw JDBC and add, for each site, a count of its
 * NET_RESOURCE_MSG_LOG rows as collectCount. The import method turns each input row into a site
 * and a page rule, linked by a shared random serial number and by site id. It updates when a site
 * with the same name exists and inserts otherwise.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.alibaba.fastjson.JSONObject;
import com.starit.common.dao.hibernate4.HibernateBaseDaoImpl;
import com.torritro.ptp.yunting.dao.CollectionSiteDAO;
import com.torritro.ptp.yunting.model.AcqPageRule;
import com.torritro.ptp.yunting.model.CollectionSite;
import com.torritro.ptp.yunting.model.CollectionSiteRowMapper;
import com.torritro.ptp.yunting.service.AcqPageRuleService;
import com.torritro.ptp.yunting.support.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class CollectionSiteDAOImpl extends HibernateBaseDaoImpl<CollectionSite, Long> implements CollectionSiteDAO {
	@Autowired
	private JdbcTemplate jdbcTemplete;
	@Autowired
	private AcqPageRuleService acqPageRuleService;
	private final static String QUERY_SITES_BY_IDS_SQL = "from CollectionSite site where site.id in :ids";
	private final static String QUERY_SITEINFO_BY_SEQNUM_SQL = "from CollectionSite site where site.serialNumber =:serialNumber";

	@Override
	public List<CollectionSite> findSitesByIds(Long[] siteIds) {
		return super.findByHQLNamedParam(QUERY_SITES_BY_IDS_SQL, new String[] {"ids"}, new Object[] {siteIds});
	}
	
	@Override
	public List<CollectionSite> findBySiteSerialNumber(String serialNumber) {
		return super.findByHQLNamedParam(QUERY_SITEINFO_BY_SEQNUM_SQL, "serialNumber", serialNumber);
	}
	
	/***
	 * 站点导入方法
	 */
	@Override
	@Transactional
	public List<String> batchSiteRulesImport(List<List<String>> list, String userCode) {
		// Each row needs at least five cells in this order: url, name, cron, depth, and
		// space-separated page-rule regexes. A shorter row throws and aborts the import.
		for (int i = 0; i < list.size(); i++) {
			List<String> row = list.get(i);
			String siteUrl = row.get(0);
			String siteName = row.get(1);
			String cron = row.get(2);
			String collectDepth = row.get(3);
			String pageRules = row.get(4);
			String[] pageRulesArray = null;
			// The rules are split on single spaces, so "a b" gives two entries and "a  b" gives
			// three, the middle one empty.
			if(null != pageRules && !pageRules.equals("")) {
				//将导入的采集规则转为数组存储
				pageRulesArray = pageRules.split(" ");
			}
			// A null or blank rule cell becomes an empty array, so targetUrlRegexes is always a
			// JSON array.
			if(null == pageRules || pageRules.equals("")) {
				pageRulesArray = new String[0];
			}
			Date date = new Date();
			// The serial number is the first 10 characters of a random UUID: 8 hex digits, a dash
			// and 1 hex digit. The site and its rule share it.
			String uuid = UUID.randomUUID().toString().substring(0, 10);
			//采集站点实体类实现
			CollectionSite collectionSite = new CollectionSite();
			collectionSite.setSiteUrl(siteUrl);
			collectionSite.setUserName(userCode);
			collectionSite.setSiteName(siteName);
			collectionSite.setCronExpression(cron);
			// The process id, source type, theme, category and queue code are the same for every
			// imported site, whatever the row says.
			collectionSite.setAcqProcessId(5L);
			//网络类型
			collectionSite.setInfoSourceType(1);
			//主题名称
			collectionSite.setThemeName("新闻");
			//门户类型
			collectionSite.setCategoryName("综合新闻");
			collectionSite.setCreateTime(date);
			//设置采集站点的状态
			collectionSite.setIsValid(Constants.VALID);
			collectionSite.setQueueCode(2);
			collectionSite.setSerialNumber(uuid);
			
			//采集规则的json
			JSONObject pageRuleContent = new JSONObject();
			pageRuleContent.put("portalUrl", siteUrl);
			pageRuleContent.put("traversalDepth", collectDepth);
			pageRuleContent.put("targetUrlRegexes", pageRulesArray);
			//采集规则实体类实现
			AcqPageRule acqPageRule = new AcqPageRule();
			acqPageRule.setPageRuleContent(pageRuleContent.toJSONString());
			acqPageRule.setPageRuleName(siteName);
			acqPageRule.setCreateTime(date);
			acqPageRule.setIsValid(Constants.VALID);
			acqPageRule.setSiteSerialNumber(uuid);
			//判断采集站点是否存在
			List<CollectionSite> sameNameSites = this.findByNamedParam("siteName", siteName);
			List<AcqPageRule> sameNameRules =  acqPageRuleService.findByNamedParam("pageRuleName", siteName);
			//如果存在采集站点，则更新数据，否则不存在采集站点，进行插入操作
			if (sameNameSites!=null &&sameNameSites.size()>0) {
				collectionSite.setId(sameNameSites.get(0).getId());
				// clear() runs before update, so the session no longer holds the instance that the
				// lookup loaded under the same id.
				clear();
				update(collectionSite);
				
				///更新采集规则数据，站点尚无同名规则时新增
				acqPageRule.setSiteId(collectionSite.getId());
				// Rules are matched by a pageRuleName equal to the site name. A match keeps its
				// pageRuleId and is overwritten; otherwise a new rule is inserted for this site.
				if (sameNameRules.isEmpty()) {
					acqPageRuleService.insertEntity(acqPageRule);
				} else {
					acqPageRule.setPageRuleId(sameNameRules.get(0).getPageRuleId());
					acqPageRuleService.updateEntity(acqPageRule);
				}
			}else {
				// save gives the new site its generated id, and the new rule then takes that id as
				// its site id.
				save(collectionSite);
				acqPageRule.setSiteId(collectionSite.getId());
				acqPageRuleService.insertEntity(acqPageRule);
			}
			
		
		
		}
		// The result is always null, so callers get no per-row outcome.
		return null;
	}


	@Override
	public List<CollectionSite> findBySiteLimit(int index, int limit) {
		// index and limit are the offset and the row count: index 0 with limit 20 returns the
		// first 20 sites, unsorted.
		String QUERY_SITE_LIST_LIMIT_SQL = "select *,(select count(1) from  NET_RESOURCE_MSG_LOG r where r.site_id=s.SITE_ID) as collectCount from acq_site s limit " + index + "," + limit;
		return jdbcTemplete.query(QUERY_SITE_LIST_LIMIT_SQL, new CollectionSiteRowMapper());
	}
	
	@Override
	public List<CollectionSite> findByUserNameLimit(int index, int limit, String name, Integer categoryId, String siteType,
			String siteValue) {
		StringBuilder QUERY_SITE_LIST_LIMIT_SQL=new StringBuilder();
		List<Object> params = new ArrayList<>();
	    QUERY_SITE_LIST_LIMIT_SQL.append("select *,(select count(1) from  NET_RESOURCE_MSG_LOG r where r.site_id=s.SITE_ID) as collectCount from acq_site s where 1=1 ");
		// siteType names the column to search and is quoted as an identifier. siteValue is bound
		// with % on both sides. Both are ignored when siteValue is blank.
		if (!StringUtils.isBlank(siteValue)) {
			// 列名不能作为参数绑定，以反引号引用
			QUERY_SITE_LIST_LIMIT_SQL.append(" and s." + DataTypeMgnDAOImpl.quoteIdentifier(siteType) + " like ?");
			params.add("%" + siteValue + "%");
		}
		// A null or 0 categoryId means any category.
		if (categoryId != null && categoryId != 0) {
			QUERY_SITE_LIST_LIMIT_SQL.append(" and s.CATEGORY_ID=" + categoryId);
		}
		// "admin" sees every user's sites; any other name sees only its own. A null name throws
		// here.
		if (!name.equals("admin")) {
			QUERY_SITE_LIST_LIMIT_SQL.append(" and s.USER_NAME=?");
			params.add(name);
		}
		// Newest sites come first, then the offset,count page is applied.
		QUERY_SITE_LIST_LIMIT_SQL.append(" order by s.CREATE_TIME DESC ");
		QUERY_SITE_LIST_LIMIT_SQL.append(" limit " + index + "," + limit);
		return jdbcTemplete.query(QUERY_SITE_LIST_LIMIT_SQL.toString(), params.toArray(), new CollectionSiteRowMapper());
	}

}
