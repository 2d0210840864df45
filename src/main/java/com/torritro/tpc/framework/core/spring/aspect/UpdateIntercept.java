/*
 * Interceptor that lets an update run only when the current user is admin, or belongs with write
 * authority 'w' to a group linked to the resource. Otherwise it throws ResourceNoAuthException and
 * the target does not run.
 */
package com.torritro.tpc.framework.core.spring.aspect;

import com.torritro.ptp.yunting.support.ResourceNoAuthException;
import com.torritro.tpc.framework.core.util.SecurityContextUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.jdbc.core.JdbcTemplate;

/*
 * 更新方法后台拦截器，判断是否有更新权限
 */
public class UpdateIntercept implements MethodInterceptor {
	
	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// admin不过滤
		if( "admin".equals(SecurityContextUtil.getCurrentUser().getUserCode()) ){
			return invocation.proceed();
		}
		// 判断用户对资源是否是可修改的
		Object[] object = invocation.getArguments();
		// The type must be the last argument and the id the one before it.
		String resType = object[object.length-1].toString();
		String resId = object[object.length-2].toString();
		Long userId = SecurityContextUtil.getCurrentUser().getId();
		// 判断是否可以修改
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT * FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.AUTHORITY='w' AND ug.GROUP_ID IN (SELECT gr.GROUP_ID FROM usi_group_resource gr WHERE gr.RESOURCE_ID = ? ");
		sql.append(" AND gr.RESOURCE_TYPE=?)");
		List<Map<String, Object>> list = jdbcTemplate.queryForList( sql.toString(), new Object[]{ userId, resId, resType });
		if(list.size() > 0){
			return invocation.proceed();
		}else{
			throw new ResourceNoAuthException("无权修改此资源");
		}
	}

}
