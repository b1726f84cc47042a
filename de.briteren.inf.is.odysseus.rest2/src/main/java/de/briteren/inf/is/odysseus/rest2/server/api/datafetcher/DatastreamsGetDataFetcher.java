/*
 * Maps a sink's owner and resource name onto an API Resource, and adds its converted schema when
 * the sink has one.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.planmanagement.SinkInformation;
import de.briteren.inf.is.odysseus.rest2.common.model.Resource;

/**
 * Turns named server streams and sinks into their API model.
 */
public class DatastreamsGetDataFetcher {

	private DatastreamsGetDataFetcher() {
	}

	public static Resource transform(SinkInformation sink) {
		Resource resource = new Resource();
		resource.setOwner(sink.getName().getUser());
		resource.setName(sink.getName().getResourceName());
		// Without an output schema, the resource's schema stays null rather than becoming an empty
		// Schema.
		if (sink.getOutputSchema() != null) {
			resource.setSchema(DataTypesDataFetcher.transform(sink.getOutputSchema()));
		}
		return resource;
	}
}
