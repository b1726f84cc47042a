/*
 * Predicts labels with a copy of a learned tree whose nodes are plain nodes, so later learning
 * leaves the copy unchanged.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.server.classification.learner.AbstractClassifier;

public class DecisionTreeClassifier extends AbstractClassifier {

	private Node root;
	private static final long serialVersionUID = 3074858850886508264L;
	
	public DecisionTreeClassifier(Node root) {
		this.root = new Node(root);
	}

	@Override
	public String classify(Tuple element) {
		Node child;
		Node node = root;
		// Follows each node's split-attribute value downward; a leaf, or a value never seen at a
		// node, ends the walk with that node's label.
		do {
			if (node.isLeaf()) {
				break;
			} else {
				child = node.childByValue(element.getAttribute(node.getAttributePosition()));
				if (child != null) {
					node = child;
				} else {
					break;
				}
			}
		} while (true);

		return String.valueOf(node.getLabel());
	}
	
	@Override
	public AbstractClassifier clone() {
		return new DecisionTreeClassifier(root);
	}

}
