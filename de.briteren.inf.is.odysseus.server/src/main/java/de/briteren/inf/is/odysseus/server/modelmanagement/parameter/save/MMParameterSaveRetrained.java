package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.save;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype.AMModelType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.modelmanagement.MMModelState;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameters used for saving a retrained model.
 * 
 * 
 */
public class MMParameterSaveRetrained extends AbstractAMWithConnectionParameter {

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
	public static final String KEYWORD = "PARAM_RETRAINED";

	/**
	 * The List of keys used for the {@link OptionMap} used in this parameter.
	 */
	protected static final List<String> KEYS = Arrays.asList( //
			TITLE_NAME, DESCRIPTION_NAME, STATE_NAME, AUTHOR_NAME, PARAMETERS_NAME, TYPE_NAME);

	/**
	 * The title used within a retrained model.
	 */
	private final String title;

	/**
	 * The description used within a retrained model.
	 */
	private final String description;

	/**
	 * The author of a retrained saved model.
	 */
	private final String author;

	/**
	 * The state of a retrained saved model.
	 */
	private final MMModelState state;

	/**
	 * The parameters within a retrained saved model.
	 */
	private final OptionMap parameters;
	
	/**
	 * The type used within a retrained saved model.
	 */
	private final AMModelType type;

	/**
	 * Extracts the necessary information out of the {@link OptionMap} to
	 * create a {@link MMParameterSaveRetrained} with all the necessary
	 * parameters.
	 * 
	 * @param parameters
	 *            The parameterlist to be handled and used.
	 */
	public MMParameterSaveRetrained(OptionMap parameters) {
		// Uses the same six option names as MMParameterSaveNew, only listed in a different order
		// in KEYS. In this code the two classes differ only in their keyword, so a change to one
		// usually belongs in the other too.
		super(parameters, KEYS, AMType.MODELMANAGEMENT);
		// Text options are read with get and have no default value.
		this.title = parameters.get(TITLE_NAME);
		this.description = parameters.get(DESCRIPTION_NAME);
		this.author = parameters.get(AUTHOR_NAME);
		// getValue results go straight into typed fields, so each option must already hold an
		// MMModelState, OptionMap or AMModelType respectively.
		this.state = parameters.getValue(STATE_NAME);
		// Here parameters means the constructor argument, not the field it shadows. So
		// this.parameters becomes only the nested map found under ModelParameters.
		this.parameters = parameters.getValue(PARAMETERS_NAME);
		this.type = parameters.getValue(TYPE_NAME);
	}

	/**
	 * Getter for the title parameter.
	 * 
	 * @return The title of the retrained model to be saved.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Getter for the description parameter.
	 * 
	 * @return The description of the retrained model to be saved.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Getter for the author parameter.
	 * 
	 * @return The author of the retrained model to be saved.
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Getter for the state parameter.
	 * 
	 * @return The state of the retrained model to be saved.
	 */
	public MMModelState getState() {
		return state;
	}

	/**
	 * Getter for the parameters parameter.
	 * 
	 * @return The parameters of the retrained model to be saved.
	 */
	public OptionMap getParameters() {
		return parameters;
	}
	
	/**
	 * Getter for the type parameter.
	 * 
	 * @return The type of the retrained model to be saved.
	 */
	public AMModelType getType() {
		return type;
	}

}
