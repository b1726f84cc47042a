/*
 * Checks which Derby data sources and drivers the factory creates from properties, and that each
 * one connects and answers VALUES 1. One in-memory database serves both the embedded classes and a
 * network server on a free loopback port. The client classes reach the database through that
 * server.
 */
package de.briteren.inf.is.odysseus.database.derby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.derby.jdbc.ClientConnectionPoolDataSource;
import org.apache.derby.jdbc.ClientDataSource;
import org.apache.derby.jdbc.ClientDriver;
import org.apache.derby.jdbc.ClientXADataSource;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.jdbc.EmbeddedDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DerbyJDBCSourceFactoryTest {

	private static final DerbyJDBCSourceFactory factory = new DerbyJDBCSourceFactory();
	private static NetworkServerControl server;
	private static int port;

	@BeforeAll
	static void startDatabaseAndServer() throws Exception {
		// create=true makes the in-memory database. It lives in this JVM, so both the embedded
		// classes and the network server started here see it.
		DriverManager.getConnection("jdbc:derby:memory:sensors;create=true").close();
		// Binding port 0 and closing the socket yields a free port number for the server.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new NetworkServerControl(InetAddress.getLoopbackAddress(), port);
		// start returns before the server accepts connections, so ping is retried up to 100 times,
		// 100 ms apart. If the server never answers, setup still returns and the client test fails
		// instead.
		server.start(null);
		for (int i = 0; i < 100; i++) {
			try {
				server.ping();
				return;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.shutdown();
	}

	/**
	 * Every property set names the in-memory database. Extra arguments are read in key, value
	 * pairs, so an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static Properties props(String... keysAndValues) {
		Properties props = new Properties();
		props.setProperty("databaseName", "memory:sensors");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
		}
		return props;
	}

	private static int one(Connection connection) throws SQLException {
		// Listing connection in the try closes the passed connection together with the result set,
		// so callers may open one inline.
		try (connection; ResultSet rs = connection.createStatement().executeQuery("VALUES 1")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	void embeddedSourcesAndDriverWithoutServerName() throws Exception {
		Properties props = props();
		assertInstanceOf(EmbeddedDataSource.class, factory.createDataSource(props));
		assertEquals(1, one(factory.createDataSource(props).getConnection()));
		assertEquals(1, one(factory.createConnectionPoolDataSource(props).getPooledConnection().getConnection()));
		assertEquals(1, one(factory.createXADataSource(props).getXAConnection().getConnection()));
		assertInstanceOf(EmbeddedDriver.class, factory.createDriver(props));
		// The embedded driver gets the plain jdbc:derby: URL and empty properties.
		assertEquals(1, one(factory.createDriver(props).connect("jdbc:derby:memory:sensors", new Properties())));
	}

	@Test
	void clientSourcesAndDriverAgainstANetworkServer() throws Exception {
		Properties props = props("serverName", "localhost", "portNumber", String.valueOf(port));
		assertInstanceOf(ClientDataSource.class, factory.createDataSource(props));
		assertEquals(1, one(factory.createDataSource(props).getConnection()));
		assertInstanceOf(ClientConnectionPoolDataSource.class, factory.createConnectionPoolDataSource(props));
		assertEquals(1, one(factory.createConnectionPoolDataSource(props).getPooledConnection().getConnection()));
		assertInstanceOf(ClientXADataSource.class, factory.createXADataSource(props));
		assertEquals(1, one(factory.createXADataSource(props).getXAConnection().getConnection()));
		assertInstanceOf(ClientDriver.class, factory.createDriver(props));
		// The client driver needs host and port in its URL, here the port the server was started
		// on.
		assertEquals(1, one(factory.createDriver(props)
				.connect("jdbc:derby://localhost:" + port + "/memory:sensors", new Properties())));
	}

	@Test
	void onlyAMissingOrExactlyEmptyServerNameIsEmbedded() throws Exception {
		// Only an exactly empty serverName counts as missing; a single space already selects the
		// client classes.
		assertInstanceOf(EmbeddedDataSource.class, factory.createDataSource(props("serverName", "")));
		assertInstanceOf(EmbeddedDriver.class, factory.createDriver(props("serverName", "")));
		assertInstanceOf(ClientDataSource.class, factory.createDataSource(props("serverName", " ")));
	}

	@Test
	void aNonNumericPortNumberFailsOnlyInClientMode() throws Exception {
		// An embedded source ignores a non-numeric portNumber, while client sources fail with
		// NumberFormatException when they are created.
		assertInstanceOf(EmbeddedDataSource.class, factory.createDataSource(props("portNumber", "x")));
		assertThrows(NumberFormatException.class,
				() -> factory.createDataSource(props("serverName", "localhost", "portNumber", "x")));
		assertThrows(NumberFormatException.class,
				() -> factory.createXADataSource(props("serverName", "localhost", "portNumber", "x")));
	}
}
