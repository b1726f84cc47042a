/*
 * Pairs an attribute name with an integer type index, both changeable after construction; every
 * name, including those passed to either constructor, passes a null check, while the index is
 * stored without checks.
 */
package de.briteren.inf.is.odysseus.rcp.editor.text.pql.windows;

import java.util.Objects;

class AttributeTypePair {
	private String attributeName;
	private int typeIndex;
	public AttributeTypePair() {
		this("Attribute", 0);
	}
	public AttributeTypePair(String attributeName, int typeIndex) {
		super();
		this.setAttributeName(attributeName);
		this.setTypeIndex(typeIndex);
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		// Throws NullPointerException with this message before assigning, so a rejected call
		// leaves the previous name in place.
		Objects.requireNonNull(attributeName, "Name of attribute must not be null!");
		this.attributeName = attributeName;
	}
	public int getTypeIndex() {
		return typeIndex;
	}
	public void setTypeIndex(int type) {
		this.typeIndex = type;
	}
	
}
