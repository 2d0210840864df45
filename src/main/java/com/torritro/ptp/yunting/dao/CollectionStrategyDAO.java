package com.torritro.ptp.yunting.dao;

import com.starit.common.dao.hibernate4.HibernateBaseDao;
import com.torritro.ptp.yunting.model.CollectionStrategy;

/**   
 * @Title: CollectionStrategyDAO.java 
 * @Package com.torritro.ptp.yunting.dao 
 * @ClassName: CollectionStrategyDAO 
 */
public interface CollectionStrategyDAO extends HibernateBaseDao<CollectionStrategy,Long>{
	 /**
     * 保存采集策略，返回id
     * @param value
     * @return
     */
    public Long save(CollectionStrategy value);

}
