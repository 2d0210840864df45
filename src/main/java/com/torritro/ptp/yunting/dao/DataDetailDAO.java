package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataDetail;

import java.util.List;

/**   
 * @Title: DataDetailDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: DataDetailDAO 
 */
public interface DataDetailDAO extends HibernateBaseDao<DataDetail,Long>{
	/**
 	* 批量导入list<String> 值为解析日志
	* @param uludata
		 * @return 
	 */
	public List<String>  batchSiteRulesImport(List<List<String>> uludata, Integer userId,String tableName,String keword,String fieldName);
}
