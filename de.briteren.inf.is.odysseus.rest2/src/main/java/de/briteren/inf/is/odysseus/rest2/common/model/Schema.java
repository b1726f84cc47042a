/*
 * Holds a stream schema's name and its attribute list. The list stays null until addAttributesItem
 * first creates it, and then keeps attributes in the order they were added.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The schema of a stream: its name (uri) and attributes.
 */
public class Schema {

	private String uri;
	private List<Attribute> attributes;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void addAttributesItem(Attribute item) {
		if (this.attributes == null) {
			this.attributes = new ArrayList<>();
		}
		this.attributes.add(item);
	}
}
