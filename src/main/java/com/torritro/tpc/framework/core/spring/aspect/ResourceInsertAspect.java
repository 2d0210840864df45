/*
 * Around-advice methods that keep usi_group_resource in step with resource changes. Each one runs
 * the target first, then reads resId, resType, resName and success from its return value by
 * reflection. Only when success is true does it insert, delete or rename rows. Any failure after
 * the target call is printed and swallowed, so the target's result is still returned, while
 * exceptions from the target itself propagate.
 */
package com.torritro.tpc.framework.core.spring.aspect;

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
 * 描述一下类的功能：资源权限的新增、删除、更新
 */
@Aspect
public class ResourceInsertAspect {
	
	@Resource
	private JdbcTemplate jdbcTemplate;
	/**
	 * The URL prefix decides the SQL form of the grant insert; jdbc:mysql: and jdbc:oracle: are
	 * the forms handled.
	 */
	@Value("${jdbc.url}")
	private String jdbcUrl;
	
	public Object resourceInsert(ProceedingJoinPoint rel) throws Throwable {

		Object retVal = rel.proceed();
		try {
			// getDeclaredField looks only at the runtime class itself, so the fields must be
			// declared there, not inherited. A missing field, a null field value or a null return
			// value throws, and the catch below handles it.
			Class<?> returnClass = retVal.getClass();
			Field nameField = returnClass.getDeclaredField("resName");
			Field idField= returnClass.getDeclaredField("resId");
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
			
			// success is compared as text, so both a Boolean true and the String "true" pass.
			if("true".equals(success)){
				// add
	        	// 用户
	        	Long userId = SecurityContextUtil.getCurrentUser().getId();
	        	// A new resource is granted to every group of the current user that is marked
	        	// VISIBILITY 'Y'.
	        	String sql = "SELECT DISTINCT ug.GROUP_ID AS GROUPID FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.VISIBILITY = 'Y' ";
	        	List<Map<String, Object>> userGroups = jdbcTemplate.queryForList(sql, new Object[]{userId});

				StringBuffer insertSql = new StringBuffer("INSERT INTO usi_group_resource (GROUP_ID,RESOURCE_ID,RESOURCE_NAME,RESOURCE_TYPE) ");
				StringBuffer valueSql = new StringBuffer();
				// 资源字段按参数绑定
				List<Object> params = new ArrayList<Object>();
				// The MySQL form builds one multi-row VALUES list. Each group adds ",(id,?,?,?)",
				// and substring(1) drops the leading comma; groups 3 and 8 give VALUES (3,?,?,?)
				// ,(8,?,?,?) with six parameters. If no group id has text, substring(1) throws and
				// the catch skips the insert.
				if (jdbcUrl.trim().startsWith("jdbc:mysql:")) {
					insertSql.append(" VALUES ");
					for (int i = 0; i < userGroups.size(); i++) {
						Map<String, Object> map = userGroups.get(i);
						String groupId = map.get("GROUPID") == null ? "" : map.get("GROUPID").toString();
						if(StringUtils.hasText(groupId)){
							valueSql.append(",(").append(groupId).append(",");
							valueSql.append("?,");
							valueSql.append("?,");
							valueSql.append("?) ");
							params.add(resId);
							params.add(resName);
							params.add(resType);
						}
					}
					insertSql.append(valueSql.substring(1));
				}else if (jdbcUrl.trim().startsWith("jdbc:oracle:")) {
					// The Oracle form joins one SELECT ... FROM DUAL per group with UNION ALL;
					// groups 3 and 8 give SELECT 3,?,?,? FROM DUAL UNION ALL SELECT 8,?,?,? FROM
					// DUAL.
					for (int i = 0; i < userGroups.size(); i++) {
						valueSql.append(" SELECT ");
						Map<String, Object> map = userGroups.get(i);
						String groupId = map.get("GROUPID") == null ? "" : map.get("GROUPID").toString();
						if(StringUtils.hasText(groupId)){
							valueSql.append("").append(groupId).append(",");
							valueSql.append("?,");
							valueSql.append("?,");
							valueSql.append("? ");
							params.add(resId);
							params.add(resName);
							params.add(resType);
						}
						valueSql.append(" FROM DUAL ");
						if (i != userGroups.size() - 1){
							valueSql.append(" UNION ALL ");
						}
					}
					insertSql.append(valueSql);
				}
				// Parameters were added in the same order as the placeholders, three per group:
				// id, name, type.
				jdbcTemplate.update(insertSql.toString(), params.toArray());
			}
			return retVal;
		} catch (Exception e) {
			e.printStackTrace();
			return retVal;
		}
	}
	
	/**
	 * Removes the resource's links for every group, matching on id and type; the name field is not
	 * read.
	 */
	public Object resourceDelete(ProceedingJoinPoint rel) throws Throwable {

		Object retVal = rel.proceed();
		try {
			Class<?> returnClass = retVal.getClass();
			Field idField= returnClass.getDeclaredField("resId");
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
				sql.append("DELETE FROM usi_group_resource WHERE RESOURCE_ID=? ");
				sql.append(" AND RESOURCE_TYPE=?");
				jdbcTemplate.update(sql.toString(), new Object[]{resId, resType});
			}
			return retVal;
		} catch (Exception e) {
			e.printStackTrace();
			return retVal;
		}
	}
	
	
	/**
	 * Copies the new name onto every group row with the same id and type, so all groups see the
	 * rename.
	 */
	public Object resourceUpdate(ProceedingJoinPoint rel) throws Throwable {
		
		Object retVal = rel.proceed();
		try {
			Class<?> returnClass = retVal.getClass();
			Field idField= returnClass.getDeclaredField("resId");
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
			String resName = nameField.get(retVal).toString();
			
			if("true".equals(success)){
				StringBuffer sql = new StringBuffer();
				sql.append("update usi_group_resource set  RESOURCE_NAME=? where RESOURCE_ID=? AND RESOURCE_TYPE=? ");
				jdbcTemplate.update(sql.toString(),new Object[]{resName,resId,resType});
			}
			return retVal;
		} catch (Exception e) {
			e.printStackTrace();
			return retVal;
		}
	}

}
