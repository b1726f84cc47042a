package de.briteren.inf.is.odysseus.core.datahandler;

import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

/**
 * Reads and writes stream elements of one schema.
 */
public interface IStreamObjectDataHandler<T> {

	SDFSchema getSchema();
}
