/*
 * Builds a SQL query that finds the most recently created experiment whose parameters match every
 * given tag name and value, joined with its model's data. It returns the database operator built
 * from that query. Each tag adds its own pair of joins, so all tags must match at once.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.command.load.db;

import de.briteren.inf.is.odysseus.core.collection.Pair;
import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.command.load.AbstractAMCommandDBLoad;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;
import de.briteren.inf.is.odysseus.server.experimentmanagement.parameter.load.EMParameterLoadGetByTags;

public class EMCommandDBLoadGetByTags extends AbstractAMCommandDBLoad {
	
	public static final String KEYWORD = "getByTags";
	

	@Override
	public ILogicalOperator execute(IAMParameter parameter) {
		if (parameter instanceof EMParameterLoadGetByTags) {
			final EMParameterLoadGetByTags param = (EMParameterLoadGetByTags) parameter;

			final StringBuilder builder = new StringBuilder();

			builder.append("SELECT ");
			builder.append("e.ExperimentId, e.ExperimentVersion, e.ExperimentBranchId, ");
			builder.append("e.ModelId, e.ModelVersion, e.ModelBranchId, ");
			builder.append("m.ModelData");
			
			builder.append(" FROM OdyAMS.Experiment e");
			builder.append(" INNER JOIN OdyAMS.Model m ");
			builder.append(" ON ");
			builder.append("e.ModelId = m.ModelId AND ");
			builder.append("e.ModelVersion = m.ModelVersion AND ");
			builder.append("e.ModelBranchId = m.ModelBranchId");
			
			// With no tags the query would have no parameter joins and would return the newest
			// experiment of all, so an empty tag set is rejected before any join is added.
			if(param.getTags().getKeySet().isEmpty()) {
				throw new RuntimeException("For retrival a experiment by tags you need to define min. one tag! "
						+ "See Instructions for more Information.");
			}
			
			// The counter numbers the table aliases so each tag's joins stay distinct; for two
			// tags the query holds eep1, ep1, eep2 and ep2.
			int i=1;
			// Two joins per tag, each filtering on the tag's name and value
			for(Pair<String, String> tag : param.getTags().getPairList()) {
				builder.append(" JOIN OdyAMS.Experiment_ExperimentParameter eep"+i);
				builder.append(" ON e.ExperimentId = eep"+i+".ExperimentId AND e.ExperimentVersion = eep"+i+".ExperimentVersion"
						+ " AND e.ExperimentBranchId = eep"+i+".ExperimentBranchId");
				builder.append(" JOIN OdyAMS.ExperimentParameter ep"+i); 
				// The tag name is quoted as a string literal, while the value is appended as is
				// and compared with eep.data as written.
				builder.append(" ON eep"+i+".ExperimentParameterId = ep"+i+".ExperimentParameterId AND ep"+i+".Name='"+tag.getE1()+"' AND "
						+ "eep"+i+".data="+tag.getE2());
				i++;
			}
			// When several experiments match, only the one with the latest creation time is
			// returned.
			builder.append(" ORDER BY e.Created DESC LIMIT 1;");

			return getDBOperator(param.getConnection(), param.getUniqueOpId(), param.getOperatorBefore(),
					builder.toString());
		}
		throw new RuntimeException("Could not perform Experimentmanagement-Load");
	}

	@Override
	public String getParameterKeyword() {
		return "PARAM_TAGS";
	}

}
