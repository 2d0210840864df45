/*
 * A Spring service that forwards each statistics call unchanged to DataAnalysisDAO and returns the
 * DAO's result as is. No caching, filtering or argument checks happen here.
 */
package com.torritro.ptp.yunting.service.impl;

import com.torritro.ptp.yunting.dao.DataAnalysisDAO;
import com.torritro.ptp.yunting.service.DataAnalysisService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-only statistics, handed on to DataAnalysisDAO.
 */
@Service
public class DataAnalysisServiceImpl implements DataAnalysisService {

	@Autowired
	private DataAnalysisDAO dataAnalysisDAO;

	@Override
	public List<Long> getSiteCount() {
		return dataAnalysisDAO.getSiteCount();
	}

	@Override
	public Map<String, Object> getAcqPageCount() {
		return dataAnalysisDAO.getAcqPageCount();
	}

	@Override
	public List<Long> getAcqJobCount() {
		return dataAnalysisDAO.getAcqJobCount();
	}

	@Override
	public Map<String, Object> getJobHandleLog() {
		return dataAnalysisDAO.getJobHandleLog();
	}

	/**
	 * page and size pass straight through, so whether page counts from zero or one is decided by
	 * DataAnalysisDAO.
	 */
	@Override
	public List<Map<String, Object>> getInfoList(int page, int size) {
		return dataAnalysisDAO.getInfoList(page, size);
	}
}
