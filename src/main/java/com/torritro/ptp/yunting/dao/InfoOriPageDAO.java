/*
 * Declares saving of crawled pages outside the Hibernate base DAO.
 */
package com.torritro.ptp.yunting.dao;

import org.json.JSONException;

import us.codecraft.webmagic.Page;

public interface InfoOriPageDAO {
	/**
	 * Takes a string id and a webmagic Page and can throw JSONException.
	 */
	public void saveOriPage(String id,Page page) throws JSONException;
}
