/*
 * Thin service layer that hands row counting and page-SQL generation straight to PageUtiDao and
 * returns its results unchanged.
 */
package com.torritro.ptp.yunting.support;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PageUtiService {
	
	@Autowired
	private PageUtiDao pageUtiDao;
	
	/**分页的总条数
	 * 
	 * @param sql
	 * @return
	 */
	public int pageCounts(String sql,Object[] values){
		return pageUtiDao.pageCounts(sql,values);
	}
	
	public int pageCounts(String sql){
		return pageUtiDao.pageCounts(sql);
	}
	
	/**拼装分页的SQL语句
	 * 
	 * @param start
	 * @param limit
	 * @param sql
	 * @return
	 */
	public String genaratePageSql(int start,int limit,String sql){
		return pageUtiDao.genaratePageSql(start, limit, sql);
	}
}
