package de.briteren.inf.is.odysseus.server.modelmanagement;

import de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype.AMModelType;

/**
 * String keys and default values shared by the model-management save and transformation code.
 */
public final class MMConsts {
    
    /**
     * Holds only constants and is never instantiated.
     */
    private MMConsts(){}
    
    public static final String MODEL_ID_NAME            = "ModelId";
    public static final String MODEL_VERSION_NAME       = "ModelVersion";
    public static final String MODEL_BRANCH_NAME        = "ModelBranchId";
    public static final String MODEL_AUTHOR_NAME        = "ModelAuthor";
    public static final String MODEL_TITLE_NAME         = "ModelTitle";
    public static final String MODEL_DESCRIPTION_NAME   = "ModelDescription";
    public static final String MODEL_STATE_NAME         = "ModelState";
    public static final String MODEL_PARAMETERS_NAME    = "ModelParameters";
    public static final String MODEL_TYPE_NAME          = "ModelType";
    
    public static final AMModelType MODEL_DEFAULT_TYPE = AMModelType.CLASSIFICATION;
    public static final MMModelState MODEL_DEFAULT_STATE = MMModelState.DEVELOPMENT;
    

    // Parameters of MODEL_PARAMETERS_NAME
    public static final String MODEL_PARAMETER_ISWEKAMODEL = "IsWekaModel";
    public static final String MODEL_PARAMETER_ACCURACY = "Accuracy";
    public static final String MODEL_PARAMETER_PRECISION = "Precision";
    public static final String MODEL_PARAMETER_RECALL = "Recall";
    
    
    /*
     * Constants of MMSave Operator
     */
    /**
     * Name of the operator-result attribute containing the model id
     */
    public static final String  OPERATOR_MODEL_ID_ATTRIBUTE_NAME = "ModelId";
    /**
     * Name of the operator-result attribute containing the model version
     */
    public static final String  OPERATOR_MODEL_VERSION_ATTRIBUTE_NAME = "ModelVersion";
    /**
     * Name of the operator-result attribute containing the model branch id
     */
    public static final String  OPERATOR_MODEL_BRANCH_ATTRIBUTE_NAME = "ModelBranchId";

    /**
     * Name of the operator-result attribute containing the model data
     */
    public static final String  OPERATOR_MODEL_ATTRIBUTE_NAME = "ModelData";

    /**
     * Prefix of the port-0 attributes in the combined packer's output. Save transformation rules
     * use it to match input names, e.g. "Port0_ModelId".
     */
    public static final String SAVE_OPERATOR_COMBINEAO_PORT = "Port0_";

}
