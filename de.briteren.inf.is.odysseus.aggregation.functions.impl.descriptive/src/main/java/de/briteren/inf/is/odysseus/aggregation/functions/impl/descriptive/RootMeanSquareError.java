/*
 * Returns the square root of the inherited mean squared deviation.
 */
package de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive;

import org.apache.commons.math3.exception.MathIllegalArgumentException;

public class RootMeanSquareError extends MeanSquareError {

	@Override
	public double evaluate(double[] values) throws MathIllegalArgumentException {
		// For {0, 4}: the parent gives 8/2 = 4, so the result is 2.
		return Math.sqrt(super.evaluate(values));
	}

}
