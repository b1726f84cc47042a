/*
 * Builds a call to the stored procedure that inserts a new experiment, fills its arguments from
 * the save parameter, and returns the database operator that runs the call. Text arguments are
 * wrapped in single quotes.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.command.save.db;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.command.save.AbstractAMCommandDBSave;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;
import de.briteren.inf.is.odysseus.server.experimentmanagement.parameter.save.EMParameterSaveNew;

public class EMCommandDBSaveNew extends AbstractAMCommandDBSave {

	
	public static final String KEYWORD = "new";
	
	@Override
	public ILogicalOperator execute(final IAMParameter parameter) {
		if(parameter instanceof EMParameterSaveNew) {
			final EMParameterSaveNew param = (EMParameterSaveNew)parameter;
			
			final StringBuilder builder = new StringBuilder();
			
			builder.append("CALL OdyAMS.insertNewExperiment(");
			// The first argument is a positional placeholder, not a literal value.
			builder.append("?");
			builder.append(",'");
			builder.append(param.getUniqueOpId());
			// The branch name is derived from the operator id; for id "op7" it becomes
			// 'op7_Branch'.
			builder.append("_Branch','");
			builder.append(param.getTitle());
			builder.append("','");
			builder.append(param.getDescription());
			builder.append("',");
			// A fixed 0 is passed in this position for every new experiment.
			builder.append("0");
			builder.append(",'");
			builder.append(param.getAuthor());
			builder.append("','");
			builder.append(param.getType().toString());
			builder.append("','");
			// Experiment parameters and model parameters are each serialized to JSON and passed as
			// quoted strings.
			builder.append(param.getParameters().getJSON());
			builder.append("','");
			builder.append(param.getModelParameters().getJSON());
			builder.append("');");
			
			return getDBOperator(param.getConnection(), param.getUniqueOpId(), param.getOperatorBefore(), builder.toString());
		}
		throw new RuntimeException("Could not perform Modelmanagement-Load");

	}

	@Override
	public String getParameterKeyword() {
		return "PARAM_NEW";
	}

}
