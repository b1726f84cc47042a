/*
 * Carries one datatype URI as a JAXB-mapped response value, and with field access the public uri
 * field itself is marshalled as its only element.
 */
package de.briteren.inf.is.odysseus.planmanagement.executor.webservice.server.webservice.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "sdfDatatypeInformation", propOrder = {
		"uri"
} )
public class SDFDatatypeInformation {
	public String uri;

	// JAXB needs this no-argument constructor to create instances when unmarshalling.
	public SDFDatatypeInformation() {
	}

	public SDFDatatypeInformation(String uri) {
		this.uri = uri;
	}
}
