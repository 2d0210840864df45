/*
 * Declares data access for info entities, with a paged listing by job and a map-returning listing
 * by field.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.starit.common.dao.support.Pagination;
import com.torritro.ptp.yunting.model.InfoEntity;

import java.util.List;
import java.util.Map;

public interface InfoEntityDAO extends HibernateBaseDao<InfoEntity,Long>{
	/**
	 * Takes an int start, an int limit and a primitive long job id, so a null job id cannot be
	 * passed, and returns a Pagination of Object.
	 */
	public Pagination<Object> pageList(int start, int limit, long job_id);

	/**
	 * Has the same signature as the spider DAO's acqNumsListByField.
	 */
	public List<Map<String, Object>> acqNumsListByField(int indexPage, int pageSize, String field);
}
