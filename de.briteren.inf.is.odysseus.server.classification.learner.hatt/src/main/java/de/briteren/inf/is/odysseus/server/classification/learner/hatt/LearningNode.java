/*
 * Holds the counts a tree node learns from: labels overall and, for each attribute still open
 * below the node, labels per attribute value. HATT.learnFromElement calls increaseCounters on each
 * node along an element's path, then reEvaluateBestSplit on inner nodes and attemptToSplit on the
 * leaf. Both compare the best criterion score with a Hoeffding bound. A split only records the
 * attribute and drops the children, and childByValue grows new children lazily with empty counts
 * and the parent's current label.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import de.briteren.inf.is.odysseus.core.collection.Tuple;

import java.util.HashMap;
import java.util.Map;

public class LearningNode extends Node {

	private static final long serialVersionUID = -7960196257715474234L;

	/* IntNode.labelSeen = [attributePosValueLabelSeen.get(attribute).get(value)] foreach value*/
	private HATT hatt;
	private HashMap<Object, Long> labelSeen;
	/**
	 * Position to value to label to count, keyed only by the positions still open at this node.
	 */
	private HashMap<Integer, HashMap<Object, HashMap<Object, Long>>> attributePosValueLabelSeen;
	/**
	 * Total elements counted here since creation; this is n in the Hoeffding bound.
	 */
	private Long elementsSeen;
	private int elementsSeenSinceEvaluation;

	public LearningNode(HATT hatt, int[] remainingAttributePositions) {
		this.labelSeen = new HashMap<Object, Long>();
		this.hatt = hatt;
		this.attributePosValueLabelSeen = new HashMap<Integer, HashMap<Object,HashMap<Object,Long>>>();
		for (int position : remainingAttributePositions) {
			this.attributePosValueLabelSeen.put(position, new HashMap<Object,HashMap<Object,Long>>());
		}
		this.elementsSeen = 0L;
		this.elementsSeenSinceEvaluation = 0;
		this.remainingAttributePositions = remainingAttributePositions;
	}
	
	public LearningNode(HATT hatt, int[] attributePositions, Object label) {
		this(hatt, attributePositions);
		this.label = label;
	}
	
	public LearningNode(HATT hatt, int[] attributePositions, Object label, Node parent) {
		this(hatt, attributePositions, label);
		this.parent = parent;
	}
	
	
	/**
	 * The count maps and the children are copied, so the copy learns apart from the source.
	 */
	public LearningNode(LearningNode instance) {
		super(instance);
		this.hatt = instance.hatt;
		this.labelSeen = new HashMap<Object, Long>(instance.labelSeen);
		this.attributePosValueLabelSeen = new HashMap<Integer, HashMap<Object,HashMap<Object,Long>>>();
		// Copied level by level, since a plain map copy would share the inner count maps.
		instance.attributePosValueLabelSeen.forEach((position, valueLabelSeen) -> {
			HashMap<Object, HashMap<Object, Long>> copy = new HashMap<Object, HashMap<Object, Long>>();
			valueLabelSeen.forEach((value, labelSeenAtValue) -> copy.put(value, new HashMap<Object, Long>(labelSeenAtValue)));
			this.attributePosValueLabelSeen.put(position, copy);
		});
		this.elementsSeen = instance.elementsSeen;
		this.elementsSeenSinceEvaluation = instance.elementsSeenSinceEvaluation;
	}

	@Override
	protected Node copyChild(Node child) {
		return new LearningNode((LearningNode) child);
	}

	public HashMap<Object, Long> getLabelSeen() {
		return labelSeen;
	}

	private void increaseLabelSeen(Object label) {
		Long seen = labelSeen.get(label);
		if (seen == null) {
			seen = 0L;
		}
		labelSeen.put(label, ++seen);
	}	
	
	private void increaseAttributePosValueLabelSeen(Tuple element, int labelAttributePos) {
		for (int position : remainingAttributePositions) {
			Object value = element.getAttribute(position);
			// Values and labels act as HashMap keys, so equal values share one count; unseen ones
			// start at zero.
			HashMap<Object, Long> labelSeenAtValue = attributePosValueLabelSeen.get(position).get(value);
			if (labelSeenAtValue == null) {
				labelSeenAtValue = new HashMap<Object, Long>();
				attributePosValueLabelSeen.get(position).put(value, labelSeenAtValue);
			}
			Long seen = labelSeenAtValue.get(element.getAttribute(labelAttributePos));
			if (seen == null) {
				seen = 0L;
			}
			labelSeenAtValue.put(element.getAttribute(labelAttributePos), ++seen);
		}
	}	
	
	public void setLabel(Object label) {
		this.label = label;
	}	
	
	public void setAttributePosition(int attributePosition) {
		this.attributePosition = attributePosition;
	}
	
	public void setLabelToMajority() {
		Object leading = null;
		long leadingSeen = 0;
		for (Map.Entry<Object, Long> entry : labelSeen.entrySet()) {
			// Strict comparison keeps the first leader in HashMap order on ties; empty counts
			// leave the label null.
			if (leadingSeen < entry.getValue()) {
				leading = entry.getKey();
				leadingSeen = entry.getValue();
			}
		}
		this.label = leading;
	}

	public boolean differentlabelsSeen() {
		// TODO: evtl noch checken ob die attribute andere Werte haben.
		if (labelSeen.size() > 1) {
			return true;
		}
		return false;
	}	
	
	public HashMap<Integer, HashMap<Object, HashMap<Object, Long>>> getAttributePosValueLabelSeen() {
		return attributePosValueLabelSeen;
	}

	public void increaseCounters(Tuple element, int labelAttributePos) {
		increaseLabelSeen(element.getAttribute(labelAttributePos));
		increaseAttributePosValueLabelSeen(element, labelAttributePos);
		++elementsSeen;
		++elementsSeenSinceEvaluation;
	}
	
	public Long getElementsSeen() {
		return elementsSeen;
	}	

	@Override
	public Node childByValue(Object value) {
		if (!this.valueToChildren.containsKey(value)) {
			// The child keeps this node's open positions minus the split attribute, e.g. {0,2,3}
			// split on 2 gives {0,3}; this needs the split attribute to be among them.
			int[] childAttributePositions = new int[this.remainingAttributePositions.length - 1];
			int i = 0;
			for (int position : this.remainingAttributePositions) {
				if (position != this.attributePosition) {
					childAttributePositions[i] = position;
					++i;
				}
			}
			// A new child is a leaf with empty counts that predicts this node's current label.
			this.valueToChildren.put(value, new LearningNode(this.hatt, childAttributePositions, label, this));
		}
		return this.valueToChildren.get(value);
	}

	public void attemptToSplit() {
		setLabelToMajority();
		if (elementsSeenSinceEvaluation >= hatt.getEvaluateLeafsEveryXElements()) {
			elementsSeenSinceEvaluation = 0;
			// Only a node that has seen two or more labels can gain from a split.
			if (differentlabelsSeen()) {				
				double[] candidate = findBestSplitAttribute();
				double hoeffdingBound = computeHoeffdingBound(hatt.getSplitCriterion().getRange(getLabelSeen().size()), hatt.getConfidence(), elementsSeen);
								
				// Example: information gain with 2 labels (range 1), confidence 1e-7 and 200
				// elements gives sqrt(16.12 / 400) ≈ 0.20, so the gain must exceed 0.20. A best
				// position of -1 keeps the node a leaf through makeSplit(-1).
				if (candidate[1] > hoeffdingBound) {
					makeSplit((int) candidate[0]);
				}
			}
		}
	}	
	
	public void reEvaluateBestSplit() {
		setLabelToMajority();
		if (elementsSeenSinceEvaluation >= hatt.getEvaluateIntNodesEveryXElements()) {
			elementsSeenSinceEvaluation = 0;
			double[] candidate = findBestSplitAttribute();
			double hoeffdingBound = computeHoeffdingBound(hatt.getSplitCriterion().getRange(getLabelSeen().size()), hatt.getConfidence(), elementsSeen);
							
			// The best candidate must beat the current attribute's score by more than the bound;
			// when the best is the current attribute, the difference is 0. A swap clears all
			// children, so their subtrees regrow from new counts.
			if ((candidate[1] - hatt.getSplitCriterion().evaluate(this)) > hoeffdingBound) {
				makeSplit((int) candidate[0]);
			}
		}
	}	
	
	public void evaluateSubtree(boolean intNodes, boolean leafs) {
		// Re-evaluating before visiting the children means a re-split that clears them skips the
		// old subtree.
		if (!isLeaf()) {
			if (intNodes) {
				reEvaluateBestSplit();
			}
			for (Node node : valueToChildren.values()) {
				LearningNode learningNode = (LearningNode) node;
				learningNode.evaluateSubtree(intNodes, leafs);
			}
		} else { //leaf
			if (leafs) {
				attemptToSplit();
			}
		}
	}
	
	private double[] findBestSplitAttribute() {
		// The no-split score at -1 is the baseline, so a position wins only by scoring strictly
		// higher; position and score are returned as doubles.
		int bestPosition = -1;
		double bestEvaluation = hatt.getSplitCriterion().evaluateSplit(-1, this);
		for (int position: getRemainingAttributePositions()) {
			double evaluation = hatt.getSplitCriterion().evaluateSplit(position, this);
			if (bestEvaluation < evaluation) {
				bestPosition = position;
				bestEvaluation = evaluation;
			}
		}
		return new double[] {bestPosition, bestEvaluation};
	}

	private double computeHoeffdingBound(double range, double confidence, double n) {
		return Math.sqrt(range * range * Math.log(1.0 / confidence) / (2.0 * n));
	}
	
	public void makeSplit(int splitAttributePosition) {
		// Children are dropped because they partition elements by the old attribute; childByValue
		// rebuilds them.
		this.attributePosition = splitAttributePosition;
		this.valueToChildren.clear();
	}	
	
	@Override
	public LearningNode clone() {
		return new LearningNode(this);
	}
}
