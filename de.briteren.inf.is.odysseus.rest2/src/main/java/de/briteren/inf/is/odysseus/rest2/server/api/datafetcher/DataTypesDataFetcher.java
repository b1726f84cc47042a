/*
 * Copies a server schema into the API Schema model, one Attribute with its Datatype for each
 * server attribute, in the server's order.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.rest2.common.model.Attribute;
import de.briteren.inf.is.odysseus.rest2.common.model.Datatype;
import de.briteren.inf.is.odysseus.rest2.common.model.Schema;

/**
 * Turns server data types into their API model.
 */
public class DataTypesDataFetcher {

	private DataTypesDataFetcher() {
	}

	public static Schema transform(SDFSchema sdfSchema) {
		Schema schema = new Schema();
		schema.setUri(sdfSchema.getURI());
		for (SDFAttribute sdfAttribute : sdfSchema.getAttributes()) {
			Datatype datatype = new Datatype();
			datatype.setUri(sdfAttribute.getDatatype().getQualName());
			// Every attribute gets the kind BASE whatever its data type is; only the type's
			// qualified name, stored in uri, tells the types apart.
			datatype.setType("BASE");
			Attribute attribute = new Attribute();
			attribute.setSourcename(sdfAttribute.getSourceName());
			attribute.setAttributename(sdfAttribute.getAttributeName());
			attribute.setDatatype(datatype);
			schema.addAttributesItem(attribute);
		}
		return schema;
	}
}
