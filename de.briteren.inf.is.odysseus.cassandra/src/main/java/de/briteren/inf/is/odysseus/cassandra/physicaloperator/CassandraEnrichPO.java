package de.briteren.inf.is.odysseus.cassandra.physicaloperator;

import de.briteren.inf.is.odysseus.cassandra.logicaloperator.CassandraEnrichAO;
import de.briteren.inf.is.odysseus.cassandra.util.CassandraRetrievalStrategy;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetadataMergeFunction;
import de.briteren.inf.is.odysseus.core.metadata.IStreamObject;
import de.briteren.inf.is.odysseus.core.metadata.ITimeInterval;
import de.briteren.inf.is.odysseus.core.physicaloperator.IDataMergeFunction;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.OpenFailedException;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractPipe;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.ILeftMergeFunction;
import de.briteren.inf.is.odysseus.server.intervalapproach.AbstractEnrichPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Physical operator that enriches stream tuples with data from a Cassandra table.
 * For each incoming tuple, it extracts parameter values from tuple attributes, executes a CQL query against Cassandra,
 * and merges the resulting rows into the output stream.
 *
 * @param <T> the time interval type
 */
public class CassandraEnrichPO<T extends ITimeInterval> extends AbstractEnrichPO<Tuple<T>, T> {

    /**
     * Positions come from input port 0 and are resolved on open, before the retrieval strategy is
     * opened.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CassandraEnrichPO.class);

    /** Names of stream attributes used as bind values for the CQL query. */
    private final List<String> queryAttributeNames;

    /** Keyspace, table and where columns of the lookup, which decide the rows an input gets. */
    private final List<String> lookupSource;

    /** Strategy responsible for actually executing queries against Cassandra. */
    private final CassandraRetrievalStrategy retrievalStrategy;

    /** Resolved index positions of query attributes within the input tuple. */
    private int[] parameterPositions;

    public CassandraEnrichPO(CassandraEnrichAO operator, IDataMergeFunction<Tuple<T>, T> dataMergeFunction, ILeftMergeFunction<Tuple<T>, T> dataLeftMergeFunction, IMetadataMergeFunction<T> metaMergeFunction,
                             CassandraRetrievalStrategy retrievalStrategy, int[] uniqueKeys) {
        super(null, dataMergeFunction, dataLeftMergeFunction, metaMergeFunction, uniqueKeys);

        // Copied so the order of bind values stays fixed after construction; the order must match
        // the placeholders of the query run by the retrieval strategy.
        this.queryAttributeNames = new ArrayList<>(operator.getQueryAttributes());
        this.lookupSource = new ArrayList<>(Arrays.asList(operator.getKeyspace(), operator.getTable()));
        this.lookupSource.addAll(operator.getWhereColumns());
        this.retrievalStrategy = retrievalStrategy;
    }

    @Override
    protected List<IStreamObject<?>> internal_process(Tuple<T> input) {
        // parameterPositions is only assigned during open, so this must not run before
        // internal_process_open. Bind values keep the order of queryAttributeNames.
        Object[] bindValues = new Object[parameterPositions.length];
        for (int i = 0; i < parameterPositions.length; i++) {
            bindValues[i] = input.getAttribute(parameterPositions[i]);
        }

        LOG.debug("CassandraEnrichPO: querying with bind values {}", Arrays.toString(bindValues));

        return this.retrievalStrategy.get(bindValues);
    }

    @Override
    protected void internal_process_open() throws OpenFailedException {
        // Resolving first means an unknown attribute fails open before the strategy opens any
        // connection.
        resolveParameterPositions();
        this.retrievalStrategy.open();
    }

    @Override
    protected void internal_process_close() {
        this.retrievalStrategy.close();
    }

    /**
     * Maps each query attribute name to its index in the input schema, keeping list order. For
     * example, names [b, a] against schema (a, b, c) give [1, 0]. An empty name list gives an
     * empty array, so queries run with no bind values. A name missing from the schema throws a
     * RuntimeException.
     */
    private void resolveParameterPositions() {
        SDFSchema inputSchema = getInputSchema(0);

        this.parameterPositions = new int[queryAttributeNames.size()];

        for (int i = 0; i < queryAttributeNames.size(); i++) {
            String name = queryAttributeNames.get(i);
            SDFAttribute attr = inputSchema.findAttribute(name);
            if (attr == null) {
                throw new RuntimeException(
                        "CassandraEnrichPO: could not find attribute '" + name + "' in input schema.");
            }

            parameterPositions[i] = inputSchema.indexOf(attr);
        }
    }

    @Override
    public AbstractPipe.OutputMode getOutputMode() {
        return AbstractPipe.OutputMode.NEW_ELEMENT;
    }

    @Override
    public boolean isSemanticallyEqual(IPhysicalOperator ipo) {
        if (this == ipo) {
            return true;
        }
        if (!(ipo instanceof CassandraEnrichPO)) {
            return false;
        }

        CassandraEnrichPO<?> other = (CassandraEnrichPO<?>) ipo;
        // Equality depends on the query attribute names, compared in order, and on the table
        // looked up. The retrieval strategy and merge functions are not compared.
        return queryAttributeNames.equals(other.queryAttributeNames) && lookupSource.equals(other.lookupSource);
    }
}
