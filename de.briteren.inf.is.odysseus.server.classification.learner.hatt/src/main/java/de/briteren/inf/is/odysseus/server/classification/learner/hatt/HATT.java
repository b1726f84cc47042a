/*
 * Learns a decision tree incrementally from a stream of tuples. Each element is counted at every
 * node on its root-to-leaf path. Inner nodes on the way may swap their split attribute and the
 * leaf may split, each only every configured number of elements and only when the score clears a
 * Hoeffding bound. Nodes read the criterion and the settings back from this instance, and
 * createCurrentClassifier hands out a copy of the tree for prediction.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import de.briteren.inf.is.odysseus.aggregation.functions.factory.AggregationFunctionParseOptionsHelper;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.sdf.schema.IAttributeResolver;
import de.briteren.inf.is.odysseus.server.classification.learner.IClassificationAlgorithm;
import de.briteren.inf.is.odysseus.server.classification.learner.IClassifier;
import de.briteren.inf.is.odysseus.server.classification.learner.IIncrementalClassificationAlgorithm;

import java.util.Map;

public class HATT  implements IIncrementalClassificationAlgorithm {

	private LearningNode root;
	private double confidence;
	private SplitCriterion splitCriterion;
	
	/**
	 * Elements an inner node counts between re-evaluations of its split; the field below is the
	 * same count for leaf split attempts.
	 */
	private int evaluateIntNodesEveryXElements;
	private int evaluateLeafsEveryXElements;
		
	public HATT() {
		
	}
	
	public HATT(double confidence, int evaluateIntNodesEveryXElements, int evaluateLeavesEveryXElements, SplitCriterion splitCriterion) {
		this.confidence = confidence;
		this.evaluateIntNodesEveryXElements = evaluateIntNodesEveryXElements;
		this.evaluateLeafsEveryXElements = evaluateLeavesEveryXElements;
		this.splitCriterion = splitCriterion;
	}
	
	/**
	 * The cloned tree keeps copies of this instance's counts.
	 */
	public HATT(HATT instance) {
		// Without a learned element the root stays null. The copied nodes still refer to the
		// source HATT, whose settings are equal.
		if (instance.root != null) {
			this.root = instance.root.clone();
		}
		this.confidence = instance.confidence;
		this.splitCriterion = instance.splitCriterion;
		this.evaluateIntNodesEveryXElements = instance.evaluateIntNodesEveryXElements;
		this.evaluateLeafsEveryXElements = instance.evaluateLeafsEveryXElements;
	}

	@Override
	public IClassifier createCurrentClassifier() {
		// Works only after the first learned element creates the root; the returned copy does not
		// change with later learning.
		return new DecisionTreeClassifier(root);
	}

	@Override
	public void learnFromElement(Tuple element, int labelAttributePosition) {
		if (root == null) {
			// every attribute except the label attribute is a split candidate
			int[] rootAttributePositions = new int[element.getAttributes().length-1];
			int j = 0;
			// The j bound keeps the array in range when labelAttributePosition is not a valid
			// index; the last attribute is then left out.
			for (int i = 0; i < element.getAttributes().length && j < rootAttributePositions.length; i++) {
				if (i != labelAttributePosition) {
					rootAttributePositions[j] = i;
					j++;
				}
			}
			root = new LearningNode(this, rootAttributePositions);
			root.setLabel(element.getAttribute(labelAttributePosition));
		}	
		LearningNode node = root;
		boolean lastWasLeaf = false;
		// Counters rise before evaluation, so each decision includes this element. An inner node
		// that re-splits drops its children, and childByValue then creates the missing one.
		// lastWasLeaf is read before attemptToSplit, so a leaf that splits now ends the walk, and
		// its children appear with the next element.
		do {
			node.increaseCounters(element, labelAttributePosition);
			lastWasLeaf = node.isLeaf();
			if (node.isLeaf()) {
				node.attemptToSplit();
			} else {
				node.reEvaluateBestSplit();
				Object value = element.getAttribute(node.getAttributePosition());
				node = (LearningNode) node.childByValue(value);				
			}
		} while (!lastWasLeaf);
	}	
	
	public SplitCriterion getSplitCriterion() {
		return splitCriterion;
	}
	
	public double getConfidence() {
		return this.confidence;
	}

	@Override
	public boolean checkParameters(Map<String, Object> parameters, IAttributeResolver attributeResolver) {
		return true;
	}

	public int getEvaluateIntNodesEveryXElements() {
		return evaluateIntNodesEveryXElements;
	}

	public int getEvaluateLeafsEveryXElements() {
		return evaluateLeafsEveryXElements;
	}
	
	@Override
	public IClassificationAlgorithm createInstance(Map<String, Object> parameters, int[] attributeIndices) {
		// Confidence falls back to 1e-7, and the step counts fall back to BATCH_SIZE, which itself
		// is passed 1 as fallback. The criterion falls back to information gain, also for unknown
		// names. A non-numeric confidence throws NumberFormatException.
		double confidence = 0.0000001;
		String confidenceParameter = AggregationFunctionParseOptionsHelper.getFunctionParameterAsString(parameters, "CONFIDENCE");
		if (confidenceParameter != null) {
			confidence = Double.valueOf(confidenceParameter);
		}
		
		int batchSize = AggregationFunctionParseOptionsHelper.getFunctionParameterAsInt(parameters, "BATCH_SIZE", 1);
		
		int evaluateIntNodesEveryXElements = AggregationFunctionParseOptionsHelper.getFunctionParameterAsInt(parameters, "INTERNAL_NODE_EVALUATION_STEPS", batchSize);
		int evaluateLeafsEveryXElements = AggregationFunctionParseOptionsHelper.getFunctionParameterAsInt(parameters, "LEAF_EVALUATION_STEPS", batchSize);
		
		SplitCriterion splitCriterion = new InformationGainSplitCriterion();
		String splitCriterionName = AggregationFunctionParseOptionsHelper.getFunctionParameterAsString(parameters, "SPLIT_CRITERION");
		if (splitCriterionName != null) {
			switch(splitCriterionName) {
			case "INFORMATION_GAIN":
				splitCriterion = new InformationGainSplitCriterion();
				break;
			case "GINI":
				splitCriterion = new GiniSplitCriterion();
				break;
			}
		}
		
		return new HATT(confidence, evaluateIntNodesEveryXElements, evaluateLeafsEveryXElements, splitCriterion);
	}

	@Override
	public HATT clone() {
		return new HATT(this);		
	}
	
	@Override
	public String getName() {
		return "HATT";
	}
	
	@Override
	public String toString() {
		return getName()
				+ " -CONFIDENCE " + confidence + " -INTERNAL_NODE_EVALUATION_STEPS " + evaluateIntNodesEveryXElements + " -LEAF_EVALUATION_STEPS " + evaluateLeafsEveryXElements;
	}

}
