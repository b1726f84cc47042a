/*
 * Writes each incoming tuple as one row into a Cassandra table. process_open connects, optionally
 * creates the keyspace, drops and/or creates the table from the output schema, then prepares an
 * INSERT covering every schema column. process_next binds a tuple's attributes to that statement
 * and sends it asynchronously, and process_close closes the session. The steps in open depend on
 * each other: the keyspace must exist before the table is created, and the table before the insert
 * is prepared.
 */
package de.briteren.inf.is.odysseus.cassandra.physicaloperator;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.CqlSessionBuilder;
import com.datastax.oss.driver.api.core.cql.PreparedStatement;

import de.briteren.inf.is.odysseus.cassandra.logicaloperator.CassandraWriterAO;
import de.briteren.inf.is.odysseus.cassandra.util.CassandraTypeMapper;
import de.briteren.inf.is.odysseus.core.collection.Option;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPunctuation;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSink;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CassandraWriterPO extends AbstractSink<Tuple<IMetaAttribute>> {

    private CqlSession session;

    /**
     * One contact point per host option, with the option name as host and its value as port.
     */
    private List<InetSocketAddress> contactPoints = new ArrayList<>();
    private String datacenter;
    private String username;
    private String password;

    /**
     * Defines the columns, their types and the order of the insert placeholders.
     */
    private SDFSchema outputSchema;
    private String keyspace;
    private String table;
    /**
     * Strategy and factor are used only in the CREATE KEYSPACE statement.
     */
    private String replicationStrategy;
    private int replicationFactor;
    /**
     * Becomes the sole primary key column when the table is created.
     */
    private SDFAttribute idAttribute;
    /**
     * Prepared once in process_open and reused for every tuple.
     */
    private PreparedStatement insertPreparedStatement;
    private boolean createKeyspace;
    /**
     * When set, the table is also created even if createTable is false.
     */
    private boolean recreateTable;
    private boolean createTable;

    private static final Logger LOG = LoggerFactory.getLogger(CassandraWriterPO.class);

    public CassandraWriterPO(CassandraWriterAO operator) {
        List<Option> hostnames = operator.getHostnames();
        Iterator<Option> hostIter = hostnames.iterator();
        while (hostIter.hasNext()) {
            Option host = hostIter.next();
            contactPoints.add(new InetSocketAddress(host.getName(), ((Number) host.getValue()).intValue()));
        }
        this.datacenter = operator.getDatacenter();
        this.username = operator.getUsername();
        this.password = operator.getPassword();

        this.outputSchema = operator.getOutputSchema();
        this.keyspace = operator.getKeyspace();
        this.table = operator.getTable();
        this.replicationStrategy = operator.getReplicationStrategy();
        this.replicationFactor = operator.getReplicationFactor();
        this.idAttribute = operator.getIdAttribute();
        this.createKeyspace = operator.isCreateKeyspace();
        this.createTable = operator.isCreateTable();
        this.recreateTable = operator.isRecreateTable();
    }

    @Override
    protected void process_open() {
        // The session comes first because every later step in open runs through it.
        CqlSessionBuilder b = CqlSession.builder()
                .addContactPoints(this.contactPoints)
                .withLocalDatacenter(datacenter);

        if (username != null) {
            b.withAuthCredentials(username, password);
        }
        session = b.build();

        // Order is keyspace, then drop, then create, then preparing the insert; each later step
        // needs the earlier one to have run.
        if (createKeyspace) {
            String keyspaceExpression = createKeyspaceExpression();
            LOG.debug("Creating keyspace with expression: " + keyspaceExpression);
            PreparedStatement expr = session.prepare(keyspaceExpression);
            session.execute(expr.bind());
        }
        if (recreateTable) {
            // IF EXISTS turns the drop into a no-op when the table is absent.
            String dropExpression = "DROP TABLE IF EXISTS " + keyspace + "." + table;
            LOG.debug("Dropping table with expression: " + dropExpression);
            PreparedStatement expr = session.prepare(dropExpression);
            session.execute(expr.bind());
        }
        // With recreate the table was just dropped, so IF NOT EXISTS always creates it fresh with
        // the current schema.
        if (createTable || recreateTable) {
            String tableExpression = createTableExpression();
            LOG.debug("Creating table with expression: " + tableExpression);
            PreparedStatement expr = session.prepare(tableExpression);
            session.execute(expr.bind());
        }
        String insertExpression = createInsertExpression();
        LOG.debug("Creating insert prepared statement with expression: " + insertExpression);
        // Preparing is checked against the table on the server, so a missing table makes open fail
        // here.
        this.insertPreparedStatement = session.prepare(insertExpression);
    }

    @Override
    protected void process_next(Tuple<IMetaAttribute> object, int port) {
        // Tuple attributes bind positionally to the insert placeholders, so their order and count
        // must match the output schema. The insert is sent without waiting for its result; a
        // failed insert is logged.
        session.executeAsync(
                insertPreparedStatement.bind(object.getAttributes())
        ).whenComplete((result, error) -> {
            if (error != null) {
                LOG.error("Insert into " + keyspace + "." + table + " failed", error);
            }
        });
    }

    @Override
    protected void process_close() {
        // Closing the session ends the connection used by process_next and its asynchronous
        // inserts.
        session.close();
    }

    @Override
    public void processPunctuation(IPunctuation punctuation, int port) {
    }

    /**
     * For keyspace ks, strategy SimpleStrategy and factor 3 this yields "CREATE KEYSPACE IF NOT
     * EXISTS ks WITH replication = {'class': 'SimpleStrategy', 'replication_factor': '3'}"; the
     * factor is written as a quoted string.
     */
    private String createKeyspaceExpression() {
        return "CREATE KEYSPACE IF NOT EXISTS " + keyspace +
                " WITH replication = {'class': '" + replicationStrategy +
                "', 'replication_factor': '" + replicationFactor + "'}";
    }


    /**
     * Each column is its name followed by the type CassandraTypeMapper gives for its datatype; for
     * columns id and temp with id as key this yields "CREATE TABLE IF NOT EXISTS ks.t (id <type>,
     * temp <type>, PRIMARY KEY (id))".
     */
    private String createTableExpression() {
        List<SDFAttribute> attrs = outputSchema.getAttributes();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ")
                .append(keyspace)
                .append(".")
                .append(table)
                .append(" (");

        // A separator goes before every column except the first.
        for (int i = 0; i < attrs.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(attrs.get(i).getAttributeName());
            sb.append(" ").append(CassandraTypeMapper.sdfToCassandra(attrs.get(i).getDatatype()));
        }

        // Add the primary key constraint
        sb.append(", PRIMARY KEY (").append(idAttribute.getAttributeName()).append(")");

        sb.append(")");
        return sb.toString();
    }

    /**
     * One placeholder per schema column in schema order; columns id and temp give "INSERT INTO
     * ks.t (id, temp) VALUES (?, ?)".
     */
    private String createInsertExpression() {
        List<SDFAttribute> attrs = outputSchema.getAttributes();
        StringBuilder cols = new StringBuilder();
        StringBuilder ph = new StringBuilder();
        for (int i = 0; i < attrs.size(); i++) {
            if (i > 0) {
                cols.append(", ");
                ph.append(", ");
            }
            cols.append(attrs.get(i).getAttributeName());
            ph.append("?");
        }

        return "INSERT INTO " + keyspace + "." + table + " (" + cols.toString() + ") " +
                "VALUES (" + ph.toString() + ")";
    }

}
