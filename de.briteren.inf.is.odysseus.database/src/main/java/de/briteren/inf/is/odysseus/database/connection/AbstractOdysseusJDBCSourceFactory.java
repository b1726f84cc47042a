package de.briteren.inf.is.odysseus.database.connection;

import java.lang.reflect.InvocationTargetException;

import org.osgi.service.jdbc.DataSourceFactory;

/**
 * A JDBC data source factory for one database system. driverClass names the JDBC driver that start
 * loads; an empty name loads nothing.
 */
public abstract class AbstractOdysseusJDBCSourceFactory implements DataSourceFactory {

	protected final String driverClass;
	protected final String database;

	public AbstractOdysseusJDBCSourceFactory(String driverClass, String database) {
		this.driverClass = driverClass;
		this.database = database;
	}

	public abstract void start() throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException;
}
