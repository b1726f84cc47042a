/*
 * Describes a source operator, with no input ports, that reads a Cassandra table and emits its
 * rows as a stream. The output schema comes from one of two places. One is the ATTRIBUTES list,
 * which becomes a schema as soon as it is set. The other is the table's metadata, fetched in
 * initialize with the inherited connection settings. isValid rejects the case where neither source
 * is available, and initialize sets the final output schema.
 */
package de.briteren.inf.is.odysseus.cassandra.logicaloperator;

import de.briteren.inf.is.odysseus.cassandra.util.CassandraSchemaFetcher;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchemaFactory;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.AbstractLogicalOperator;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.LogicalOperator;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.Parameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.BooleanParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.CreateSDFAttributeParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.StringParameter;

import java.util.List;

@LogicalOperator(minInputPorts = 0, maxInputPorts = 0, name = "CassandraReader", category = { "DATABASE" }, doc = "An operator that reads from an Apache Cassandra table and provides the results as a data stream.")
public class CassandraReaderAO extends AbstractCassandraAO {
	private static final long serialVersionUID = 3720458931284736514L;

	private String keyspace;
	private String table;
	// Defaults to true, so leaving out both ATTRIBUTES and FETCH_ATTRIBUTES means the schema is
	// fetched from Cassandra.
	private boolean fetchAttributes = true;
	private List<SDFAttribute> givenSchema;

	public CassandraReaderAO() {
		super();
	}

	public CassandraReaderAO(CassandraReaderAO cassandraReaderAO) {
		// givenSchema is assigned by reference, so the copy shares that list with the original;
		// clone relies on this constructor.
		super(cassandraReaderAO);
		this.keyspace = cassandraReaderAO.keyspace;
		this.table = cassandraReaderAO.table;
		this.fetchAttributes = cassandraReaderAO.fetchAttributes;
		this.givenSchema = cassandraReaderAO.givenSchema;
	}

	@Override
	public AbstractLogicalOperator clone() {
		return new CassandraReaderAO(this);
	}

	@Parameter(name = "keyspace", type = StringParameter.class, optional = false, doc = "The keyspace to read from.")
	public void setKeyspace(String keyspace) {
		this.keyspace = keyspace;
	}

	public String getKeyspace() {
		return keyspace;
	}

	@Parameter(name = "table", type = StringParameter.class, optional = false, doc = "The name of the table to read from.")
	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	@Parameter(name = "ATTRIBUTES", type = CreateSDFAttributeParameter.class, isList = true, optional = true, doc = "Explicit output schema. If omitted, the schema is fetched automatically from Cassandra (see FETCH_ATTRIBUTES).")
	public void setOutputSchemaWithList(List<SDFAttribute> outputSchema) {
		this.givenSchema = outputSchema;
		this.fetchAttributes = false;
		// Sets the output schema immediately as well as in initialize, so a schema exists as soon
		// as ATTRIBUTES is given. Setting ATTRIBUTES also switches fetching off, unless
		// FETCH_ATTRIBUTES is set afterwards.
		setOutputSchema(SDFSchemaFactory.createNewTupleSchema("", outputSchema));
	}

	public List<SDFAttribute> getOutputSchemaWithList() {
		return givenSchema;
	}

	@Parameter(name = "FETCH_ATTRIBUTES", type = BooleanParameter.class, optional = true, doc = "If true (default), the schema is automatically read from the Cassandra table metadata at query-build time.")
	public void setFetchAttributes(boolean fetchAttributes) {
		this.fetchAttributes = fetchAttributes;
	}

	public boolean isFetchAttributes() {
		return fetchAttributes;
	}

	@Override
	public boolean isValid() {
		boolean valid = super.isValid();
		// This is the only failing case, because either a list was given or fetching will supply
		// the schema.
		if (this.givenSchema == null && !fetchAttributes) {
			addError("You have to either define ATTRIBUTES manually or set FETCH_ATTRIBUTES to true.");
			valid = false;
		}
		return valid;
	}

	@Override
	public void initialize() {
		super.initialize();
		// Mirrors the check in isValid: it fetches when enabled and otherwise uses givenSchema,
		// which is non-null whenever that check passed.
		if (fetchAttributes) {
			SDFSchema schema = CassandraSchemaFetcher.fetchSchema(
					getHostnames(), getDatacenter(), getUsername(), getPassword(),
					keyspace, table);
			setOutputSchema(schema);
		} else {
			setOutputSchema(SDFSchemaFactory.createNewTupleSchema("", givenSchema));
		}
	}
}
