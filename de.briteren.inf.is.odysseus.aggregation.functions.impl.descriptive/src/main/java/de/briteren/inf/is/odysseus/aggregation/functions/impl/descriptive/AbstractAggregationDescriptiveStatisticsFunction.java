package de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive;

import org.apache.commons.math3.exception.MathIllegalArgumentException;

/**
 * An aggregation function that computes one descriptive statistic over all values of a window.
 */
public abstract class AbstractAggregationDescriptiveStatisticsFunction {

	public abstract double evaluate(double[] values) throws MathIllegalArgumentException;
}
