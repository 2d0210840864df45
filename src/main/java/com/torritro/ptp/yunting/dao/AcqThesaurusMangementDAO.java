/*
 * Declares data access for thesaurus management records and adds two queries whose rows come back
 * as maps.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.AcqThesaurusMangement;

import java.util.List;
import java.util.Map;

/**   
 * @Title: AcqThesaurusMangementDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: AcqThesaurusMangementDAO 
 */
public interface AcqThesaurusMangementDAO extends HibernateBaseDao<AcqThesaurusMangement,Long>{
	/**
	 * Takes a keyword, then an index and a page size for paging.
	 */
	public List<Map<String, Object>> findAllEntityByKeyWords(String keyword,int index,int pageSize);
	/**
	 * Takes no parameters and returns map rows.
	 */
	public List<Map<String, Object>> selectTerm();
	
}
