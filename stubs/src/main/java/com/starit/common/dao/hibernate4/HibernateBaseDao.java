/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only, on Hibernate 4's SessionFactory.
 */
package com.starit.common.dao.hibernate4;

import java.io.Serializable;
import java.util.List;

/**
 * Generic persistence calls on one entity type.
 */
public interface HibernateBaseDao<T, ID extends Serializable> {

	T get(ID id);

	ID save(T entity);

	void update(T entity);

	/** Detaches every entity of the current session. */
	void clear();

	/** Entities whose property equals the value. */
	List<T> findByNamedParam(String propertyName, Object value);

	/** Entities whose properties equal the values, joined with and. */
	List<T> findByNamedParam(String[] propertyNames, Object[] values);

	/** Runs the HQL with one named parameter; an array or collection value binds as a list. */
	@SuppressWarnings("rawtypes")
	List findByHQLNamedParam(String hql, String paramName, Object value);

	@SuppressWarnings("rawtypes")
	List findByHQLNamedParam(String hql, String[] paramNames, Object[] values);
}
