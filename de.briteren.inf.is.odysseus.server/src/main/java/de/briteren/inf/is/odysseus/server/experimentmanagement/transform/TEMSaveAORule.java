/*
 * Rewrites an EMSaveAO during query transformation into a chain of five new operators: a
 * TimerSource and the operator's own port-0 source both feed a CombinedPackerAO, whose output goes
 * to a ProjectAO, then a MapAO, then a save operator. The ProjectAO keeps only the model attribute
 * and any id, version and branch attributes. The MapAO Base64-encodes the model and turns those
 * ids into integers. The save operator is taken from the operator's command manager under the NEW
 * or RETRAINED command, with options gathered from the EMSaveAO, its source and the caller. Every
 * sink of the EMSaveAO is moved onto the save operator, and the old operator is swapped for the
 * new ones in the rule engine.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.transform;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.collection.Resource;
import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.logicaloperator.LogicalSubscription;
import de.briteren.inf.is.odysseus.core.metadata.PointInTime;
import de.briteren.inf.is.odysseus.core.metadata.TimeInterval;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFExpression;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.MapAO;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.ProjectAO;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.TimerSource;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.NamedExpression;
import de.briteren.inf.is.odysseus.core.server.planmanagement.TransformationConfiguration;
import de.briteren.inf.is.odysseus.mep.MEP;
import de.briteren.inf.is.odysseus.ruleengine.rule.RuleException;
import de.briteren.inf.is.odysseus.ruleengine.ruleflow.IRuleFlowGroup;
import de.briteren.inf.is.odysseus.server.artifactmanagement.combinedpacker.logicaloperator.CombinedPackerAO;
import de.briteren.inf.is.odysseus.server.artifactmanagement.command.standard.AMCommandStandardSave;
import de.briteren.inf.is.odysseus.server.artifactmanagement.standard.IAMSaveableOperator;
import de.briteren.inf.is.odysseus.server.experimentmanagement.logicaloperator.EMSaveAO;
import de.briteren.inf.is.odysseus.server.modelmanagement.MMConsts;
import de.briteren.inf.is.odysseus.transform.flow.TransformRuleFlowGroup;
import de.briteren.inf.is.odysseus.transform.rule.AbstractTransformationRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Transformation rule bound to EMSaveAO; it holds no fields, so all state lives in locals of
 * execute.
 */
public class TEMSaveAORule extends AbstractTransformationRule<EMSaveAO> {

    
	/**
	 * Builds the chain in data-flow order; each operator's schema is recalculated before the next
	 * one subscribes with it.
	 */
	@Override
	public void execute(EMSaveAO operator, TransformationConfiguration config) throws RuleException {
	    

        // Timer-Source
        TimerSource ts = new TimerSource();  
        // Named after the EMSaveAO plus "_TS" and owned by the calling user, so each save operator
        // gets its own timer resource.
        ts.setAccessAOName(new Resource(this.getCaller().getUser(), operator.getName() + "_TS"));
        // The timer period comes from the operator's update rate.
        ts.setPeriod(operator.getUpdateRate());      
        // The interval starts and ends at PointInTime.INFINITY and is attached to the timer as
        // metadata.
        TimeInterval tv = new TimeInterval(PointInTime.INFINITY, PointInTime.INFINITY);
        ts.setMetadata(tv);
        // Needed before the timer's output schema is read when it subscribes to the packer.
        ts.recalcOutputSchema();
        
        // Port 0 of the EMSaveAO is its data input; the same source is read again as learnOperator
        // further down.
        LogicalSubscription sub = operator.getSubscribedToSource(0); 
         
        // Combined-Packer
        CombinedPackerAO combinedpackerao = new CombinedPackerAO();
        // The original input goes to packer port 0, matching the "Port0_" prefix searched for
        // below.
        combinedpackerao.subscribeToSource((ILogicalOperator) sub.getSource(),0,0,((ILogicalOperator) sub.getSource()).getOutputSchema());
        // The timer takes packer port 1.
        combinedpackerao.subscribeToSource(ts, 1, 0, ts.getOutputSchema());
        combinedpackerao.setWaitForAllChanged(true);
        combinedpackerao.recalcOutputSchema();
        combinedpackerao.setName(operator.getName() + "_CombinedPacker");

        // Project
        ProjectAO projectao = new ProjectAO();
        projectao.setName(operator.getName() + "_Project");
        projectao.subscribeToSource(combinedpackerao,0,0,combinedpackerao.getOutputSchema());
        // The project's input schema is the packer's output, recalculated just above.
        SDFSchema schema = projectao.getInputSchema();
        
        // Only the model attribute is required; the six other flags record optional attributes and
        // steer both the map expressions and the save options.
        boolean modelAttributeFound = false;
        boolean experimentIdAttributeFound = false;
        boolean experimentVersionAttributeFound = false;
        boolean experimentBranchAttributeFound = false;
        boolean modelIdAttributeFound = false;
        boolean modelVersionAttributeFound = false;
        boolean modelBranchAttributeFound = false;
        
        // Collects attributes in input-schema order; each attribute lands in at most one branch,
        // since the chain is an if/else.
        List <SDFAttribute> projectionList = new ArrayList<SDFAttribute>();
        for (SDFAttribute attr:schema.getAttributes()){
            // Matches on the qualified name with the prefix. For example, a model attribute name
            // of "Model" matches "Port0_Model".
            if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + operator.getModelAttributeName())){
                modelAttributeFound = true;
                projectionList.add(attr);
            } else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentId")){
                experimentIdAttributeFound = true;
                projectionList.add(attr);
            } else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentVersion")){
                experimentVersionAttributeFound = true;
                projectionList.add(attr);
            } else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentBranchId")){
                experimentBranchAttributeFound = true;
                projectionList.add(attr);
            } else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_ID_ATTRIBUTE_NAME)){
                modelIdAttributeFound = true;
                projectionList.add(attr);
            } else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_VERSION_ATTRIBUTE_NAME)){
                modelVersionAttributeFound = true;
                projectionList.add(attr);
            }else if (attr.getQualName().equals(MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_BRANCH_ATTRIBUTE_NAME)){
                modelBranchAttributeFound = true;
                projectionList.add(attr);
            }
        }
        
        // Any of the six optional attributes may be missing, but without the model attribute the
        // rule stops with a RuntimeException.
        if (!modelAttributeFound){
            throw new RuntimeException("Could not perform Transformation of the Experimentmanagement-Save-Operator. Check the ModelAttribute-Parameter or the Documentation.");
        }
        
        // The projection keeps exactly the matched attributes, still under their prefixed names.
        projectao.setOutputSchemaWithList(projectionList);
        projectao.recalcOutputSchema();

        
        // Encode
        MapAO mapao = new MapAO();
        mapao.setName(operator.getName() + "_Encode");
        mapao.subscribeToSource(projectao,0,0,projectao.getOutputSchema());
        List <NamedExpression> expressions = new ArrayList<NamedExpression>();
        // Reads the prefixed attribute and writes it under the bare name. For "Model",
        // "base64encode(Port0_Model)" becomes the output attribute "Model".
        SDFExpression exp = new SDFExpression(
                "base64encode("
                + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + operator.getModelAttributeName()
                + ")", 
                null, MEP.getInstance());
        NamedExpression expne = new NamedExpression(operator.getModelAttributeName(), exp);
        expressions.add(expne);
        
        // Each optional attribute that was found gets a ToInteger expression whose output drops
        // the "Port0_" prefix. For example, "ToInteger(Port0_ExperimentId)" becomes
        // "ExperimentId". Attributes not found get no expression.
        if (experimentIdAttributeFound) {
            // Experiment ID to Int
            SDFExpression expExperimentId = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentId" 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedExperimentId = new NamedExpression(
                    "ExperimentId", expExperimentId);
            expressions.add(expNamedExperimentId);
        } 
        if (experimentVersionAttributeFound) {
            // Experiment Version to Int
            SDFExpression expExperimentVersion = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentVersion" 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedExperimentVersion = new NamedExpression(
                    "ExperimentVersion", expExperimentVersion);
            expressions.add(expNamedExperimentVersion);
        } 
        if (experimentBranchAttributeFound) {
            // Experiment Branch to Int
            SDFExpression expExperimentBranch = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + "ExperimentBranchId" 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedExperimentBranch = new NamedExpression(
                    "ExperimentBranchId", expExperimentBranch);
            expressions.add(expNamedExperimentBranch);
        } 
        if (modelIdAttributeFound) {
            // Model ID to Int
            SDFExpression expModelId = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_ID_ATTRIBUTE_NAME 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedModelId = new NamedExpression(
                    MMConsts.OPERATOR_MODEL_ID_ATTRIBUTE_NAME, expModelId);
            expressions.add(expNamedModelId);
        } 
        if (modelVersionAttributeFound) {
            // Model Version to Int
            SDFExpression expModelVersion = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_VERSION_ATTRIBUTE_NAME 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedModelVersion = new NamedExpression(
                    MMConsts.OPERATOR_MODEL_VERSION_ATTRIBUTE_NAME, expModelVersion);
            expressions.add(expNamedModelVersion);
        } 
        if (modelBranchAttributeFound) {
            // Model Branch to Int
            SDFExpression expModelBranch = new SDFExpression(
                    "ToInteger(" 
                    + MMConsts.SAVE_OPERATOR_COMBINEAO_PORT + MMConsts.OPERATOR_MODEL_BRANCH_ATTRIBUTE_NAME 
                    + ")",
                    null, MEP.getInstance());
            NamedExpression expNamedModelBranch = new NamedExpression(
                    MMConsts.OPERATOR_MODEL_BRANCH_ATTRIBUTE_NAME, expModelBranch);
            expressions.add(expNamedModelBranch);
        } 
        // The expression order is model first, then experiment id, version, branch, then model id,
        // version, branch.
        mapao.setExpressions(expressions);
        mapao.recalcOutputSchema();


        

        
        // Save-AO
        OptionMap parameters = new OptionMap();
        
        // The same port-0 source as sub above. When it is an IAMSaveableOperator, it supplies the
        // model parameters and the experiment type.
        ILogicalOperator learnOperator = (ILogicalOperator) operator.getSubscribedToSource(0).getSource();
        if(learnOperator instanceof IAMSaveableOperator) {
        	IAMSaveableOperator op = (IAMSaveableOperator) learnOperator;
        	parameters.setOption("ModelParameters", op.getOperatorParameters());
        	parameters.setOption("ExperimentType", op.getOperatorType());
        } else {
        	// Otherwise an empty OptionMap and the EMSaveAO's model type are used.
        	parameters.setOption("ModelParameters", new OptionMap());
            parameters.setOption("ExperimentType", operator.getModelType());
        }

        // The author is the name of the user who triggered the transformation.
        parameters.setOption("ExperimentAuthor", getCaller().getUser().getName());
        parameters.setOption("ExperimentTitle", operator.getModelTitle());
        parameters.setOption("ExperimentDescription", operator.getModelDescription());
        // Converts the operator's string map of experiment parameters into an OptionMap.
        parameters.setOption("ExperimentParameters", OptionMap.fromStringMap(operator.getExperimentParameters()));
        parameters.setOption("connection", operator.getConnectionName());
        // Hands the finished map operator to the save command under "operatorBefore".
        parameters.setOption("operatorBefore", mapao); 
        // The EMSaveAO's name is passed as "uniqueopid".
        parameters.setOption("uniqueopid", operator.getName());

        
        // All three experiment flags are set true only if all three attributes were found. If any
        // one is missing, all three are false, even though the map still converts the ones that
        // are present.
        if (experimentIdAttributeFound 
                && experimentVersionAttributeFound
                && experimentBranchAttributeFound) {
            parameters.setOption("ExperimentId", true);
            parameters.setOption("ExperimentVersion", true);
            parameters.setOption("ExperimentBranchId", true);
        } else {
            parameters.setOption("ExperimentId", false);
            parameters.setOption("ExperimentVersion", false);
            parameters.setOption("ExperimentBranchId", false);
        }
        
        // Likewise true only when the model id, version and branch attributes were all found.
        boolean transformedRetrained = 
                modelIdAttributeFound 
                && modelVersionAttributeFound
                && modelBranchAttributeFound;
                
        AMCommandStandardSave saveCommand;
        // RETRAINED is chosen if the operator is flagged as retrained or all three model
        // attributes are present, for example a stream carrying ModelId, ModelVersion and
        // ModelBranchId. Otherwise NEW is chosen.
        if (operator.isRetrained() || transformedRetrained ) {
            saveCommand = AMCommandStandardSave.RETRAINED;
        } else {
            saveCommand = AMCommandStandardSave.NEW;
        }
        
        // The command's toString() is the lookup key, and the parameters built above configure the
        // operator that comes back.
        ILogicalOperator saveOperator 
            = (ILogicalOperator) operator.getCommandManager().getOperatorByCommand(saveCommand.toString() , parameters);

        // connect Sinks
        Collection<LogicalSubscription> subscriptions = operator.getConnectedSinks();
        // Moves each sink from the EMSaveAO to the save operator, passing -1 as sink port and 0 as
        // source port, with the save operator's output schema.
        for (LogicalSubscription subscription : subscriptions) {
            ((ILogicalOperator) subscription.getSink()).unsubscribeFromSource(subscription);
            ((ILogicalOperator) subscription.getSink()).subscribeToSource(saveOperator, -1, 0, saveOperator.getOutputSchema());
        }
        // Detaches the EMSaveAO from its input; the packer keeps its own subscription to that
        // source.
        operator.unsubscribeFromAllSources();
        
        // Removes the replaced operator from the rule engine and adds all five new operators, so
        // later rules can transform them.
        this.retract(operator);
        this.insert(ts);
        this.insert(combinedpackerao);
        this.insert(projectao);
        this.insert(mapao);
        this.insert(saveOperator);      
        
	}

	/**
	 * The rule applies to every EMSaveAO without further checks.
	 */
	@Override
	public boolean isExecutable(EMSaveAO operator, TransformationConfiguration config) {
		return true;
	}

	@Override
	public String getName() {
		return "ExperimentManagementSaveAO --> Depends on the Connection";
	}

	@Override
	public IRuleFlowGroup getRuleFlowGroup() {
		// Runs in the SUBSTITUTION2 flow group of the transformation.
		return TransformRuleFlowGroup.SUBSTITUTION2;
	}

}
