/*
 * Declares statistics queries that do not extend the Hibernate base DAO, so no generic persistence
 * calls come with it.
 */
package com.torritro.ptp.yunting.dao;

import java.util.List;
import java.util.Map;

public interface DataAnalysisDAO {


	/**
	 * Site and job counts come back as lists of Long, while the page count and the job handle log
	 * come back as maps.
	 */
	public  List<Long> getSiteCount(); 
	public  Map<String,Object> getAcqPageCount();
	public  List<Long> getAcqJobCount();
	public Map<String,Object> getJobHandleLog();
	/**
	 * Takes a start page and a page count as primitive ints.
	 */
	public List<Map<String, Object>> getInfoList(int startpage,int pagecount);
}
