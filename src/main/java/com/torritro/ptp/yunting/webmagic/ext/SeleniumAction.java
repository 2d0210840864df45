/*
 * Defines one callback that performs page operations on a given Selenium WebDriver.
 */
package com.torritro.ptp.yunting.webmagic.ext;

import org.openqa.selenium.WebDriver;

/**
 * 在WebDriver上执行的页面操作
 */
public interface SeleniumAction {

	public void execute(WebDriver driver);
	
}
