package examples;

import de.briteren.inf.is.odysseus.database.derby.DerbyJDBCSourceFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * Creates an in-memory Derby database through the factory's embedded data source, writes the
 * arguments into a table and reads them back. With serverName and portNumber as system properties
 * the client data source is used instead, against a running Derby network server.
 */
public class DerbyExample {

	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		props.setProperty("databaseName", "memory:example;create=true");
		if (System.getProperty("serverName") != null) {
			props.setProperty("serverName", System.getProperty("serverName"));
			props.setProperty("portNumber", System.getProperty("portNumber", "1527"));
		}
		DataSource dataSource = new DerbyJDBCSourceFactory().createDataSource(props);
		System.out.println("data source: " + dataSource.getClass().getName());
		try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
			statement.executeUpdate("CREATE TABLE words (word VARCHAR(100))");
			for (String arg : args) {
				try (var insert = connection.prepareStatement("INSERT INTO words VALUES (?)")) {
					insert.setString(1, arg);
					insert.executeUpdate();
				}
			}
			try (ResultSet rs = statement.executeQuery("SELECT word FROM words ORDER BY word")) {
				while (rs.next()) {
					System.out.println("read back: " + rs.getString(1));
				}
			}
		}
	}
}
