/*
 * Scores splits by information gain in bits: parent entropy minus the sum-weighted entropy of the
 * per-value children. The no-split position -1 scores 0, and the range is log2 of the class count.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

public class InformationGainSplitCriterion extends AbstractSplitCriterion {

	public static double logOf2 = Math.log(2);

	@Override
	public double getRange(int numOfClasses) {
		return log2(numOfClasses);
	}
	
	private double log2(double d) {
		return Math.log(d) / logOf2;
	}

	@Override
	public double evaluateSplit(int attributePosition, LearningNode node) {
		if (attributePosition == -1) {
			return 0;
		} else {			
			Distribution oldDist = obtainOldDistribution(node);
			
			Distribution[] newDists = obtainNewDistributions(node,
					attributePosition);
			
			return computeEntropy(oldDist) - computeEntropy(newDists);
		}	
	}	
	
	private double computeEntropy(Distribution dist) {

		double entropy = 0;
		for (double p : dist.distribution) {
			// Zero counts are skipped, since log2(0) is negative infinity and 0 times that is NaN.
			if (p != 0) {
				entropy -= (((p / dist.sum) * log2(p / dist.sum)));
			}
		}
		return entropy;
	}

	private double computeEntropy(Distribution[] dists) {
		int totalSum = 0;
		for (Distribution dist : dists) {
			totalSum += dist.sum;
		}

		double entropy = 0;
		for (Distribution dist : dists) {
			// Example: child sums 3 and 1 weigh 0.75 and 0.25.
			entropy += ((dist.sum / totalSum) * computeEntropy(dist));
		}
		return entropy;
	}
}
