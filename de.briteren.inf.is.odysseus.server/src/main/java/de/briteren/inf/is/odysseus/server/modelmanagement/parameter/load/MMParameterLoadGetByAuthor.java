package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameter used for loading a model out of the database via getting it by their author.
 * 
 * 
 */
public class MMParameterLoadGetByAuthor extends AbstractAMWithConnectionParameter {

	/**
	 * The name of the author parameter.
	 */
	private final static String AUTHOR_NAME = "author";

	/**
	 * The keyword / Parameter for this parameter.
	 */
	public static final String KEYWORD = "PARAM_AUTHOR";

	/**
	 * The List of keys used for the {@link OptionMap} used in this parameter.
	 */
	protected static final List<String> KEYS = Arrays.asList( //
			AUTHOR_NAME);

	/**
	 * The author used to filter the models to be shown.
	 */
	private final String author;

	/**
	 * Extracts the necessary information out of the {@link OptionMap} to
	 * create a {@link MMParameterLoadGetByAuthor} with all the necessary
	 * parameters.
	 * 
	 * @param parameters
	 *            The parameterlist to be handled and used.
	 */
	public MMParameterLoadGetByAuthor(OptionMap parameters) {
		// The author option is the only key this class declares. It goes to the superclass with
		// the model-management type.
		super(parameters, KEYS, AMType.MODELMANAGEMENT);
		// Read as plain text with no default, so the value is kept exactly as given in the
		// options.
		this.author = parameters.get(AUTHOR_NAME);
	}

	/**
	 * Getter for the author parameter used for loading the corresponding
	 * models.
	 * 
	 * @return The author used for loading models for.
	 */
	public String getAuthor() {
		return author;
	}
}
