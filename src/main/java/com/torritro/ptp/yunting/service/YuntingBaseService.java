package com.torritro.ptp.yunting.service;

import java.io.Serializable;
import java.util.List;

import com.starit.common.dao.hibernate4.HibernateBaseDao;

/**
 * The calls every service offers on its entity, implemented by BaseServiceImpl.
 */
public interface YuntingBaseService<T, ID extends Serializable> {

    /**
     * Each service returns its own DAO here, as InfoEntityServiceImpl does with InfoEntityDAO.
     */
    HibernateBaseDao<T, ID> getHibernateBaseDao();

    ID insertEntity(T entity);

    void updateEntity(T entity);

    List<T> findByNamedParam(String propertyName, Object value);

    List<T> findByNamedParam(String[] propertyNames, Object[] values);
}
