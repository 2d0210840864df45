package com.torritro.ptp.yunting.support;

import java.io.Serializable;
import java.util.Properties;

import org.hibernate.MappingException;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.id.PersistentIdentifierGenerator;
import org.hibernate.type.Type;

/**
 * Id generator named by the entities ("tableGenerator"): the next id of the entity's table from
 * the UniqueTableApp bean.
 */
public class SequenceGenerator implements IdentifierGenerator, Configurable {

	/** cacheType asked of the UniqueTableApp: a table's primary key. */
	public static final int PRIMARY_KEY = 0;

	private String tableName;

	@Override
	public void configure(Type type, Properties params, Dialect dialect) throws MappingException {
		// Hibernate passes the entity's table name here. That name is the key of the row in
		// unique_table.
		tableName = params.getProperty(PersistentIdentifierGenerator.TABLE);
	}

	@Override
	public Serializable generate(SessionImplementor session, Object object) {
		// The bean is looked up on every call because Hibernate, not Spring, creates this
		// generator. The Spring context must already be running.
		UniqueTableApp uniqueTableApp = SpringApplicationContextUtils.getBean(UniqueTableApp.class);
		return uniqueTableApp.getCacheValue(PRIMARY_KEY, tableName).getValue();
	}
}
