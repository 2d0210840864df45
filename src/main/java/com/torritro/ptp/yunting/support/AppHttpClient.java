/*
 * Holds one static HttpClient on a thread-safe connection manager; every getInstance call returns
 * that same shared client and its connection pool.
 */
package com.torritro.ptp.yunting.support;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

/**
 * 描述: httpclient链接实例管理工具类
 */
public class AppHttpClient {

    private static HttpClient client = new DefaultHttpClient(new ThreadSafeClientConnManager());

    private AppHttpClient() {
    }

    public static HttpClient getInstance() {
        return client;
    }

}
