package de.briteren.inf.is.odysseus.core.physicaloperator;

import de.briteren.inf.is.odysseus.core.metadata.IStreamObject;

import java.util.List;

/**
 * An operator that consumes elements of type R from the sources it subscribes to.
 */
public interface ISink<R> extends IPhysicalOperator {

	/**
	 * Receives an element at input port port.
	 */
	void process(R object, int port);

	List<AbstractPhysicalSubscription<ISource<IStreamObject<?>>, ISink<IStreamObject<?>>>> getSubscribedToSource();
}
