/*
 * Reads every row of one Cassandra table once and emits each row as a tuple whose attributes
 * follow the output schema's column order. The constructor turns host options into contact points
 * and takes column names from the output schema. process_open checks the keyspace and table names
 * and builds the driver session. process_start then runs a single SELECT on a daemon thread, which
 * needs that session, so open must come first. process_close stops the loop, interrupts the thread
 * and closes the session.
 */
package de.briteren.inf.is.odysseus.cassandra.physicaloperator;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.CqlSessionBuilder;
import com.datastax.oss.driver.api.core.cql.ResultSet;
import com.datastax.oss.driver.api.core.cql.Row;

import de.briteren.inf.is.odysseus.cassandra.logicaloperator.CassandraReaderAO;
import de.briteren.inf.is.odysseus.core.collection.Option;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.OpenFailedException;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSource;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CassandraReaderPO extends AbstractSource<Tuple<IMetaAttribute>> {

    private static final Logger LOG = LoggerFactory.getLogger(CassandraReaderPO.class);

    /**
     * Only names made wholly of ASCII letters, digits and underscores pass: "sensor_data" matches,
     * while "my-table" or "ks.t" do not. Keyspace and table are joined into the query text rather
     * than bound as values.
     */
    private static final Pattern VALID_IDENTIFIER =
            Pattern.compile("^[a-zA-Z0-9_]+$");

    /**
     * One entry per host option, with the option name as host and its value as port.
     */
    private final List<InetSocketAddress> contactPoints = new ArrayList<>();
    private final String datacenter;
    private final String username;
    private final String password;

    private final String keyspace;
    private final String table;
    /**
     * Column names in output schema order; they form the SELECT list, so index i here is both the
     * row column index and the tuple attribute index.
     */
    private final List<String> attributeNames;

    /**
     * Built in process_open, used by the reader thread, closed in process_close.
     */
    private CqlSession session;
    private Thread readerThread;

    /**
     * Volatile because process_close writes it on another thread while the reader thread checks it
     * before each row.
     */
    private volatile boolean running;

    public CassandraReaderPO(CassandraReaderAO operator) {
        List<Option> hostnames = operator.getHostnames();
        Iterator<Option> hostIter = hostnames.iterator();
        while (hostIter.hasNext()) {
            Option host = hostIter.next();
            // The value is cast to Number, so a non-numeric port option fails here; host "db1"
            // with 9042 becomes db1:9042.
            contactPoints
                    .add(new InetSocketAddress(host.getName(), ((Number) host.getValue()).intValue()));
        }
        this.datacenter = operator.getDatacenter();
        this.username = operator.getUsername();
        this.password = operator.getPassword();

        this.keyspace = operator.getKeyspace();
        this.table = operator.getTable();

        SDFSchema outputSchema = operator.getOutputSchema();
        this.attributeNames = new ArrayList<>(outputSchema.size());
        for (SDFAttribute attr : outputSchema.getAttributes()) {
            attributeNames.add(attr.getAttributeName());
        }
        // The schema passed in is also the schema this source publishes, which keeps tuple
        // positions and column names aligned.
        setOutputSchema(outputSchema);
    }

    @Override
    protected void process_open() throws OpenFailedException {
        // Names are checked before any connection is made, so a bad name fails open with
        // OpenFailedException.
        validateIdentifier("keyspace", keyspace);
        validateIdentifier("table", table);

        CqlSessionBuilder builder =
                CqlSession.builder().addContactPoints(contactPoints).withLocalDatacenter(datacenter);

        // Credentials are added only when a username is set; the password is passed as given.
        if (username != null) {
            builder.withAuthCredentials(username, password);
        }

        this.session = builder.build();
    }

    @Override
    protected void process_start() {
        running = true;
        // The read runs off the calling thread, so process_start returns at once.
        readerThread = new Thread(() -> {
            try {
                String columnList = String.join(", ", attributeNames);
                // For columns id and temp on ks.readings this yields "SELECT id, temp FROM
                // ks.readings", with no WHERE clause or limit.
                String query =
                        "SELECT " + columnList + " FROM " + keyspace + "." + table;

                LOG.debug("Executing Cassandra read query: {}", query);

                // Runs synchronously on the reader thread and returns the first page; iterating
                // the ResultSet below fetches further pages as needed.
                ResultSet resultSet = session.execute(query);

                for (Row row : resultSet) {
                    if (!running) {
                        break;
                    }
                    Tuple<IMetaAttribute> tuple = new Tuple<>(attributeNames.size(), false);

                    for (int i = 0; i < attributeNames.size(); i++) {
                        // Reading by index is valid because the SELECT list has the same order as
                        // attributeNames.
                        Object value = row.getObject(i);

                        LOG.debug("Column '{}' = {}", attributeNames.get(i), value);
                        tuple.setAttribute(i, value);
                    }

                    transfer(tuple);
                }

                LOG.debug("CassandraReaderPO: finished reading all rows from {}.{}", keyspace, table);

            } catch (Exception e) {
                LOG.error("Error while reading from Cassandra table {}.{}: {}",
                        keyspace, table, e.getMessage(), e);
            } finally {
                // Runs after a normal end, an early stop or an error, so downstream is always told
                // the source is done.
                propagateDone();
            }
        }, "CassandraReader-" + keyspace + "." + table);

        // As a daemon thread it does not keep the JVM alive.
        readerThread.setDaemon(true);
        readerThread.start();
    }

    @Override
    protected void process_close() {
        // The flag is cleared first so the loop stops at its next row check even if the interrupt
        // is not noticed.
        running = false;
        if (readerThread != null) {
            readerThread.interrupt();
        }
        // Session is null when open never ran; the isClosed check keeps a repeated close from
        // acting twice.
        if (session != null && !session.isClosed()) {
            session.close();
        }
    }

    @Override
    public boolean isSemanticallyEqual(IPhysicalOperator ipo) {
        // Only keyspace and table are compared; hosts, datacenter, credentials and the column list
        // are not.
        if (!(ipo instanceof CassandraReaderPO)) {
            return false;
        }
        CassandraReaderPO other = (CassandraReaderPO) ipo;
        if (this.keyspace.equals(other.keyspace) && this.table.equals(other.table)) {
            return true;
        }

        return false;
    }

    private void validateIdentifier(String paramName, String value)
            throws OpenFailedException {
        // Null counts as invalid as well.
        if (value == null || !VALID_IDENTIFIER.matcher(value).matches()) {
            throw new OpenFailedException(
                    "Invalid CQL identifier for parameter '" + paramName + "': '" + value
                            + "'. Only letters, digits and underscores are allowed.");
        }
    }
}
