/*
 * Holds fixed values for experiment management: the model state used for experiments, the names of
 * experiment metadata fields and key attributes, and the port prefix used when saving. The class
 * is final and its constructor is private, so it is never instantiated.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement;

import de.briteren.inf.is.odysseus.server.modelmanagement.MMModelState;

public final class EMConsts {
    
    /**
     * Experiments use the development model state.
     */
    public static final MMModelState EXPERIMENT_MODEL_STATE = MMModelState.DEVELOPMENT;
    
    /**
     * The id, version and branch names equal the matching attribute names below, so either
     * constant gives the same string.
     */
    public static final String EXPERIMENT_ID_NAME = "ExperimentId";
    public static final String EXPERIMENT_VERSION_NAME = "ExperimentVersion";
    public static final String EXPERIMENT_BRANCH_NAME = "ExperimentBranchId";
    public static final String EXPERIMENT_AUTHOR_NAME ="ExperimentAuthor";
    public static final String EXPERIMENT_TITLE_NAME = "ExperimentTitle";
    public static final String EXPERIMENT_DESCRIPTION_NAME = "ExperimentDescription";
    public static final String EXPERIMENT_PARAMETERS_NAME = "ExperimentParameters";
    public static final String EXPERIMENT_TYPE_NAME = "ExperimentType";
    public static final String EXPERIMENT_ID_ATTRIBUTE_NAME = "ExperimentId";
    public static final String EXPERIMENT_VERSION_ATTRIBUTE_NAME = "ExperimentVersion";
    public static final String EXPERIMENT_BRANCH_ATTRIBUTE_NAME = "ExperimentBranchId";
    
    // Port prefix of the CombineAO used when saving
    public static final String SAVE_OPERATOR_COMBINEAO_PORT = "Port0_";
    
    private EMConsts() {
    }
}
