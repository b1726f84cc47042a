/*
 * Describes a sink operator with exactly one input port that writes tuples into a Cassandra table.
 * Besides the inherited connection settings, it holds only the target keyspace and table, the id
 * attribute, and the keyspace and table creation options. All of these are set through annotated
 * parameters and read back through getters. The class adds no validation or schema logic of its
 * own. Keyspace, table and idAttribute are the required parameters; every other option has a
 * default here.
 */
package de.briteren.inf.is.odysseus.cassandra.logicaloperator;

import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.AbstractLogicalOperator;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.LogicalOperator;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.Parameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.BooleanParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.IntegerParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.ResolvedSDFAttributeParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.StringParameter;

@LogicalOperator(minInputPorts = 1, name = "CassandraWriter", category = { "DATABASE" }, doc = "An operator that can write to Apache Cassandra", maxInputPorts = 1)
public class CassandraWriterAO extends AbstractCassandraAO {
	private static final long serialVersionUID = -6536647621769205653L;
	private String keyspace;
	private String table;
	// Set only through the required idAttribute parameter, so it stays null until that parameter
	// is applied.
	private SDFAttribute idAttribute;
	// Creation defaults: recreateTable off, and createTable and createKeyspace on.
	private boolean recreateTable = false;
	private boolean createTable = true;
	private boolean createKeyspace = true;
	// The replication defaults are a strategy named SimpleStrategy and a replicationFactor of 1.
	// These values are only stored here and passed on through the getters.
	private String replicationStrategy = "SimpleStrategy";

	private int replicationFactor = 1;

	public CassandraWriterAO() {
		super();
	}

	// Runs after the parent has copied the connection settings, then copies every writer field.
	// idAttribute is assigned by reference, so both operators share that attribute object. clone
	// depends on this constructor, so a new field has to be copied here as well.
	public CassandraWriterAO(CassandraWriterAO cassandraSinkAO) {
		super(cassandraSinkAO);
		this.keyspace = cassandraSinkAO.keyspace;
		this.table = cassandraSinkAO.table;
		this.replicationStrategy = cassandraSinkAO.replicationStrategy;
		this.replicationFactor = cassandraSinkAO.replicationFactor;
		this.idAttribute = cassandraSinkAO.idAttribute;
		this.createKeyspace = cassandraSinkAO.createKeyspace;
		this.createTable = cassandraSinkAO.createTable;
		this.recreateTable = cassandraSinkAO.recreateTable;

	}

	@Override
	public AbstractLogicalOperator clone() {
		// Going through the copy constructor means the connection settings from the parent are
		// included in the clone.
		return new CassandraWriterAO(this);
	}

	@Parameter(name = "keyspace", type = StringParameter.class, optional = false, doc = "The keyspace that should be used.")
	public void setKeyspace(String keyspace) {
		this.keyspace = keyspace;
	}

	public String getKeyspace() {
		return keyspace;
	}

	@Parameter(name = "table", type = StringParameter.class, optional = false, doc = "The name of the table that should be written to.")
	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	@Parameter(name = "replicationStrategy", type = StringParameter.class, optional = true, doc = "The name of the keyspace replication strategy. Used if keyspace needs to be created. Default 'SimpleStrategy'.")
	public void setReplicationStrategy(String replicationStrategy) {
		this.replicationStrategy = replicationStrategy;
	}

	public String getReplicationStrategy() {
		return replicationStrategy;
	}

	@Parameter(name = "replicationFactor", type = IntegerParameter.class, optional = true, doc = "The replication factor of the keyspace. Used if keyspace needs to be created. Default 1.")
	public void setReplicationFactor(int replicationFactor) {
		this.replicationFactor = replicationFactor;
	}

	public int getReplicationFactor() {
		return replicationFactor;
	}

	@Parameter(name = "idAttribute", type = ResolvedSDFAttributeParameter.class, optional = false, doc = "The name of the attribute that should be used as id attribute in Cassandra.")
	public void setIdAttribute(SDFAttribute idAttribute) {
		this.idAttribute = idAttribute;
	}

	public SDFAttribute getIdAttribute() {
		return idAttribute;
	}

	@Parameter(name = "createTable", type = BooleanParameter.class, optional = true, doc = "If set to true, the Cassandra table will be created if it does not exist. Default true.")
	public void setCreateTable(boolean createTable) {
		this.createTable = createTable;
	}

	public boolean isCreateTable() {
		return createTable;
	}

	@Parameter(name = "recreateTable", type = BooleanParameter.class, optional = true, doc = "If set to true, the Cassandra table will be dropped and recreated if it already exists. Default false.")
	public void setRecreateTable(boolean recreateTable) {
		this.recreateTable = recreateTable;
	}

	public boolean isRecreateTable() {
		return recreateTable;
	}

	@Parameter(name = "createKeyspace", type = BooleanParameter.class, optional = true, doc = "If set to true, the Cassandra keyspace will be created if it does not exist. Default true.")
	public void setCreateKeyspace(boolean createKeyspace) {
		this.createKeyspace = createKeyspace;
	}

	public boolean isCreateKeyspace() {
		return createKeyspace;
	}
}
