package de.briteren.inf.is.odysseus.server.artifactmanagement.parameter;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameter which carries the values to execute an command.
 */
public interface IAMParameter {

	/**
	 * Validates the given key list with the default key list's. It is valid if
	 * all key's existing
	 * 
	 * @param options
	 *            The given parameters option map.
	 * @param keys
	 *            The current list of needed keys.
	 * 
	 * @return True if the keyList is valid.
	 */
	static boolean validate(OptionMap options, List<String> keys) {
		// Sizes must match first, so any extra option fails. A duplicate in the list lets one
		// unlisted option pass; for example, keys [a, a] accept {a, b}.
		if (options.getKeySet().size() == keys.size()) {
			for (String key : keys) {
				if (!options.containsKey(key)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Combines different key lists to one.
	 */
	static <T> List<T> combineKeys(List<T> k1, List<T> k2) {
		// Copies into a new mutable list so the inputs stay unchanged. Order and duplicates are
		// kept.
		final List<T> combinedKeys = new ArrayList<>(k1);
		combinedKeys.addAll(k2);
		return combinedKeys;
	}
	

	/**
	 * Combines different key lists to one.
	 */
	static <T> List<T> combineKeys(List<T> k1, List<T> k2, List<T> k3) {
		final List<T> combinedKeys = combineKeys(k1, k2);
		combinedKeys.addAll(k3);
		return combinedKeys;
	}

	/**
	 * Returns the affiliation of the parameter.
	 */
	AMType getAffiliation();
}
