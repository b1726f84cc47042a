/*
 * Scores splits by Gini impurity, with a fixed range of 1 for the Hoeffding bound. A split's score
 * is one minus the sum-weighted impurity of its per-value children.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

public class GiniSplitCriterion extends AbstractSplitCriterion {

	@Override
	public double getRange(int numOfClasses) {
		return 1;
	}

	@Override
	public double evaluateSplit(int attributePosition, LearningNode node) {
		if (attributePosition == -1) {
			Distribution dist = obtainOldDistribution(node);
			return 1.0 - computeGini(dist);
		} else {			
			Distribution[] newDists = obtainNewDistributions(node,
					attributePosition);
			
			int totalSum = 0;
			for (Distribution dist : newDists) {
				totalSum += dist.sum;
			}
			
			double gini = 1.0;
			for (Distribution dist : newDists) {
				double giniDist = computeGini(dist);

				// Example: children with sums 3 and 1 and impurities 0.5 and 0 give 1 - 0.75 × 0.5
				// = 0.625.
				gini -= ((dist.sum / totalSum) * giniDist);
			}
			return gini;
		}
	}	
	
	private double computeGini(Distribution dist) {

		double gini = 1;
		for (int i = 0; i < dist.distribution.length; i++) {
			double p = dist.distribution[i] / dist.sum;
			gini -= (p * p);
		}
		return gini;
	}
}
