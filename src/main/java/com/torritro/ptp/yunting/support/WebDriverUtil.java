/*
 * Caches one remote Chrome WebDriver per caller-chosen key, connected to a Selenium hub on port
 * 4444 at the requesting client's IP address. getRemoteWebDriver creates and stores a driver the
 * first time a key is used and returns the cached one after that; quitRemoteWebDriver ends that
 * browser session and removes the entry. Both public methods are synchronized on the class, which
 * guards the plain HashMap.
 */
package com.torritro.ptp.yunting.support;

import com.torritro.tpc.framework.core.util.IpUtil;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * stts组件 仿真2.0谷歌驱动管理者
 * @ClassName: WebDriverUtil 
 *
 */
public class WebDriverUtil {
	private static Map<String,WebDriver> driverMap = new HashMap<String,WebDriver>();

	/**
	 * 
	 * @throws MalformedURLException 
	 */
	private static WebDriver createRemoteWebDriver(String key,HttpServletRequest request ) throws MalformedURLException  {
		//获取web访问的客户端地址信息
		String remoteAddr = IpUtil.getIpAddr( request );
		
		//谷歌driver服务  远程服务
		DesiredCapabilities capabilities = DesiredCapabilities.chrome();
		ChromeOptions options = new ChromeOptions();
		//http证书认证
		options.addArguments("--disable-web-security");    
		options.addArguments("--allow-running-insecure-content"); 
		options.addArguments("--ignore-certificate-errors"); 
		capabilities.setCapability("chromeOptions", options);
		// Because the hub address is the client's IP, each user's own machine must run the
		// Selenium server; a malformed address throws MalformedURLException before anything is
		// cached.
		WebDriver driver = new RemoteWebDriver(new URL("http://"+remoteAddr+":4444/wd/hub"), capabilities);
		
		// The driver is stored only after the session is created, so a failed connection leaves no
		// entry and the next call tries again.
		driverMap.put(key, driver);
		return driver;
	}
	
	/**
	 * 获取用户浏览器的web driver(专为 web测试  )
	 * @param key 会话当前的webdriver对应key
	 * @throws MalformedURLException 
	 */
	public static synchronized WebDriver getRemoteWebDriver(String key,HttpServletRequest request) throws MalformedURLException{
		WebDriver driver = driverMap.get(key);
		if(driver==null){
			driver = createRemoteWebDriver( key ,request );
		}
		return driver;
	}
	
	/**
	 * 根据唯一键退出其对应的driver
	 * @param key
	 * @throws MalformedURLException 
	 */
	public static synchronized void quitRemoteWebDriver(String key,HttpServletRequest request) throws MalformedURLException{
		WebDriver driver = driverMap.get(key);
		if(driver!=null){
			quit(driver);
			driverMap.remove(key);
		}
	}
	
	/**
	 * driver退出
	 */
	private static void quit(WebDriver driver) {
		 driver.quit();
		 driver = null;
	}
}
