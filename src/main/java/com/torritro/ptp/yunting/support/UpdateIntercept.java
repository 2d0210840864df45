/*
 * Method interceptor that lets the call proceed only if the current user belongs, with authority
 * 'w', to a group linked to the target resource; otherwise it throws ResourceNoAuthException. The
 * resource type and ID come from the last and second-to-last arguments.
 */
package com.torritro.ptp.yunting.support;

import com.torritro.tpc.framework.core.util.SecurityContextUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 对资源修改接口所作AOP切面
 * @ClassName: UpdateIntercept 
 */
public class UpdateIntercept implements MethodInterceptor {

	@Resource
	private JdbcTemplate jdbcTemplate ;
	
	@SuppressWarnings({"unchecked"})
	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Object[] object = invocation.getArguments();
		String resType  = object[object.length-1].toString();
		//flowOperation特殊处理
		if ("flowOperation".equals(resType)) {
			resType = "FlowOperation";
		}
		String resId = object[object.length-2].toString();
		Long userId = SecurityContextUtil.getCurrentUser().getId();
		StringBuffer sql = new StringBuffer();
		//增加where写的权限校验条件
		sql.append("SELECT * FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.AUTHORITY='w' AND ug.GROUP_ID IN "
				+ "(SELECT gr.GROUP_ID FROM usi_group_resource gr WHERE gr.RESOURCE_ID = ? ");
		sql.append(" AND gr.RESOURCE_TYPE=?)");
		System.out.println(sql.toString());
		List<Map<String,Object>> list = jdbcTemplate.queryForList(sql.toString(), new Object[]{userId, resId, resType});
		// One matching row is enough; a user reaching the resource through several groups just
		// yields more rows.
		if(list.size()>0){
			return invocation.proceed();
		}else {
			throw new ResourceNoAuthException("无权修改此资源");
		}
	}

}
