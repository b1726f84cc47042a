package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameter used for loading a model out of the database via getting it by their modelstate.
 * 
 * 
 */
public class MMParameterLoadGetByState extends AbstractAMWithConnectionParameter {

	/**
	 * The name of the state parameter.
	 */
	private final static String STATE_NAME = "state";

	/**
	 * The keyword / Parameter for this parameter.
	 */
	public static final String KEYWORD = "PARAM_STATE";

	/**
	 * The List of keys used for the {@link OptionMap} used in this parameter.
	 */
	protected static final List<String> KEYS = Arrays.asList( //
			STATE_NAME);

	/**
	 * The state used to filter the models to be shown.
	 */
	private final int state;

	/**
	 * Extracts the necessary information out of the {@link OptionMap} to
	 * create a {@link MMParameterLoadGetByState} with all the necessary
	 * parameters.
	 * 
	 * @param parameters
	 *            The parameterlist to be handled and used.
	 */
	public MMParameterLoadGetByState(OptionMap parameters) {
		// The state option is the only key this class declares. It goes to the superclass with the
		// model-management type.
		super(parameters, KEYS, AMType.MODELMANAGEMENT);
		// The state stays a plain int, with -1 as the fallback passed to getInt. Unlike the save
		// parameters, it is not turned into an MMModelState.
		this.state = parameters.getInt(STATE_NAME, -1);
	}

	/**
	 * Getter for the state parameter used for loading the corresponding models.
	 * 
	 * @return The state used for loading models for.
	 */
	public int getState() {
		return state;
	}
}
