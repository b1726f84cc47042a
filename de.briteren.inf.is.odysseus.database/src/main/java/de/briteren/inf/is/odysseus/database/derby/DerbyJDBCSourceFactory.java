/*
 * Builds Apache Derby JDBC data sources, pooled data sources, XA data sources and drivers from a
 * Properties map. Derby's embedded classes are chosen when the "serverName" property is absent or
 * empty, and its network client classes otherwise. Each create method makes that choice itself and
 * hands the new object to the matching private setup overload, which copies only the keys present
 * in props. Only the client overloads also copy serverName and portNumber. start can be called on
 * its own to load and instantiate the class named by the inherited driverClass field.
 */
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

public class DerbyJDBCSourceFactory extends AbstractOdysseusJDBCSourceFactory {
	
	public DerbyJDBCSourceFactory() {
		super("", "derby");
	}
	
	@Override
	public void start() throws ClassNotFoundException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		// A null or blank driverClass makes start a no-op. Otherwise the class is loaded and built
		// through its no-argument constructor, and any reflection failure is thrown to the caller.
		if (driverClass != null && !driverClass.isBlank()) {
			Class<?> c = Class.forName(driverClass);
			c.getDeclaredConstructor().newInstance();
		}
	}

	
	@Override
	public DataSource createDataSource(Properties props) throws SQLException {
		// props must not be null here, because containsKey runs before setup's own null check. For
		// example, serverName "" gives an EmbeddedDataSource, while serverName "localhost" gives a
		// ClientDataSource.
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedDataSource ds = new EmbeddedDataSource();
			setup(ds, props);
			return ds;
		} else{
			ClientDataSource ds = new ClientDataSource();
			setup(ds, props);
			return ds;
		}
	}

	@Override
	public ConnectionPoolDataSource createConnectionPoolDataSource(Properties props) throws SQLException {
		// Uses the same embedded-or-client test as createDataSource, so all three data source
		// kinds agree for the same props.
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedConnectionPoolDataSource ds = new EmbeddedConnectionPoolDataSource();
			setup(ds, props);
			return ds;
		} else{
			ClientConnectionPoolDataSource ds = new ClientConnectionPoolDataSource();
			setup(ds, props);
			return ds;
		}
	}

	@Override
	public XADataSource createXADataSource(Properties props) throws SQLException {
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ){
			EmbeddedXADataSource ds = new EmbeddedXADataSource();
			setup(ds, props);
			return ds;
		} else{
			ClientXADataSource ds = new ClientXADataSource();
			setup(ds, props);
			return ds;
		}
	}


	@Override
	public Driver createDriver(Properties props) throws SQLException {
		// props only decides which driver class is returned; none of its values are applied to the
		// driver.
		if( !props.containsKey("serverName") || "".equals(props.getProperty("serverName")) ) {
			return new EmbeddedDriver();
		}
		return new ClientDriver();

	}
	
	
	/**
	 * Copies each key only when present, so absent keys leave Derby's defaults untouched. The
	 * embedded overloads do not copy serverName or portNumber, because they connect to no server.
	 */
	private void setup(EmbeddedConnectionPoolDataSource ds, Properties props) {
		if( props==null ) {
			return;
		}
		if( props.containsKey("databaseName") )
			ds.setDatabaseName(props.getProperty("databaseName"));
		if( props.containsKey("dataSourceName") )
			ds.setDataSourceName(props.getProperty("dataSourceName"));
		if( props.containsKey("description") )
			ds.setDescription(props.getProperty("description"));
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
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
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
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
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		// portNumber is parsed with Integer.parseInt. A non-numeric value such as "15ab" throws
		// NumberFormatException out of the create method after the earlier setters have already
		// run on the discarded object.
		if( props.containsKey("portNumber") )
			ds.setPortNumber( Integer.parseInt(props.getProperty("portNumber")));
		// The create methods reach this overload only when serverName is present and non-empty, so
		// this guard always passes on that path.
		if( props.containsKey("serverName") )
			ds.setServerName(props.getProperty("serverName"));
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
	}
	

	/**
	 * Mirrors the pooled client overload key for key, so both client kinds are configured
	 * identically from the same props.
	 */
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
		if( props.containsKey("password") )
			ds.setPassword(props.getProperty("password"));
		if( props.containsKey("portNumber") )
			ds.setPortNumber( Integer.parseInt(props.getProperty("portNumber")));
		if( props.containsKey("serverName") )
			ds.setServerName(props.getProperty("serverName"));
		if( props.containsKey("user") )
			ds.setUser(props.getProperty("user"));
		
	}	
	


	
}
