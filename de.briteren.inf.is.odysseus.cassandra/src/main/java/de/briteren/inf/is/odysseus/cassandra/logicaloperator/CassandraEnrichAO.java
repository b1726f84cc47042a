/*
 * Describes, at query-plan level, an operator that joins each input tuple with rows looked up in a
 * Cassandra table. It holds the keyspace, the table, the pairing of input attributes with WHERE
 * columns, and the outer-join, cache and worker settings, while connection settings come from the
 * abstract parent. isValid checks that query attributes exist and that some source for the result
 * schema is available. initialize then either fetches the table schema from Cassandra or builds it
 * from the ATTRIBUTES list, and sets the output schema to the input schema joined with it. The
 * caching and worker fields are only stored, copied and exposed through getters here.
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
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.IntegerParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.LongParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.StringParameter;

import java.util.List;

/**
 * Stream-enrichment operator: every incoming tuple is enriched with the result
 * of a parameterized CQL SELECT on a Cassandra table. The values of the
 * query attributes of the input tuple are used as WHERE-clause parameters.
 */
@LogicalOperator(maxInputPorts = 1, minInputPorts = 1, name = "CassandraEnrich", category = { "ENRICH", "DATABASE" }, doc = "Enriches each incoming tuple with data from an Apache Cassandra table by executing a parameterized CQL SELECT query.")
public class CassandraEnrichAO extends AbstractCassandraAO {

	private static final long serialVersionUID = -2193847561038476519L;


	// ------------------------------------------------------------------
	// Cassandra connection parameters (reused from AbstractCassandraAO)
	// inherits: hostnames, datacenter, username, password, useHttps
	// ------------------------------------------------------------------

	/** Keyspace of the Cassandra table to query. */
	private String keyspace;

	/** Name of the Cassandra table to query. */
	private String table;

	// ------------------------------------------------------------------
	// Query specification
	// ------------------------------------------------------------------

	/**
	 * Attribute names in the INPUT tuple whose values are used as WHERE-clause
	 * parameters, in order.
	 * e.g. ["price", "region"]
	 */
	private List<String> queryAttributes;
	// Cassandra column names for the WHERE clause, paired by position with queryAttributes. When
	// this stays null, getWhereColumns falls back to queryAttributes.
	private List<String> whereColumns;

	// ------------------------------------------------------------------
	// Output schema
	// ------------------------------------------------------------------

	/** If true, read the schema automatically from the Cassandra table metadata. */
	private boolean fetchAttributes = true;

	/** Explicit output schema attributes (only used when fetchAttributes == false). */
	private List<SDFAttribute> givenSchema;

	/** If true, tuples that have no matching Cassandra record are kept with null-filled attributes. */
	private boolean outerJoin = false;

	// ------------------------------------------------------------------
	// Caching and parallel execution
	// ------------------------------------------------------------------

	private boolean caching = false;
	// Caching defaults: caching off, FIFO, an expiration time of 300000 and a size of 20. No logic
	// in this class interprets these values.
	private String removalStrategy = "FIFO";
	private long expirationTime = 300_000;
	private int cacheSize = 20;
	// Stays null unless the uniqueKeys parameter is set, and getUniqueKeysAsArray passes that null
	// on.
	private List<Integer> uniqueKeys = null;
	// Defaults are zero workers and keepOrder true. Neither value is acted on in this class.
	private int noOfWorkers = 0;
	private boolean keepOrder = true;

	// ------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------

	public CassandraEnrichAO() {
		super();
	}

	// Copies every field, including the caching ones. The lists queryAttributes, whereColumns,
	// givenSchema and uniqueKeys are assigned by reference, so the copy shares them with the
	// original. A new field must also be copied here, or clone will lose it.
	public CassandraEnrichAO(CassandraEnrichAO other) {
		super(other);
		this.keyspace          = other.keyspace;
		this.table             = other.table;
		this.queryAttributes   = other.queryAttributes;
		this.whereColumns      = other.whereColumns;
		this.fetchAttributes   = other.fetchAttributes;
		this.givenSchema       = other.givenSchema;
		this.caching           = other.caching;
		this.removalStrategy   = other.removalStrategy;
		this.expirationTime    = other.expirationTime;
		this.cacheSize         = other.cacheSize;
		this.uniqueKeys        = other.uniqueKeys;
		this.outerJoin         = other.outerJoin;
		this.noOfWorkers       = other.noOfWorkers;
		this.keepOrder         = other.keepOrder;
	}

	@Override
	public AbstractLogicalOperator clone() {
		// Going through the copy constructor means the parent's connection settings are carried
		// over as well.
		return new CassandraEnrichAO(this);
	}

	// ------------------------------------------------------------------
	// Parameters
	// ------------------------------------------------------------------

	@Parameter(name = "keyspace", type = StringParameter.class, optional = false, doc = "The Cassandra keyspace that contains the lookup table.")
	public void setKeyspace(String keyspace) {
		this.keyspace = keyspace;
	}

	public String getKeyspace() {
		return keyspace;
	}

	@Parameter(name = "table", type = StringParameter.class, optional = false, doc = "The Cassandra table to use for the lookup.")
	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	/**
	 * The attribute names in the INPUT tuple whose values are passed to the Cassandra query,
	 * in the order of the WHERE-clause parameters.
	 * Example: ["price", "region"]
	 */
	@Parameter(name = "queryAttributes", type = StringParameter.class, isList = true, optional = false, doc = "Names of attributes from the input tuple that are used as WHERE-clause parameters (in order).")
	public void setQueryAttributes(List<String> queryAttributes) {
		this.queryAttributes = queryAttributes;
	}

	public List<String> getQueryAttributes() {
		return queryAttributes;
	}

	/**
	 * The Cassandra column names used in the WHERE-clause that correspond to queryAttributes
	 * (same order). If omitted, the same names are used on both sides.
	 */
	@Parameter(name = "whereColumns", type = StringParameter.class, isList = true, optional = true, doc = "Names of Cassandra columns used in the WHERE-clause (same order as queryAttributes). Defaults to the queryAttributes names.")
	public void setWhereColumns(List<String> whereColumns) {
		this.whereColumns = whereColumns;
	}

	public List<String> getWhereColumns() {
		// Example: with queryAttributes ["price", "region"] and no whereColumns set, the WHERE
		// clause uses the columns price and region.
		return whereColumns != null ? whereColumns : queryAttributes;
	}

	@Parameter(name = "ATTRIBUTES", type = CreateSDFAttributeParameter.class, isList = true, optional = true, doc = "Explicit schema of the Cassandra result columns. If omitted, the schema is fetched automatically.")
	public void setOutputSchemaWithList(List<SDFAttribute> outputSchema) {
		this.givenSchema = outputSchema;
		// Supplying ATTRIBUTES also turns fetching off. If FETCH_ATTRIBUTES is given too,
		// whichever setter runs last decides which schema source initialize uses.
		this.fetchAttributes = false;
	}

	public List<SDFAttribute> getOutputSchemaWithList() {
		return this.givenSchema;
	}

	@Parameter(name = "FETCH_ATTRIBUTES", type = BooleanParameter.class, optional = true, doc = "If true (default), the Cassandra result schema is read automatically from table metadata.")
	public void setFetchAttributes(boolean fetchAttributes) {
		this.fetchAttributes = fetchAttributes;
	}

	public boolean isFetchAttributes() {
		return fetchAttributes;
	}

	@Parameter(type = BooleanParameter.class, optional = true, name = "outerJoin", doc = "If true, tuples without a Cassandra result are kept in the output with null-filled enrichment columns.")
	public void setOuterJoin(boolean outerJoin) {
		this.outerJoin = outerJoin;
	}

	public boolean getOuterJoin() {
		return outerJoin;
	}

	// ------------------------------------------------------------------
	// Caching parameters
	// ------------------------------------------------------------------

	@Parameter(type = BooleanParameter.class, optional = true, name = "caching")
	public void setCaching(boolean caching) {
		this.caching = caching;
	}

	public boolean getCaching() {
		return caching;
	}

	@Parameter(type = StringParameter.class, optional = true, name = "removalStrategy")
	public void setRemovalStrategy(String removalStrategy) {
		this.removalStrategy = removalStrategy;
	}

	public String getRemovalStrategy() {
		return removalStrategy;
	}

	@Parameter(type = LongParameter.class, optional = true, name = "expirationTime")
	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	@Parameter(type = IntegerParameter.class, optional = true, name = "cacheSize")
	public void setCacheSize(int cacheSize) {
		this.cacheSize = cacheSize;
	}

	public int getCacheSize() {
		return cacheSize;
	}

	@Parameter(type = IntegerParameter.class, name = "uniqueKeys", isList = true, optional = true)
	public void setUniqueKeys(List<Integer> uniqueKeys) {
		this.uniqueKeys = uniqueKeys;
	}

	public List<Integer> getUniqueKeysAsList() {
		return this.uniqueKeys;
	}

	public int[] getUniqueKeysAsArray() {
		// A missing list stays null rather than becoming an empty array, so callers can tell "not
		// set" apart from "no keys".
		if (this.uniqueKeys == null) {
			return null;
		}
		// Unboxes each Integer in list order; for example, [2, 0] gives {2, 0}. A null element
		// would throw NullPointerException while unboxing.
		int[] keys = new int[this.uniqueKeys.size()];
		for (int i = 0; i < this.uniqueKeys.size(); i++) {
			keys[i] = this.uniqueKeys.get(i);
		}
		return keys;
	}

	@Parameter(type = IntegerParameter.class, optional = true, name = "noOfWorkers")
	public void setNoOfWorkers(int noOfWorkers) {
		this.noOfWorkers = noOfWorkers;
	}

	public int getNoOfWorkers() {
		return noOfWorkers;
	}

	@Parameter(type = BooleanParameter.class, optional = true, name = "keepOrder")
	public void setKeepOrder(boolean keepOrder) {
		this.keepOrder = keepOrder;
	}

	public boolean isKeepOrder() {
		return keepOrder;
	}

	// ------------------------------------------------------------------
	// Validation & initialisation
	// ------------------------------------------------------------------

	@Override
	public boolean isValid() {
		// Starts from the parent's result and records every failed check rather than stopping at
		// the first, so both messages can be reported together.
		boolean valid = super.isValid();
		if (queryAttributes == null || queryAttributes.isEmpty()) {
			addError("'queryAttributes' must not be empty.");
			valid = false;
		}
		// Fails only when neither schema source is available, that is, there is no ATTRIBUTES list
		// and fetching is off.
		if (givenSchema == null && !fetchAttributes) {
			addError("You have to either define ATTRIBUTES manually or set FETCH_ATTRIBUTES to true.");
			valid = false;
		}
		return valid;
	}

	@Override
	public void initialize() {
		super.initialize();

		SDFSchema cassandraSchema;
		if (fetchAttributes) {
			// Reads the table's column metadata using the inherited hosts, datacenter and
			// credentials together with this operator's keyspace and table.
			cassandraSchema = CassandraSchemaFetcher.fetchSchema(
					getHostnames(), getDatacenter(), getUsername(), getPassword(),
					keyspace, table);
		} else {
			// Builds the result schema from the user's attribute list without contacting
			// Cassandra.
			cassandraSchema = SDFSchemaFactory.createNewTupleSchema("", givenSchema);
		}

		// Output schema = input attributes + Cassandra result attributes.
		SDFSchema outputSchema = SDFSchema.union(getInputSchema(0), cassandraSchema);
		setOutputSchema(outputSchema);
	}
}
