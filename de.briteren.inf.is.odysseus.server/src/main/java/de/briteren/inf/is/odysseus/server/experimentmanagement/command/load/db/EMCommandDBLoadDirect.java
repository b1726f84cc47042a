/*
 * Builds a SQL query that fetches one experiment, identified by id, version and branch, together
 * with the data of its model. The query is handed to the inherited database-operator factory with
 * the connection, operator id and preceding operator from the parameter.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.command.load.db;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.command.load.AbstractAMCommandDBLoad;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;
import de.briteren.inf.is.odysseus.server.experimentmanagement.parameter.load.EMParameterLoadDirect;

public class EMCommandDBLoadDirect extends AbstractAMCommandDBLoad {
		
	public static final String KEYWORD = "direct";
	
	@Override
	public ILogicalOperator execute(IAMParameter parameter) {
		// Any parameter type other than EMParameterLoadDirect falls through to the exception at
		// the end.
		if(parameter instanceof EMParameterLoadDirect) {
			final EMParameterLoadDirect param = (EMParameterLoadDirect)parameter;
			
			final StringBuilder builder = new StringBuilder();
			
			builder.append("SELECT ");
			builder.append("e.ExperimentId, e.ExperimentVersion, e.ExperimentBranchId, ");
			builder.append("e.ModelId, e.ModelVersion, e.ModelBranchId, ");
			builder.append("m.ModelData");
			builder.append(" FROM OdyAMS.Experiment e");
			builder.append(" INNER JOIN OdyAMS.Model m");
			builder.append(" ON ");
			// The join matches all three model key columns, so a row appears only when a model
			// with exactly that id, version and branch exists.
			builder.append("e.ModelId = m.ModelId AND ");
			builder.append("e.ModelVersion = m.ModelVersion AND ");
			builder.append("e.ModelBranchId = m.ModelBranchId");
			builder.append(" WHERE ");
			builder.append("e.ExperimentId = ");
			// Id, version and branch are appended without quotes; for id 3, version 1 and branch 2
			// the filter reads "e.ExperimentId = 3 AND e.ExperimentVersion = 1 AND
			// e.ExperimentBranchId = 2".
			builder.append(param.getId());
			builder.append(" AND e.ExperimentVersion = ");
			builder.append(param.getVersion());
			builder.append(" AND e.ExperimentBranchId = ");
			builder.append(param.getBranch());
			builder.append(";");
			
			return getDBOperator(param.getConnection(), param.getUniqueOpId(), param.getOperatorBefore(),
					builder.toString());
		}
		throw new RuntimeException("Could not perform Experimentmanagement-Load");
	}

	@Override
	public String getParameterKeyword() {
		// This key differs from KEYWORD, which is the name the command manager registers this
		// command under.
		return "PARAM_DIRECT";
	}

}
