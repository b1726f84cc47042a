package de.briteren.inf.is.odysseus.wrapper.objectwrapper.converter;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;

/**
 * Converts between tuples of one schema and objects of one class, and between those objects and
 * bytes. Subclasses are generated at run time for a given class.
 */
public abstract class AbstractObjectConverter {

	private final SDFSchema sdfSchema;

	protected AbstractObjectConverter(SDFSchema sdfSchema) {
		this.sdfSchema = sdfSchema;
	}

	public SDFSchema getSdfSchema() {
		return sdfSchema;
	}

	public abstract Tuple<IMetaAttribute> convertObjectToTuple(Object object);

	public abstract Object convertTupleToObject(Tuple<IMetaAttribute> tuple);

	public abstract byte[] serialize(Object object) throws Exception;

	public abstract Object deserialize(byte[] bytes) throws Exception;
}
