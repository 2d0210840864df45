/*
 * Method interceptor that, for any user whose code is not admin, finds the IDs of resources of the
 * requested type reachable through that user's groups. It writes them as a quoted, comma-separated
 * SQL list into the call's second-to-last argument, then proceeds; the type comes from the last
 * argument.
 */
package com.torritro.ptp.yunting.support;

import com.torritro.tpc.framework.core.util.SecurityContextUtil;
import com.torritro.tpc.framework.web.model.admin.User;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 对资源查询所作的AOP切面 
 * @ClassName: QueryIntercept 
 */
public class QueryIntercept implements MethodInterceptor {

	@Resource
	private JdbcTemplate jdbcTemplate ;
	
	@SuppressWarnings({ "unchecked"})
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Object[] object = invocation.getArguments();
		User u  = SecurityContextUtil.getCurrentUser();
		String userId = u.getId().toString();
		String userCode = u.getUserCode().toString();
		if("admin".equals(userCode)){
			//admin不做资源过滤 直接放行
		}else {
			// The intercepted method needs at least two arguments: the last is read as the
			// resource type and the second-to-last is overwritten.
			String resType = object[object.length-1].toString();
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT DISTINCT gr.RESOURCE_ID as RESID FROM usi_group_resource gr WHERE gr.RESOURCE_TYPE=?");
			sql.append(" AND gr.GROUP_ID IN (SELECT ug.GROUP_ID FROM usi_user_group ug WHERE ug.USER_ID=?) ");
			List<Map<String,Object>> list = jdbcTemplate.queryForList(sql.toString(), new Object[]{resType, userId});
			// '-1' seeds the list so it is never empty: IDs 7 and 9 give '-1','7','9', ready for
			// an IN clause.
			String resIds = "'-1'";
			for (Map<String, Object> map : list) {
				String resId = map.get("RESID")==null?"'-1'":map.get("RESID").toString();
				resIds = resIds + ",'"+resId+"'";
			}
			object[object.length-2] = resIds;
		}
		return invocation.proceed();
	}

}
