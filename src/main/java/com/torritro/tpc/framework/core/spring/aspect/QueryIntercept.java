/*
 * Interceptor that narrows list queries for every user except the one with code admin. It collects
 * the ids of resources of the requested type shared with any group the user is in. These are
 * written as a quoted, comma-separated list into the second-to-last argument before the target
 * runs; the last argument supplies the type.
 */
package com.torritro.tpc.framework.core.spring.aspect;

import com.torritro.tpc.framework.core.util.SecurityContextUtil;
import com.torritro.tpc.framework.web.model.admin.User;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.jdbc.core.JdbcTemplate;

/*
 * 列表方法后台拦截器，公共条件过滤
 */
public class QueryIntercept implements MethodInterceptor {
	
	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Object[] object = invocation.getArguments();
		User user = SecurityContextUtil.getCurrentUser();
		String userId = user.getId().toString();
		String userCode = user.getUserCode().toString();
		// admin不过滤，其他用户只能查看所在群组的资源
		if(! "admin".equals(userCode) ){
			String resType = object[object.length-1].toString();
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT DISTINCT gr.RESOURCE_ID as RESID FROM usi_group_resource gr WHERE gr.RESOURCE_TYPE=?");
			sql.append(" AND gr.GROUP_ID IN (SELECT ug.GROUP_ID FROM usi_user_group ug WHERE ug.USER_ID=?) ");
			List<Map<String, Object>> list = jdbcTemplate.queryForList( sql.toString(), new Object[]{ resType, userId });
			// Seeding with '-1' keeps the list non-empty even when the user has no grants; ids 5
			// and 7 give '-1','5','7'.
			String resIds = "'-1'";
			for (Map<String, Object> map : list) {
				String resId = map.get("RESID") == null ? "'-1'" : map.get("RESID").toString();
				resIds += ",'" + resId + "'";
			}
			object[object.length-2] = resIds;
		}
		
		return invocation.proceed();
	}

}
