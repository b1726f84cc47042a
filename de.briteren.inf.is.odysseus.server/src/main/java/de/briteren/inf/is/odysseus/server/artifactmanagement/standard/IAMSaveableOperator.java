/*
 * Shared constant strings for artifact management.
 */
package de.briteren.inf.is.odysseus.server.artifactmanagement.standard;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype.AMModelType;

public interface IAMSaveableOperator {

	public AMModelType getOperatorType();

	public OptionMap getOperatorParameters();
}
