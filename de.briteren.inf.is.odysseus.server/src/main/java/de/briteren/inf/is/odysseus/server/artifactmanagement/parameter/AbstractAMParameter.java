package de.briteren.inf.is.odysseus.server.artifactmanagement.parameter;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.standard.AMConsts;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Parameter which carries the values to execute an command.
 */
public abstract class AbstractAMParameter implements IAMParameter {

	/**
	 * Despite the name, the constructor appends this list to the required keys, so validate
	 * demands an operatorBefore option as well.
	 */
	protected static final List<String> IGNORE_DEFAULT_KEYS = Arrays.asList("operatorBefore");
	protected static final List<String> DEFAULT_KEYS = Arrays.asList("uniqueopid");

	private final ILogicalOperator operatorBefore;
	private final String uniqueOpId;
	private final AMType affiliation;

	/**
	 * Basic Constructor for an Abstract AMParameter. <b>Important! Call this
	 * always from the childs constructor and call validate(options, keyList)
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

	protected AbstractAMParameter(OptionMap options, List<String> keys) {
		this(options, keys, AMType.UNDEFINED);
	}

	protected AbstractAMParameter(OptionMap options, List<String> keys, AMType affiliation) {
		// Validation needs the exact key set: the subclass keys plus uniqueopid and
		// operatorBefore, with no extra option. A missing or extra key fails here, before any
		// value is read.
		if (!IAMParameter.validate(options, IAMParameter.combineKeys(keys, DEFAULT_KEYS, IGNORE_DEFAULT_KEYS))) {
			throw new RuntimeException("Some Parameter is missing for the Creation of a Parameter-Container.");
		}
		try {
			// Both reads share one try, so a value of the wrong type is rethrown as a
			// RuntimeException rather than a ClassCastException.
			operatorBefore = (ILogicalOperator) options.getObject(AMConsts.OPERATOR_BEFORE, null);
			uniqueOpId = options.get(AMConsts.UNIQUEOPID_NAME);
		} catch (ClassCastException e) {
			throw new RuntimeException("Could not cast the parameters to the desired value types.");
		}
		this.affiliation = affiliation;
	}

	/**
	 * Return's the operator which is before the current operator in the
	 * execution plan.
	 */
	public ILogicalOperator getOperatorBefore() {
		return operatorBefore;
	}

	/**
	 * Return's the uniqueOpid given by Odysseus.
	 */
	public String getUniqueOpId() {
		return uniqueOpId;
	}

	/**
	 * @return The affiliation of the parameter.
	 */
	@Override
	public final AMType getAffiliation() {
		return affiliation;
	}
}
