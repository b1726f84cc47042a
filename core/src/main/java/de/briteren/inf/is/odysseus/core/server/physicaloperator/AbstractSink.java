/*
 * Keeps a consuming operator's identity, parameters, output schemas and source subscriptions for
 * subclasses such as AbstractPipe. subscribeToSource records a link to a source in a list, and
 * getSubscribedToSource returns that list as is; this class never calls the source's connectSink.
 * By default the operator reports itself as a sink only. AbstractPipe overrides the source and
 * pipe flags and fills the output schemas through setOutputSchema.
 */
package de.briteren.inf.is.odysseus.core.server.physicaloperator;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.metadata.IStreamObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.AbstractPhysicalSubscription;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISink;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISource;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Base of operators that consume elements: keeps the operator's identity, its parameters and the
 * subscriptions to its sources.
 */
public abstract class AbstractSink<R> implements ISink<R> {

	/**
	 * The id is random per instance, so two operators with the same name and logical operator
	 * still differ.
	 */
	private final UUID uuid = UUID.randomUUID();
	private final String name;
	private final ILogicalOperator logicalOperator;
	private final Map<String, String> parameterInfos = new LinkedHashMap<>();
	/**
	 * Entries are ordered by port. Nothing in this class fills the map, so for a plain sink
	 * getOutputSchema returns null.
	 */
	protected final Map<Integer, SDFSchema> outputSchemas = new TreeMap<>();
	private final List<AbstractPhysicalSubscription<ISource<IStreamObject<?>>, ISink<IStreamObject<?>>>> subscribedToSource = new ArrayList<>();

	protected AbstractSink(String name, ILogicalOperator logicalOperator) {
		this.name = name;
		this.logicalOperator = logicalOperator;
	}

	/**
	 * Connects output port sourceOutPort of the source to input port sinkInPort of this operator.
	 */
	@SuppressWarnings("unchecked")
	public void subscribeToSource(ISource<?> source, int sinkInPort, int sourceOutPort) {
		// The subscription class is abstract, so an empty anonymous subclass is created.
		// Subscribing twice with the same arguments adds a second entry.
		subscribedToSource.add(new AbstractPhysicalSubscription<ISource<IStreamObject<?>>, ISink<IStreamObject<?>>>(
				(ISource<IStreamObject<?>>) source, (ISink<IStreamObject<?>>) this, sinkInPort, sourceOutPort) {
		});
	}

	@Override
	public List<AbstractPhysicalSubscription<ISource<IStreamObject<?>>, ISink<IStreamObject<?>>>> getSubscribedToSource() {
		// Returns the live list, not a copy.
		return subscribedToSource;
	}

	public void addParameterInfo(String key, String value) {
		parameterInfos.put(key, value);
	}

	@Override
	public Map<String, String> getParameterInfos() {
		return parameterInfos;
	}

	@Override
	public UUID getUUID() {
		return uuid;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ILogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	@Override
	public boolean isSource() {
		return false;
	}

	@Override
	public boolean isSink() {
		return true;
	}

	@Override
	public boolean isPipe() {
		return false;
	}

	@Override
	public Map<Integer, SDFSchema> getOutputSchemas() {
		return outputSchemas;
	}

	@Override
	public SDFSchema getOutputSchema(int port) {
		return outputSchemas.get(port);
	}
}
