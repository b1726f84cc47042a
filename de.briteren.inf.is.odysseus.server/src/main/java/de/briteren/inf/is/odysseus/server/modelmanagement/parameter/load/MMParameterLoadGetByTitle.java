package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameter used for loading a model out of the database via getting it by their title.
 * 
 * 
 */
public class MMParameterLoadGetByTitle extends AbstractAMWithConnectionParameter {

	/**
	 * The name of the title parameter.
	 */
	private final static String TITLE_NAME = "title";

	/**
	 * The keyword / Parameter for this parameter.
	 */
	public static final String KEYWORD = "PARAM_TITLE";

	/**
	 * The List of keys used for the {@link OptionMap} used in this parameter.
	 */
	protected static final List<String> KEYS = Arrays.asList( //
			TITLE_NAME);

	/**
	 * The title used to filter the models to be shown.
	 */
	private final String title;

	/**
	 * Extracts the necessary information out of the {@link OptionMap} to
	 * create a {@link MMParameterLoadGetByTitle} with all the necessary
	 * parameters.
	 * 
	 * @param parameters
	 *            The parameterlist to be handled and used.
	 */
	public MMParameterLoadGetByTitle(OptionMap parameters) {
		// The title option is the only key this class declares. It is passed up with the
		// model-management type.
		super(parameters, KEYS, AMType.MODELMANAGEMENT);
		// Taken as plain text with no default, so the title is kept exactly as written in the
		// options.
		this.title = parameters.get(TITLE_NAME);
	}

	/**
	 * Getter for the title parameter used for loading the corresponding models.
	 * 
	 * @return The title used for loading models for.
	 */
	public String getTitle() {
		return title;
	}
}
