package de.briteren.inf.is.odysseus.core.planmanagement;

import de.briteren.inf.is.odysseus.core.collection.Resource;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

/**
 * A sink that the server knows by name, with the schema of what it receives.
 */
public class SinkInformation {

	private final Resource name;
	private final SDFSchema outputSchema;

	public SinkInformation(Resource name, SDFSchema outputSchema) {
		this.name = name;
		this.outputSchema = outputSchema;
	}

	public Resource getName() {
		return name;
	}

	public SDFSchema getOutputSchema() {
		return outputSchema;
	}
}
