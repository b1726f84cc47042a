/*
 * Computes the mean of the values, then the average squared deviation from that mean, dividing by
 * the count rather than count minus one.
 */
package de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive;

import org.apache.commons.math3.exception.MathIllegalArgumentException;

public class MeanSquareError extends AbstractAggregationDescriptiveStatisticsFunction {

	@Override
	public double evaluate(double[] values) throws MathIllegalArgumentException {
		double avg = 0;
		for (double num : values) {
			avg += num;
		}
		avg /= values.length;
		double sum = 0;
		for (double num : values) {
			sum += (num - avg) * (num - avg);
		}
		// For {1, 3}: avg 2, sum 2, result 1; an empty array gives 0/0, so NaN.
		return sum / values.length;
	}
}
