package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import de.briteren.inf.is.odysseus.core.IClone;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A tree node whose children are keyed by the split attribute's value.
 */
public class Node implements IClone, Serializable {

	private static final long serialVersionUID = -7830169514486431076L;
	protected Node parent;
	protected HashMap<Object, Node> valueToChildren = new HashMap<Object, Node>();
	/**
	 * -1 marks a leaf.
	 */
	protected int attributePosition = -1;
	protected int[] remainingAttributePositions;
	protected Object label = null;
	
	public Node () {
		
	}
	
	/**
	 * Copies the child structure recursively, as copyChild makes them, and reparents them to the
	 * copy. The parent, the position array and the label are shared.
	 */
	public Node(Node instance) {
		this.parent = instance.parent;		
		instance.valueToChildren.forEach((key, node) -> {
			Node child = copyChild(node);
			child.parent = this;
			this.valueToChildren.put(key, child);
		});
		this.attributePosition = instance.attributePosition;
		this.remainingAttributePositions = instance.remainingAttributePositions;
		this.label = instance.label;
	}
	
	
	/**
	 * A plain Node copy of the child; called from the copy constructor, before subclass fields
	 * are set.
	 */
	protected Node copyChild(Node child) {
		return new Node(child);
	}

	public int[] getRemainingAttributePositions() {
		return remainingAttributePositions;
	}
	
	public Object getLabel() {
		return label;
	}	

	public boolean isLeaf() {
		if (this.attributePosition == -1) {
			return true;
		}
		return false;
	}
	
	public boolean isRoot() {
		if (this.parent == null) {
			return true;
		}
		return false;
	}	
	
	public Node getParent() {
		return parent;
	}

	public Node childByValue(Object value) {
		return this.valueToChildren.get(value);
	}
	
	@Override
	public Node clone() {
		return new Node(this);
	}

	public int getAttributePosition() {
		return attributePosition;
	}

	/**
	 * Counts nodes, including internal nodes that have no children yet.
	 */
	public int size() {
		int s = 1;
		if (isLeaf()) {
			return s;
		}
		
		for (Node node : valueToChildren.values()) {
			s += node.size();
		}
		return s;
	}

}
