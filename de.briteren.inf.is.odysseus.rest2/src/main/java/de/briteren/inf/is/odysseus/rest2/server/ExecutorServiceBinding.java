package de.briteren.inf.is.odysseus.rest2.server;

import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;

/**
 * Holds the server's executor for the API classes; the server's start binds it.
 */
public class ExecutorServiceBinding {

	private static volatile IServerExecutor executor;

	private ExecutorServiceBinding() {
	}

	public static void bindExecutor(IServerExecutor serverExecutor) {
		executor = serverExecutor;
	}

	public static IServerExecutor getExecutor() {
		return executor;
	}
}
