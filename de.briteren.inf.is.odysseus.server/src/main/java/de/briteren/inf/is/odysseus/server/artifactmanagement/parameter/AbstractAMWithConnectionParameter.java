package de.briteren.inf.is.odysseus.server.artifactmanagement.parameter;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.standard.AMConsts;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Parameter which carries the values to execute an command. Additionally
 * carries the name of the connection.
 */
public abstract class AbstractAMWithConnectionParameter extends AbstractAMParameter {

	/**
	 * Hides the parent's DEFAULT_KEYS. The parent constructor still uses its own list, so both
	 * lists apply.
	 */
	protected static final List<String> DEFAULT_KEYS = Arrays.asList(AMConsts.CONNECTION_NAME);

	private final String connection;

	/**
	 * Basic Constructor for an Abstract AMWithConnectionParameter. <b>Important!
	 * Call this always from the childs constructor and call validate(options, keyList)
	 * first!</b>
	 * 
	 * @param options
	 *            OptionMap with Key/Value arguments.
	 * @param keys
	 *            The current list of needed keys
	 * 
	 * @throws RuntimeException
	 *             Throws if an Parameter is missing and could not cast in the
	 *             desired format.
	 */
	protected AbstractAMWithConnectionParameter(OptionMap options, List<String> keys) {
		this(options, keys, AMType.UNDEFINED);
	}

	protected AbstractAMWithConnectionParameter(OptionMap options, List<String> keys, AMType affiliation) {
		// The connection key is appended before the parent validates. The options must therefore
		// hold exactly the child keys, connection, uniqueopid and operatorBefore.
		super(options, IAMParameter.combineKeys(keys, DEFAULT_KEYS), affiliation);
		try {
			connection = options.get(AMConsts.CONNECTION_NAME);
		} catch (ClassCastException e) {
			throw new RuntimeException("Could not cast the parameters to the desired value types.");
		}
	}

	/**
	 * Return's the connectionName. 
	 */
	public String getConnection() {
		return connection;
	}
}
