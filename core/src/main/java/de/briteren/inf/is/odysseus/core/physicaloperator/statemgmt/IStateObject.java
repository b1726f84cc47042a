package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

import java.io.IOException;
import java.io.Serializable;

/**
 * A stored part of a state, such as the files of a snapshot.
 */
public interface IStateObject extends Serializable {

	/** Removes what is stored. */
	void discardState() throws IOException;
}
