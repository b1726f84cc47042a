package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameter used for loading a model out of the database via direct parameter of the id branch and version.
 * 
 * 
 */
public class MMParameterLoadDirect extends AbstractAMWithConnectionParameter {

    /**
     * The name of the id parameter.
     */
    private static final String ID_NAME = "id";

    /**
     * The name of the version parameter.
     */
    private static final String VERSION_NAME = "version";

    /**
     * The name of the branch parameter.
     */
    private static final String BRANCH_NAME = "branch";

    /**
     * The keyword / Parameter for this parameter.
     */
    public static final String KEYWORD = "PARAM_DIRECT";

    /**
     * The List of keys used for the {@link OptionMap} used in this parameter.
     */
    protected static final List<String> KEYS = Arrays.asList( //
            ID_NAME, VERSION_NAME, BRANCH_NAME);

    /**
     * The id of the together with the version and the branch uniquely identified model.
     */
    private final int id;

    /**
     * The version of the together with the id and the branch uniquely identified model.
     */
    private final int version;

    /**
     * The branch of the together with the id and the version uniquely identified model.
     */
    private final int branch;

    /**
     * Extracts the necessary information out of the {@link OptionMap} to create a {@link MMParameterLoadDirect} with all the necessary parameters.
     * 
     * @param parameters
     *            The parameterlist to be handled and used.
     */
    public MMParameterLoadDirect(OptionMap parameters) {
        // KEYS names the three options this class reads and is handed to the superclass together
        // with the model-management type. An option read below belongs in KEYS too.
        super(parameters, KEYS, AMType.MODELMANAGEMENT);
        // Each value falls back to -1 through getInt, so an absent option cannot be told apart
        // from one given as -1. The three are read independently, so one missing value still
        // yields an object, although a model is only pinned down by all three together.
        this.id = parameters.getInt(ID_NAME, -1);
        this.version = parameters.getInt(VERSION_NAME, -1);
        this.branch = parameters.getInt(BRANCH_NAME, -1);
    }

    /**
     * Getter for the id of the model to be loaded.
     * 
     * @return The id of the model to be loaded.
     */
    public int getId() {
        return id;
    }

    /**
     * Getter for the version of the model to be loaded.
     * 
     * @return The version of the model to be loaded.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Getter for the branch of the model to be loaded.
     * 
     * @return The branch of the model to be loaded.
     */
    public int getBranch() {
        return branch;
    }
}
