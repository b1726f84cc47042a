package de.briteren.inf.is.odysseus.core.server.statemgmt.backend;

import java.nio.charset.StandardCharsets;

/**
 * Base of the states a state backend keeps: a state has a name.
 */
public abstract class AbstractState {

	private final String stateName;

	protected AbstractState(String stateName) {
		this.stateName = stateName;
	}

	/** The state name as key bytes (UTF-8). */
	protected byte[] serializeStateName() {
		return stateName.getBytes(StandardCharsets.UTF_8);
	}
}
