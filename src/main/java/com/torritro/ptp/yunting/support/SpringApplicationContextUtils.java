/*
 * Stores the Spring context in a static field when Spring calls setApplicationContext on this
 * bean, so code outside Spring can fetch beans by type. Until that happens act is null and getBean
 * throws NullPointerException.
 */
package com.torritro.ptp.yunting.support;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 工具类：可以通过这个类获取spring管理的Bean对象
 * 
 *
 */
public class SpringApplicationContextUtils implements ApplicationContextAware {

	private static ApplicationContext act;

	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		act = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return act;
	}

	public static <T> T getBean(Class<T> clazz) {
		return act.getBean(clazz);
	}

}
