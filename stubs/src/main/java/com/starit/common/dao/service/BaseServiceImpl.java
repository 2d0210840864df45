/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only.
 */
package com.starit.common.dao.service;

import java.io.Serializable;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

import com.starit.common.dao.hibernate4.HibernateBaseDao;

/**
 * Service calls handed on to the subclass's DAO; the subclass's callers run in a transaction.
 */
@Transactional
public abstract class BaseServiceImpl<T, ID extends Serializable> {

	public abstract HibernateBaseDao<T, ID> getHibernateBaseDao();

	public ID insertEntity(T entity) {
		return getHibernateBaseDao().save(entity);
	}

	public void updateEntity(T entity) {
		getHibernateBaseDao().update(entity);
	}

	public List<T> findByNamedParam(String propertyName, Object value) {
		return getHibernateBaseDao().findByNamedParam(propertyName, value);
	}

	public List<T> findByNamedParam(String[] propertyNames, Object[] values) {
		return getHibernateBaseDao().findByNamedParam(propertyNames, values);
	}
}
