package de.briteren.inf.is.odysseus.core.physicaloperator;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

import java.util.Map;
import java.util.UUID;

/**
 * An operator of an executable query plan.
 */
public interface IPhysicalOperator {

	UUID getUUID();

	String getName();

	/**
	 * The logical operator this one was translated from, or null.
	 */
	ILogicalOperator getLogicalOperator();

	Map<String, String> getParameterInfos();

	boolean isSource();

	boolean isSink();

	boolean isPipe();

	/**
	 * The schema of each output port, by port.
	 */
	Map<Integer, SDFSchema> getOutputSchemas();

	SDFSchema getOutputSchema(int port);
}
