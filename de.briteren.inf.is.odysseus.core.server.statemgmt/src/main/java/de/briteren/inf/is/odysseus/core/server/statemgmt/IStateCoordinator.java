/*
 * Defines a coordinator that listens for plan modifications, is initialised with a server
 * executor, and can be closed like any Closeable resource.
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt;

import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.eventhandling.planmodification.IPlanModificationListener;

import java.io.Closeable;

public interface IStateCoordinator extends IPlanModificationListener, Closeable {

	void init(IServerExecutor executor);
	
}
