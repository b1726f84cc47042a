/*
 * Per-label counts and their total; the criteria divide each count by sum to get proportions.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

public class Distribution {
	public double[] distribution;
	public double sum;

	public Distribution() {
		
	}
	
	public Distribution(double[] distribution, int sum) {
		this.distribution = distribution;
		this.sum = sum;
	}
}
