package de.briteren.inf.is.odysseus.core.server.physicaloperator;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISource;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

/**
 * Base of operators that consume elements of type R and produce elements of type W.
 */
public abstract class AbstractPipe<R, W> extends AbstractSink<R> implements ISource<W> {

	protected AbstractPipe(String name, ILogicalOperator logicalOperator) {
		super(name, logicalOperator);
	}

	public void setOutputSchema(int port, SDFSchema schema) {
		outputSchemas.put(port, schema);
	}

	@Override
	public boolean isSource() {
		return true;
	}

	@Override
	public boolean isPipe() {
		return true;
	}
}
