/*
 * Turns a learning node's label counts into Distribution objects for the split criteria. It builds
 * one distribution over all labels the node has seen, and one per observed value of a candidate
 * attribute. evaluate scores the node's current split attribute, which is -1 for a leaf.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSplitCriterion implements SplitCriterion {

	@Override
	public double evaluate(LearningNode node) {		
		return evaluateSplit(node.getAttributePosition(), node);
	}
	
	public Distribution obtainOldDistribution(LearningNode node) {
		Distribution oldDist = new Distribution();
		oldDist.distribution = new double[node.getLabelSeen().size()]; 
		oldDist.sum = 0;
	
		int j = 0;
		// Index order follows the HashMap, so an index names no fixed label; the formulas use only
		// the counts and their sum.
		for (Map.Entry<Object, Long> entry : node.getLabelSeen().entrySet()) {
			oldDist.distribution[j] = entry.getValue().longValue();
			oldDist.sum += entry.getValue().longValue();
			j++;
		}
		return oldDist;
	}
	
	public Distribution[] obtainNewDistributions(LearningNode node, int attributePosition) {
		int numOfDistributions = node.getAttributePosValueLabelSeen().get(attributePosition).size(); 
		
		Distribution[] newDists = new Distribution[numOfDistributions];
		
		int j = 0;
		for (Map.Entry<Object, HashMap<Object, Long>> outerEntry : node.getAttributePosValueLabelSeen().get(attributePosition).entrySet()) {
			// Each array is sized to all labels of the node, leaving zeros for labels never seen
			// with this value.
			newDists[j] = new Distribution(new double[node.getLabelSeen().size()], 0);
			int k = 0;
			for (Map.Entry<Object, Long> entry : outerEntry.getValue().entrySet()) {
				newDists[j].distribution[k] = entry.getValue().longValue();
				newDists[j].sum += entry.getValue().longValue();
				k++;
			}
			j++;
		}
		return newDists;
	}
}
