/*
 * Needs a remote browser. It checks that WebDriverUtil hands back one driver per key and request
 * until quitRemoteWebDriver is called, after which a new driver is made. It also checks that two
 * threads asking for one key at once get the same driver.
 */
package com.torritro.ptp.yunting.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.openqa.selenium.WebDriver;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Needs the client's browser end at the request's address: chromedriver on :4444/wd/hub (.ci/run).
 */
public class WebDriverUtilTest {

	@Test
	public void oneDriverPerKeyUntilQuit() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("127.0.0.1");
		WebDriver driver = WebDriverUtil.getRemoteWebDriver("client-1", request);
		try {
			driver.get("data:text/html,<title>yunting page</title>");
			assertEquals("yunting page", driver.getTitle());
			// A second call with the same key and request returns the cached driver.
			assertSame(driver, WebDriverUtil.getRemoteWebDriver("client-1", request));
		} finally {
			WebDriverUtil.quitRemoteWebDriver("client-1", request);
		}
		WebDriver next = WebDriverUtil.getRemoteWebDriver("client-1", request);
		WebDriverUtil.quitRemoteWebDriver("client-1", request);
		assertNotSame(driver, next);
	}

	@Test
	public void concurrentCallsForOneKeyShareOneDriver() throws Exception {
		final MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("127.0.0.1");
		Callable<WebDriver> call = () -> WebDriverUtil.getRemoteWebDriver("client-2", request);
		FutureTask<WebDriver> first = new FutureTask<WebDriver>(call);
		FutureTask<WebDriver> second = new FutureTask<WebDriver>(call);
		new Thread(first).start();
		new Thread(second).start();
		try {
			assertSame(first.get(), second.get());
		} finally {
			// Quits what each thread received and clears the key, so no browser stays open for
			// later tests.
			first.get().quit();
			second.get().quit();
			WebDriverUtil.quitRemoteWebDriver("client-2", request);
		}
	}
}
