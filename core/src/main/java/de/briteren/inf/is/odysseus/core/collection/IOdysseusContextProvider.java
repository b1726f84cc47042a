package de.briteren.inf.is.odysseus.core.collection;

import java.util.Map;

/**
 * Supplies named values for the server's context.
 */
public interface IOdysseusContextProvider {
	Map<String, String> getValues();
}
