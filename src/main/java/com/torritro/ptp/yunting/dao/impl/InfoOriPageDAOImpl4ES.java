/*
 * Stores a crawled page's HTML in the search index by building a JSON document with the given
 * random id and the page's HTML, then sending it through ElasticSearchProxy.putIntoES to the
 * configured URL.
 */
package com.torritro.ptp.yunting.dao.impl;

import com.torritro.ptp.yunting.dao.InfoOriPageDAO;
import com.torritro.ptp.yunting.support.ElasticSearchProxy;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

import us.codecraft.webmagic.Page;

@Repository
public class InfoOriPageDAOImpl4ES implements InfoOriPageDAO {
	@Value("${esOriPageIndex}")
	private String esOriPageIndex;
	@Value("${esURL}")
	private String esURL;
	
	@Override
	public void saveOriPage(String randomPageId, Page page) throws JSONException {
		JSONObject pageObj = new JSONObject();
		pageObj.put("randomPageId", randomPageId);
		pageObj.put("pageHtml", page.getHtml());
		// The target path is the configured index name followed by "/pageHtml".
		ElasticSearchProxy.putIntoES(esURL,pageObj.toString(),esOriPageIndex+"/pageHtml");
	}

}
