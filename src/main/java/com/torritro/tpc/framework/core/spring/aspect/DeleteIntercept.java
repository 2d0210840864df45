/*
 * Method interceptor that lets a delete call run only when the current user belongs, with write
 * authority 'w', to a group linked to the target resource. The resource id and type come from the
 * last two arguments of the intercepted call.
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

/**
 * 描述一下类的功能：删除时权限校验
 */
public class DeleteIntercept implements MethodInterceptor {

	@Resource
	private JdbcTemplate jdbcTemplate;
	
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Object[] object = invocation.getArguments();
		// Arguments are read by position from the end: the type must be last and the id second to
		// last, and a null in either throws NullPointerException before any check.
		String type = object[object.length-1].toString();
		String id = object[object.length-2].toString();
		// 用户编号
		Long userId = SecurityContextUtil.getCurrentUser().getId();
		// 判断是否可以删除
		StringBuffer authSql = new StringBuffer();
		authSql.append("SELECT * FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.AUTHORITY='w' AND ug.GROUP_ID IN (SELECT gr.GROUP_ID FROM usi_group_resource gr WHERE gr.RESOURCE_ID = ? ");
		authSql.append(" AND gr.RESOURCE_TYPE=?)");
		List<Map<String, Object>> list = jdbcTemplate.queryForList( authSql.toString(), new Object[]{ userId, id, type });
		// An empty result means no matching write group, so the call is refused and the target
		// never runs.
		if(list.size() == 0){
			throw new ResourceNoAuthException("无删除权限");
		}
		return invocation.proceed();
	}

}
