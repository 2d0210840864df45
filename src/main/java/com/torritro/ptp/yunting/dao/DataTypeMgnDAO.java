/*
 * Declares data access for data-type management. Most of its methods take a table name string
 * along with ids, keys or values, and the generic base DAO covers DataTypeMgn itself.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataTypeMgn;

import java.util.List;
import java.util.Map;

/**   
 * @Title: DataTypeMgnDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataTypeMgnDAO 
 */
public interface DataTypeMgnDAO extends HibernateBaseDao<DataTypeMgn,Long> {
	/**
	 * Filters by title, start and end time strings, revise times and status, with primitive int
	 * index and page size for paging.
	 */
	public List<Map<String, Object>> findAllEntity(String title,int index,int pageSize,
			 String startTime, String endTime,Integer reviseTimes,Integer status);
	/**
	 * Takes a table name, keywords and a field, with boxed Integer paging values.
	 */
	public List<Map<String, Object>> findAlEntity(String table, String keywords, String field,Integer index,Integer pageSize);
	public void deleteEntityById(String table, Long ids);
	/**
	 * Returns a Long for a table name and an id.
	 */
	public Long findById(String tablename,Long id);
	/**
	 * Takes a list of keys for the row with the given id in the named table and returns map rows.
	 */
	public List<Map<String, Object>> findDataById(Long id, String tablename, List<String> keys);
	/**
	 * Takes a key array and a value array for one id in the named table.
	 */
	public void updateById(Long id,String tablename,String[] key,String[] value);
}
