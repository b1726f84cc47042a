package de.briteren.inf.is.odysseus.database.derby;

import de.briteren.inf.is.odysseus.database.connection.AbstractOdysseusJDBCSourceFactory;

import java.lang.reflect.InvocationTargetException;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;
import javax.sql.XADataSource;

import org.apache.derby.jdbc.ClientConnectionPoolDataSource;
import org.apache.derby.jdbc.ClientDataSource;
import org.apache.derby.jdbc.ClientDriver;
import org.apache.derby.jdbc.ClientXADataSource;
import org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.jdbc.EmbeddedDriver;
import org.apache.derby.jdbc.EmbeddedXADataSource;

/**
 * Chooses Derby's embedded classes when "serverName" is missing or exactly empty, and the network
 * client classes otherwise, so one property decides embedded versus client for every factory
 * method.
 */
public class DerbyJDBCSourceFactory extends AbstractOdysseusJDBCSourceFactory {
	
	public DerbyJDBCSourceFactory() {
		super("", "derby");
	}
	
	/**
	 * A null or blank driverClass skips loading. Otherwise the class is loaded and constructed
	 * once and the instance is dropped, so only the side effects of loading and construction
	 * remain. Any reflection failure is thrown to the caller.
	 */
	@Override
	public void start() throws ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		if (driverClass != null && !driverClass.isBlank()) {
			Class<?> c = Class.forName(driverClass);
			c.getDeclaredConstructor().newInstance();
		}
	}

	
	@Override
	public DataSource createDataSource(Properties props) throws SQLException {
		Object o = null;
		// A serverName of only whitespace is not empty, so it selects the client data source.
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedDataSource ds = new org.apache.derby.jdbc.EmbeddedDataSource();
			setup(ds, props);
			o = ds;
		} else{
			ClientDataSource ds = new org.apache.derby.jdbc.ClientDataSource();
			setup(ds, props);
			o = ds;
		}
		return (DataSource)o;
	}

	@Override
	public ConnectionPoolDataSource createConnectionPoolDataSource(Properties props) throws SQLException {
		Object o = null;
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedConnectionPoolDataSource ds = new org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource();
			setup(ds, props);
			o = ds;
		} else{
			ClientConnectionPoolDataSource ds = new org.apache.derby.jdbc.ClientConnectionPoolDataSource();
			setup(ds, props);
			o=ds;
		}
		return (ConnectionPoolDataSource)o;
	}

	@Override
	public XADataSource createXADataSource(Properties props) throws SQLException {
		Object o = null;
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedXADataSource ds = new org.apache.derby.jdbc.EmbeddedXADataSource();
			setupXSource(ds, props);
			o = ds;
		} else{
			ClientXADataSource ds = new org.apache.derby.jdbc.ClientXADataSource();
			setupXSource(ds, props);
			o=ds;
		}
		return (XADataSource)o;
	}


	@Override
	public Driver createDriver(Properties props) throws SQLException {
		// Uses the same serverName rule as the data source methods, so a driver and a data source
		// built from the same properties target the same mode.
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ) {
			return new EmbeddedDriver();
		}
		return new ClientDriver();

	}
	
	
	private void setup(EmbeddedConnectionPoolDataSource ds, Properties props) {
		// With null properties the data source keeps Derby's defaults, because no setter is
		// called.
		if( props==null ) {
			return;
		}
		// Each setter runs only when its key is present. A present but empty value is still passed
		// on, for example an empty database name.
		if( props.containsKey("databaseName") )
			ds.setDatabaseName(props.getProperty("databaseName"));
		if( props.containsKey("dataSourceName") )
			ds.setDataSourceName(props.getProperty("dataSourceName"));
		if( props.containsKey("description") )
			ds.setDescription(props.getProperty("description"));
		props.containsKey("networkProtocol");
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		props.containsKey("portNumber");
		props.containsKey("roleName");
		props.containsKey("serverName");
		props.containsKey("url");
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
	}
	

	private void setup(EmbeddedDataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		if( props.containsKey("databaseName") )
			ds.setDatabaseName(props.getProperty("databaseName"));
		if( props.containsKey("dataSourceName") )
			ds.setDataSourceName(props.getProperty("dataSourceName"));
		if( props.containsKey("description") )
			ds.setDescription(props.getProperty("description"));
		props.containsKey("networkProtocol");
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		props.containsKey("portNumber");
		props.containsKey("roleName");
		props.containsKey("serverName");
		props.containsKey("url");
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
	}	

	
	private void setupXSource(EmbeddedXADataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		// Java picks the setup overload that matches the static type of ds most closely, so the XA
		// source gets the same basic properties as the plain sources.
		setup(ds, props);
		props.containsKey("initialPoolSize");
		props.containsKey("maxIdleTime");
		props.containsKey("maxStatements");
		props.containsKey("maxPoolSize");
		props.containsKey("minPoolSize");
	}
	

	
	private void setup(ClientConnectionPoolDataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		if( props.containsKey("databaseName") )
			ds.setDatabaseName(props.getProperty("databaseName"));
		if( props.containsKey("dataSourceName") )
			ds.setDataSourceName(props.getProperty("dataSourceName"));
		if( props.containsKey("description") )
			ds.setDescription(props.getProperty("description"));
		props.containsKey("networkProtocol");
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		// A non-numeric portNumber makes parseInt throw NumberFormatException. The embedded setups
		// never read portNumber or serverName, so only client mode can fail here.
		if( props.containsKey("portNumber") )
			ds.setPortNumber( Integer.parseInt(props.getProperty("portNumber")));
		props.containsKey("roleName");
		if( props.containsKey("serverName") )
			ds.setServerName(props.getProperty("serverName"));
		props.containsKey("url");
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
	}
	

	private void setup(ClientDataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		if( props.containsKey("databaseName") )
			ds.setDatabaseName(props.getProperty("databaseName"));
		if( props.containsKey("dataSourceName") )
			ds.setDataSourceName(props.getProperty("dataSourceName"));
		if( props.containsKey("description") )
			ds.setDescription(props.getProperty("description"));
		props.containsKey("networkProtocol");
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		if( props.containsKey("portNumber") )
			ds.setPortNumber( Integer.parseInt(props.getProperty("portNumber")));
		props.containsKey("roleName");
		if( props.containsKey("serverName") )
			ds.setServerName(props.getProperty("serverName"));
		props.containsKey("url");
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
		
	}	
	
	private void setupXSource(ClientXADataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		setup(ds, props);
		props.containsKey("initialPoolSize");
		props.containsKey("maxIdleTime");
		props.containsKey("maxStatements");
		props.containsKey("maxPoolSize");
		props.containsKey("minPoolSize");
	}	


	
}
