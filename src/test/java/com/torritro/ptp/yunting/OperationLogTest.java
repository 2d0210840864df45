/*
 * Runs OperationLogAspect around a controller method marked @AccessLog and checks the
 * operation_log rows it writes. The logged-in user comes from SecurityContextHolder and the
 * request from RequestContextHolder; both are bound to the test thread and reset after each test
 * so later tests don't inherit them. The test polls the table because the rows may be written
 * after the calls return.
 */
package com.torritro.ptp.yunting;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.torritro.tpc.framework.core.spring.aspect.AccessLog;
import com.torritro.tpc.framework.core.spring.aspect.OperationLogAspect;
import com.torritro.tpc.framework.core.util.ResponseData;
import com.torritro.tpc.framework.web.model.admin.User;

public class OperationLogTest extends ContextTestBase {

	/** Stands in for the callers' controllers. */
	@Controller
	@RequestMapping("/site")
	public static class SiteController {
		/**
		 * The class and method mappings together give the logged path /site/save; ok becomes the
		 * ResponseData success flag that is logged as the status.
		 */
		@RequestMapping("/save")
		@AccessLog(optType = "CREATE", description = "保存站点", module = "site", type = "web")
		public ResponseData save(boolean ok) {
			return new ResponseData(ok, "1", "site", "flow");
		}
	}

	@Autowired
	private OperationLogAspect operationLogAspect;

	@After
	public void unbind() {
		SecurityContextHolder.clearContext();
		RequestContextHolder.resetRequestAttributes();
	}

	@Test
	public void accessLoggedControllerCallsWriteOneRowEach() throws Exception {
		clear("operation_log");
		SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(new User(2L, "bob", "Bob", "Ops"), null));
		MockHttpServletRequest request = new MockHttpServletRequest();
		// The logged ip is expected to be the first address in X-Forwarded-For, not the last.
		request.addHeader("X-Forwarded-For", "127.0.0.9, 127.0.0.1");
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		// SiteController implements no interface, so the factory builds a class-based proxy; only
		// calls through this proxy run the aspect.
		AspectJProxyFactory factory = new AspectJProxyFactory(new SiteController());
		factory.addAspect(operationLogAspect);
		SiteController controller = factory.getProxy();
		controller.save(true);
		controller.save(false);

		List<Map<String, Object>> rows = null;
		// Checks up to 50 times, 100 ms apart (about five seconds), until both rows are there.
		for (int i = 0; i < 50 && (rows == null || rows.size() < 2); i++) {
			Thread.sleep(100);
			// Sorting by status descending puts the success row before the failure row, and
			// concat_ws joins each row's columns into one line.
			rows = jdbcTemplate.queryForList("select concat_ws('|', user_code, user_name, org_name, path, opt_type, description, module,"
					+ " type, ip, status) as line from operation_log order by status desc");
		}
		// The CREATE opt type is expected to be stored as a text label rather than as the raw
		// value.
		assertEquals("[{line=bob|Bob|Ops|/site/save|保存/检测|保存站点|site|web|127.0.0.9|成功}, "
				+ "{line=bob|Bob|Ops|/site/save|保存/检测|保存站点|site|web|127.0.0.9|失败}]", rows.toString());
	}
}
