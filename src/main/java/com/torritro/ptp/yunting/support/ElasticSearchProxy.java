/*
 * A static helper that POSTs a JSON string to an Elasticsearch HTTP endpoint through the client
 * from AppHttpClient.getInstance(), and returns the response body as UTF-8 text.
 */
package com.torritro.ptp.yunting.support;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * 描述: 通过http接口写入Elasticsearch
 */
public class ElasticSearchProxy {

	private ElasticSearchProxy() {
	}

	/**
	 * Posts the JSON document to esURL/indexAndType ("index/type") and returns the server's answer.
	 */
	public static String putIntoES(String esURL, String json, String indexAndType) {
		// The URL is joined by plain concatenation, so an esURL ending in a slash yields a double
		// slash.
		HttpPost post = new HttpPost(esURL + "/" + indexAndType);
		post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
		try {
			HttpResponse response = AppHttpClient.getInstance().execute(post);
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (IOException e) {
			// Connection and read failures surface as UncheckedIOException. A response with an
			// error status is still returned as body text.
			throw new UncheckedIOException(e);
		}
	}
}
