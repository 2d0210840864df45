/*
 * Around advice that keeps the usi_group_resource group-to-resource links in step with resource
 * changes. Each method lets the advised call run first, then reads resId, resType, success and,
 * for insert and update, resName by reflection from the returned object. Only when success is
 * "true" does it add one link per visible group of the current user, delete all links of the
 * resource, or rename it. An Exception thrown after the advised call is printed and swallowed, so
 * the call's return value is still returned.
 */
package com.torritro.ptp.yunting.support;

import com.torritro.tpc.framework.core.util.SecurityContextUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;

/**
 * (系统资源:flow,routine,strategy,driftingConfig) 控制AOP
 * 			(插入资源时将该资源与请求者用户所在的组ID建立联系)
 * 			(删除资源时将资源组关联中的该资源记录删除)
 * 			(更新资源内容时将资源组关联中的该资源的名称更新)
 * @ClassName: ResourceInsertAspect 
 */
@Aspect
public class ResourceInsertAspect {
	
	@Resource
	private JdbcTemplate jdbcTemplate ;
	
	/**
	 * The URL prefix, not the Hibernate dialect, picks which multi-row insert syntax is built.
	 */
	@Value("${jdbc.url}")
	private String jdbcUrl;
	
	/**
	 * Links a newly created resource to every visible group of the current user.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object resourceInsert(ProceedingJoinPoint rel) throws Throwable {
		// If the advised method throws, no link change is made and the exception propagates.
		Object retVal = rel.proceed(); 
		try {
			//同一个请求接口中 定义一组相同的返回对象属性
			Class<?> returnClass = retVal.getClass();
			// getDeclaredField finds only fields declared on the return class itself, not
			// inherited ones; a missing field or a null value throws, which the catch below
			// swallows, so no link is written.
			Field nameField = returnClass.getDeclaredField("resName");
			Field idField = returnClass.getDeclaredField("resId");
			Field typeField = returnClass.getDeclaredField("resType");
			Field sucField = returnClass.getDeclaredField("success");
			nameField.setAccessible(true);
			idField.setAccessible(true);
			typeField.setAccessible(true);
			sucField.setAccessible(true);
			String success = sucField.get(retVal).toString();
			String resId = idField.get(retVal).toString();
			String resName = nameField.get(retVal).toString();
			String resType = typeField.get(retVal).toString();
			
			if("true".equals(success)){
				Long userId = SecurityContextUtil.getCurrentUser().getId();
				// Only groups flagged VISIBILITY 'Y' receive the new resource.
				String sql = "SELECT DISTINCT ug.GROUP_ID AS GROUPID FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.VISIBILITY = 'Y' ";
				List<Map<String,Object>> userGroups = jdbcTemplate.queryForList(sql, new Object[]{userId});
				
				StringBuffer insertSql = new StringBuffer("INSERT INTO usi_group_resource (GROUP_ID,RESOURCE_ID,RESOURCE_NAME,RESOURCE_TYPE) ");
				
				StringBuffer valueSql = new StringBuffer();
				List<Object> params = new ArrayList<Object>();
				
				// MySQL and DB2 take one INSERT with several VALUES rows: groups 3 and 5 give
				// VALUES (3,?,?,?) ,(5,?,?,?) with resId, resName and resType bound twice.
				if(jdbcUrl.trim().startsWith("jdbc:mysql:")||jdbcUrl.trim().startsWith("jdbc:db2:")){
					insertSql.append(" VALUES ");
					for (int i = 0; i < userGroups.size(); i++) {
						Map<String,Object> map = userGroups.get(i);
						String groupId = map.get("GROUPID")==null?"":map.get("GROUPID").toString();
						if(StringUtils.hasText(groupId)){
							// The group ID is written into the SQL text while the resource values
							// stay bound parameters; every row starts with a comma.
							valueSql.append(",(").append(groupId).append(",?,?,?) ");
							params.add(resId);
							params.add(resName);
							params.add(resType);
						}
					}
					// substring(1) drops the comma in front of the first row.
					insertSql.append(valueSql.substring(1));
				}else if(jdbcUrl.trim().startsWith("jdbc:oracle:")){
					// Oracle form: each group becomes SELECT id,?,?,? FROM DUAL, joined by UNION
					// ALL and fed to INSERT ... SELECT, e.g. SELECT 3,?,?,? FROM DUAL UNION ALL
					// SELECT 5,?,?,? FROM DUAL.
					for (int i = 0; i < userGroups.size(); i++) {
						valueSql.append(" SELECT ");
						Map<String, Object> map = userGroups.get(i);
						String groupId = map.get("GROUPID")==null?"":map.get("GROUPID").toString();
						if(StringUtils.hasText(groupId)){
							valueSql.append("").append(groupId).append(",?,?,? ");
							params.add(resId);
							params.add(resName);
							params.add(resType);
						}
						valueSql.append(" FROM DUAL ");
						if(i!=userGroups.size()-1){
							valueSql.append(" UNION ALL ");
						}
					}
					insertSql.append(valueSql) ;
				}
				
				// params holds three values per emitted row, in placeholder order.
				jdbcTemplate.update(insertSql.toString(), params.toArray());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retVal;
	}
	
	
	/**
	 * Removes a deleted resource's links from all groups.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	public Object resourceDelete(ProceedingJoinPoint rel) throws Throwable {
		Object retVal = rel.proceed(); 
		try {
			//同一个请求接口中 定义一组相同的返回对象属性
			Class<?> returnClass = retVal.getClass();
			Field idField = returnClass.getDeclaredField("resId");
			Field typeField = returnClass.getDeclaredField("resType");
			Field sucField = returnClass.getDeclaredField("success");
			idField.setAccessible(true);
			typeField.setAccessible(true);
			sucField.setAccessible(true);
			String success = sucField.get(retVal).toString();
			String resId = idField.get(retVal).toString();
			String resType = typeField.get(retVal).toString();
			
			if("true".equals(success)){
				StringBuffer sql = new StringBuffer();
				// Matches on both ID and type, since the same ID may exist under different
				// resource types.
				sql.append("DELETE FROM usi_group_resource WHERE RESOURCE_ID=? ");
				sql.append(" AND RESOURCE_TYPE=?");
				jdbcTemplate.update(sql.toString(), new Object[]{resId,resType});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retVal;
	}
	
	
	/**
	 * Copies a resource's new name into its group links.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object resourceUpdate(ProceedingJoinPoint rel) throws Throwable {
		Object retVal = rel.proceed(); 
		try {
			//同一个请求接口中 定义一组相同的返回对象属性
			Class<?> returnClass = retVal.getClass();
			Field idField = returnClass.getDeclaredField("resId");
			Field typeField = returnClass.getDeclaredField("resType");
			Field nameField = returnClass.getDeclaredField("resName");
			Field sucField = returnClass.getDeclaredField("success");
			idField.setAccessible(true);
			typeField.setAccessible(true);
			sucField.setAccessible(true);
			nameField.setAccessible(true);
			String success = sucField.get(retVal).toString();
			String resId = idField.get(retVal).toString();
			String resType = typeField.get(retVal).toString();
			String resName =nameField.get(retVal).toString();
			
			if("true".equals(success)){
				StringBuffer sql = new StringBuffer();
				// Renames every link sharing the resource's ID and type, whichever group it
				// belongs to.
				sql.append("update usi_group_resource set  RESOURCE_NAME=? where RESOURCE_ID=? AND RESOURCE_TYPE=? ");
				jdbcTemplate.update(sql.toString(), new Object[]{resName,resId,resType});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retVal;
	}
}
