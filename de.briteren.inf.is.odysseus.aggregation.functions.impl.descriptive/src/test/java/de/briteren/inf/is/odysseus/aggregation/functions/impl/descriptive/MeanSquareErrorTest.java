/*
 * Checks two descriptive statistics on small arrays, allowing a tolerance of 1e-12 for rounding.
 */
package de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MeanSquareErrorTest {

	@Test
	void meanSquareErrorDividesByN() {
		// mean 2.5, squared deviations 2.25 + 0.25 + 0.25 + 2.25 = 5, divided by 4
		assertEquals(1.25, new MeanSquareError().evaluate(new double[] { 1, 2, 3, 4 }), 1e-12);
	}

	@Test
	void rootMeanSquareErrorIsTheSquareRoot() {
		// The mean is 2, the squared deviations are 4 + 4 = 8, and dividing by 2 gives 4, whose
		// square root is 2.
		assertEquals(2.0, new RootMeanSquareError().evaluate(new double[] { 0, 4 }), 1e-12);
	}
}
