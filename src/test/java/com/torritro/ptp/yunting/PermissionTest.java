/*
 * Looks up permission interceptors and resource aspects in the application context by bean name
 * and wraps each around a Recorder with a Spring ProxyFactory, so every check runs on a plain
 * method call with no web layer. The Recorder logs the arguments that reach it, so a refused call
 * leaves no entry, and it returns a ResponseData that the resource aspects read after the call.
 * login sets user id 1 for the code admin and 2 for any other code, which ties a non-admin login
 * to the groups of user 2.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.aopalliance.aop.Advice;
import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.aspectj.AspectJAroundAdvice;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.aspectj.SingletonAspectInstanceFactory;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.interceptor.ExposeInvocationInterceptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

import com.torritro.ptp.yunting.support.ResourceNoAuthException;
import com.torritro.tpc.framework.core.util.ResponseData;
import com.torritro.tpc.framework.web.model.admin.User;

/**
 * The interceptor and aspect beans of both packages applied to a method whose last two arguments
 * are a resource id and its type. User 2 is in group 10 (write, visible) and group 11 (read,
 * hidden); user 3 in group 12.
 */
public class PermissionTest extends ContextTestBase {

	/**
	 * An interface lets ProxyFactory build a JDK proxy that can be cast to Resources.
	 */
	public interface Resources {
		ResponseData handle(String resId, String resType);
	}

	public static class Recorder implements Resources {
		final List<String> calls = new ArrayList<String>();
		/**
		 * Left mutable so the resource test can change what a call returns between steps.
		 */
		ResponseData result = new ResponseData(true, "r9", "report", "flow");

		@Override
		public ResponseData handle(String resId, String resType) {
			calls.add(resId + "/" + resType);
			return result;
		}
	}

	@Autowired
	private ApplicationContext context;

	private final Recorder recorder = new Recorder();

	@Before
	public void groups() {
		clear("usi_user_group", "usi_group_resource");
		jdbcTemplate.update("insert into usi_user_group (USER_ID, GROUP_ID, AUTHORITY, VISIBILITY) values"
				+ " (2, 10, 'w', 'Y'), (2, 11, 'r', 'N'), (3, 12, 'w', 'Y')");
		jdbcTemplate.update("insert into usi_group_resource (GROUP_ID, RESOURCE_ID, RESOURCE_NAME, RESOURCE_TYPE) values"
				+ " (10, 'r1', 'n1', 'flow'), (11, 'r2', 'n2', 'flow'), (12, 'r3', 'n3', 'flow'), (10, 'r4', 'n4', 'FlowOperation')");
		login("bob");
	}

	@After
	public void logout() {
		SecurityContextHolder.clearContext();
	}

	@Test
	public void queryInterceptsPutTheUsersResourceIdsInPlaceOfTheIdUnlessAdmin() {
		// Each bean is called once as a non-admin and once as admin, with the recorded calls
		// cleared in between.
		for (String bean : new String[] { "queryIntercept", "yuntingQueryIntercept" }) {
			recorder.calls.clear();
			login("bob");
			advised(bean).handle("any", "flow");
			login("admin");
			advised(bean).handle("any", "flow");
			// For the non-admin, the id is replaced by a quoted list starting with '-1', followed
			// by the flow resources of user 2's groups: r1 from group 10 and r2 from read-only,
			// hidden group 11, but not r3 of user 3's group 12; the admin's id passes unchanged.
			assertEquals(bean, "['-1','r1','r2'/flow, any/flow]", recorder.calls.toString());
		}
	}

	@Test
	public void updateInterceptsNeedWriteAuthority() {
		for (String bean : new String[] { "updateIntercept", "yuntingUpdateIntercept", "deleteIntercept", "yuntingDeleteIntercept" }) {
			// Each of the four interceptors lets through r1 (write, group 10) and refuses r2 (read
			// only) and r3 (another user's group), which gives the four recorded calls.
			advised(bean).handle("r1", "flow");
			refused(bean, "r2", "flow");
			refused(bean, "r3", "flow");
		}
		assertEquals(4, recorder.calls.size());
		// r4 is stored with type FlowOperation and asked for as flowOperation: the yunting update
		// interceptor lets it through while updateIntercept refuses it.
		advised("yuntingUpdateIntercept").handle("r4", "flowOperation");
		refused("updateIntercept", "r4", "flowOperation");
		// As admin, updateIntercept lets through r3 even though the admin belongs to no group,
		// while the yunting update interceptor and deleteIntercept still refuse it.
		login("admin");
		advised("updateIntercept").handle("r3", "flow");
		refused("yuntingUpdateIntercept", "r3", "flow");
		refused("deleteIntercept", "r3", "flow");
		assertEquals("[r1/flow, r1/flow, r1/flow, r1/flow, r4/flowOperation, r3/flow]", recorder.calls.toString());
	}

	@Test
	public void resourceAspectsLinkRenameAndUnlinkAResourceAfterSuccess() throws Exception {
		// Each aspect's resourceInsert, resourceUpdate and resourceDelete methods are driven as
		// around advice; each acts on the ResponseData that the call returns.
		for (String bean : new String[] { "resourceInsertAspect", "yuntingResourceInsertAspect" }) {
			aspect(bean, "resourceInsert").handle("r9", "flow");
			// After insert, r9 is linked to group 10 under the name "report" taken from the
			// returned result.
			assertEquals(bean, "10 report", jdbcTemplate.queryForObject(
					"select concat(GROUP_ID, ' ', RESOURCE_NAME) from usi_group_resource where RESOURCE_ID = 'r9'", String.class));
			recorder.result = new ResponseData(true, "r9", "renamed", "flow");
			aspect(bean, "resourceUpdate").handle("r9", "flow");
			assertEquals("renamed", jdbcTemplate.queryForObject("select RESOURCE_NAME from usi_group_resource where RESOURCE_ID = 'r9'", String.class));
			// With a failed result, neither delete nor update changes the link, so the name stays
			// "renamed".
			recorder.result = new ResponseData(false, "r9", "failed", "flow");
			aspect(bean, "resourceDelete").handle("r9", "flow");
			aspect(bean, "resourceUpdate").handle("r9", "flow");
			assertEquals("renamed", jdbcTemplate.queryForObject("select RESOURCE_NAME from usi_group_resource where RESOURCE_ID = 'r9'", String.class));
			recorder.result = new ResponseData(true, "r9", "renamed", "flow");
			aspect(bean, "resourceDelete").handle("r9", "flow");
			assertEquals(0, jdbcTemplate.queryForObject("select count(1) from usi_group_resource where RESOURCE_ID = 'r9'", Integer.class).intValue());
			// The result is reset so the next bean starts from the same state.
			recorder.result = new ResponseData(true, "r9", "report", "flow");
		}
	}

	/**
	 * A refusal must surface as a RuntimeException whose cause is ResourceNoAuthException; any
	 * other exception type fails the test.
	 */
	private void refused(String bean, String resId, String resType) {
		try {
			advised(bean).handle(resId, resType);
			fail(bean + " lets " + resId + " through");
		} catch (RuntimeException e) {
			assertEquals(ResourceNoAuthException.class, e.getCause().getClass());
		}
	}

	private Resources advised(String bean) {
		return proxy(context.getBean(bean, Advice.class));
	}

	/**
	 * Turns the bean's named method into around advice whose pointcut matches every execution, so
	 * that method wraps handle directly.
	 */
	private Resources aspect(String bean, String method) throws NoSuchMethodException {
		Object aspect = context.getBean(bean);
		AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
		pointcut.setExpression("execution(* *(..))");
		return proxy(new AspectJAroundAdvice(aspect.getClass().getMethod(method, ProceedingJoinPoint.class), pointcut,
				new SingletonAspectInstanceFactory(aspect)));
	}

	private Resources proxy(Advice advice) {
		ProxyFactory factory = new ProxyFactory(recorder);
		// ExposeInvocationInterceptor must come first: AspectJ advice builds its join point from
		// the MethodInvocation this interceptor exposes, and without it AspectJAroundAdvice throws
		// IllegalStateException.
		factory.addAdvice(ExposeInvocationInterceptor.INSTANCE);
		factory.addAdvice(advice);
		return (Resources) factory.getProxy();
	}

	private static void login(String userCode) {
		User user = new User("admin".equals(userCode) ? 1L : 2L, userCode, userCode + " name", "org");
		SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(user, null));
	}
}
