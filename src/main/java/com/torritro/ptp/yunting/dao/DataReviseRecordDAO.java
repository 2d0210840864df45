/*
 * Declares data access for revise records.
 */
package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.DataReviseRecord;

/**
 * Adds one lookup by id and field key that returns a primitive int count.
 */
public interface DataReviseRecordDAO extends HibernateBaseDao<DataReviseRecord,Long>{
	//查询次数
	public int findUpdateByFelaKey(Long id,String field_key);
}
