/*
 * Stand-in for an outside library that no package registry serves (com.starit.common.dao):
 * written from this project's callers only, on Hibernate 4's SessionFactory.
 */
package com.starit.common.dao.hibernate4;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * HibernateBaseDao for the entity class named by the subclass's generic superclass, on the
 * session bound to the current transaction.
 */
public abstract class HibernateBaseDaoImpl<T, ID extends Serializable> implements HibernateBaseDao<T, ID> {

	@Autowired
	private SessionFactory sessionFactory;

	private final Class<T> entityClass;

	@SuppressWarnings("unchecked")
	protected HibernateBaseDaoImpl() {
		this.entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get(ID id) {
		return (T) getSession().get(entityClass, id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ID save(T entity) {
		return (ID) getSession().save(entity);
	}

	@Override
	public void update(T entity) {
		getSession().update(entity);
	}

	@Override
	public void clear() {
		getSession().clear();
	}

	@Override
	public List<T> findByNamedParam(String propertyName, Object value) {
		return findByNamedParam(new String[] { propertyName }, new Object[] { value });
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<T> findByNamedParam(String[] propertyNames, Object[] values) {
		StringBuilder hql = new StringBuilder("from ").append(entityClass.getName()).append(" e");
		String[] paramNames = new String[propertyNames.length];
		for (int i = 0; i < propertyNames.length; i++) {
			paramNames[i] = "p" + i;
			hql.append(i == 0 ? " where " : " and ").append("e.").append(propertyNames[i]).append(" = :").append(paramNames[i]);
		}
		return findByHQLNamedParam(hql.toString(), paramNames, values);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List findByHQLNamedParam(String hql, String paramName, Object value) {
		return findByHQLNamedParam(hql, new String[] { paramName }, new Object[] { value });
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List findByHQLNamedParam(String hql, String[] paramNames, Object[] values) {
		Query query = getSession().createQuery(hql);
		for (int i = 0; i < paramNames.length; i++) {
			Object value = values[i];
			if (value instanceof Object[]) {
				query.setParameterList(paramNames[i], (Object[]) value);
			} else if (value instanceof Collection) {
				query.setParameterList(paramNames[i], (Collection) value);
			} else {
				query.setParameter(paramNames[i], value);
			}
		}
		return query.list();
	}
}
