package examples;

import de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive.MeanSquareError;
import de.briteren.inf.is.odysseus.aggregation.functions.impl.descriptive.RootMeanSquareError;

import java.util.Arrays;

/**
 * Prints the mean square error and its root for the numbers given as arguments.
 */
public class MeanSquareErrorExample {

	public static void main(String[] args) {
		double[] values = Arrays.stream(args).mapToDouble(Double::parseDouble).toArray();
		System.out.println("values: " + Arrays.toString(values));
		System.out.println("MSE:    " + new MeanSquareError().evaluate(values));
		System.out.println("RMSE:   " + new RootMeanSquareError().evaluate(values));
	}
}
