/*
 * Holds one process-wide DefaultHttpClient whose thread-safe connection manager lets concurrent
 * threads share the same instance.
 */
package com.torritro.ptp.yunting.support;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

/**
 * http请求客户端线程安全实现
 *
 */
public class SingleHttpClient {

	private static DefaultHttpClient httpClient = new DefaultHttpClient(
			new ThreadSafeClientConnManager());

	public static DefaultHttpClient getInstance() {
		return httpClient;
	}

}
