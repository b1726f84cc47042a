package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.save;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype.AMModelType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.modelmanagement.MMModelState;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameters used for saving a new model.
 * 
 * 
 */
public class MMParameterSaveNew extends AbstractAMWithConnectionParameter {

	/**
	 * The name of the title parameter.
	 */
	private static final String TITLE_NAME = "ModelTitle";

	/**
	 * The name of the description parameter.
	 */
	private static final String DESCRIPTION_NAME = "ModelDescription";

	/**
	 * The name of the state parameter.
	 */
	private static final String STATE_NAME = "ModelState";

	/**
	 * The name of the author parameter.
	 */
	private static final String AUTHOR_NAME = "ModelAuthor";

	/**
	 * The name of the paramaters parameter
	 */
	private static final String PARAMETERS_NAME = "ModelParameters";

	/**
	 * The name of the model type parameter
	 */
	private static final String TYPE_NAME = "ModelType";

	/**
	 * The keyword / Parameter for this parameter.
	 */
	public static final String KEYWORD = "PARAM_NEW";

	/**
	 * The List of keys used for the {@link OptionMap} used in this parameter.
	 */
	protected static final List<String> KEYS = Arrays.asList( //
			TITLE_NAME, DESCRIPTION_NAME, STATE_NAME, AUTHOR_NAME, TYPE_NAME, PARAMETERS_NAME);

	/**
	 * The title used within a new model.
	 */
	private final String title;

	/**
	 * The description used within a new model.
	 */
	private final String description;

	/**
	 * The author of a new save model.
	 */
	private final String author;

	/**
	 * The state of a new saved model.
	 */
	private final MMModelState state;

	/**
	 * The parameters within a new saved model.
	 */
	private final OptionMap parameters;

	/**
	 * The type used within a new saved model.
	 */
	private final AMModelType type;

	/**
	 * Extracts the necessary information out of the {@link OptionMap} to create a {@link MMParameterSaveNew} with all the necessary parameters.
	 * 
	 * @param parameters
	 *            The parameterlist to be handled and used.
	 */
	public MMParameterSaveNew(OptionMap parameters) {
		// KEYS lists all six option names read below. They are passed to the superclass along with
		// the model-management type.
		super(parameters, KEYS, AMType.MODELMANAGEMENT);
		// Title, description and author are taken as plain text with get, with no default.
		this.title = parameters.get(TITLE_NAME);
		this.description = parameters.get(DESCRIPTION_NAME);
		this.author = parameters.get(AUTHOR_NAME);
		// State, parameters and type use getValue, whose result is assigned directly to
		// MMModelState, OptionMap and AMModelType fields. Whatever sits under these keys must
		// already be of those types.
		this.state = parameters.getValue(STATE_NAME);
		// On the right, parameters is the constructor argument, which shadows the field. This
		// field therefore receives the nested map stored under ModelParameters, not the whole
		// option map.
		this.parameters = parameters.getValue(PARAMETERS_NAME);
		this.type = parameters.getValue(TYPE_NAME);
	}

	/**
	 * Getter for the title parameter.
	 * 
	 * @return The title of the new model to be saved.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Getter for the description parameter.
	 * 
	 * @return The description of the new model to be saved.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Getter for the author parameter.
	 * 
	 * @return The author of the new model to be saved.
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Getter for the state parameter.
	 * 
	 * @return The state of the new model to be saved.
	 */
	public MMModelState getState() {
		return state;
	}

	/**
	 * Getter for the parameters parameter.
	 * 
	 * @return The parameters of the new model to be saved.
	 */
	public OptionMap getParameters() {
		return parameters;
	}

	/**
	 * Getter for the type parameter.
	 * 
	 * @return The type of the new model to be saved.
	 */
	public AMModelType getType() {
		return type;
	}

}
