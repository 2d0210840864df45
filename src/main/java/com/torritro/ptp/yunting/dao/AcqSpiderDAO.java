/*
 * Declares data access for spider records with one extra query.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqSpider;

import java.util.List;
import java.util.Map;

public interface AcqSpiderDAO extends HibernateBaseDao<AcqSpider,Long>{


	/**
	 * Takes a page index, a page size and a field name, and returns rows as maps.
	 */
	List<Map<String, Object>> acqNumsListByField(int indexPage, int pageSize, String field);

}
