/*
 * Method interceptor that lets a call proceed only when the current user holds 'w' authority,
 * through a user group, on the resource named by the call's last two arguments. Otherwise it
 * throws ResourceNoAuthException and the intercepted method never runs.
 */
package com.torritro.ptp.yunting.support;

import com.torritro.tpc.framework.core.util.SecurityContextUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.jdbc.core.JdbcTemplate;

public class DeleteIntercept implements MethodInterceptor {
    @Resource
    private JdbcTemplate jdbcTemplate;

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Object object[] = invocation.getArguments();
        // The intercepted method must take the resource id as its second-last argument and the
        // resource type as its last; both must be non-null, since toString is called on them.
        String type = object[object.length - 1].toString();
        String id = object[object.length - 2].toString();
        Long userId = SecurityContextUtil.getCurrentUser().getId();
        StringBuffer authSql = new StringBuffer();
        authSql.append("SELECT * FROM usi_user_group ug WHERE ug.USER_ID=? AND ug.AUTHORITY='w' AND ug.GROUP_ID IN " +
                "(SELECT gr.GROUP_ID FROM usi_group_resource gr WHERE gr.RESOURCE_ID = ? ");
        authSql.append(" AND gr.RESOURCE_TYPE=?)");
        List<Map<String, Object>> list = jdbcTemplate.queryForList(authSql.toString(), new Object[]{userId, id, type});
        // Any single matching row is enough: one group with write authority that is linked to the
        // resource grants the delete.
        if (list.size() == 0) {
            throw new ResourceNoAuthException("无删除权限");
        } else {
            return invocation.proceed();
        }
    }
}
