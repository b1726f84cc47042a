/*
 * Trains an incremental HATT classifier on five fixed weather rows, repeated twenty times, for 100
 * learning calls in all. It then builds a classifier from the current model and prints its result
 * for the outlook and windy values given as the two required arguments.
 */
package examples;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.server.classification.learner.IClassifier;
import de.briteren.inf.is.odysseus.server.classification.learner.IIncrementalClassificationAlgorithm;
import de.briteren.inf.is.odysseus.server.classification.learner.hatt.HATT;

import java.util.Map;

/**
 * Learns a decision tree from weather tuples (outlook, windy, play) one at a time, then classifies
 * the outlook and windy pair given as arguments.
 */
public class HattExample {

	/**
	 * In these rows play is yes exactly when outlook is sunny or overcast, while windy varies
	 * independently of play.
	 */
	private static final String[][] DATA = { { "sunny", "no", "yes" }, { "rainy", "yes", "no" },
			{ "sunny", "yes", "yes" }, { "rainy", "no", "no" }, { "overcast", "no", "yes" } };

	private static Tuple<IMetaAttribute> tuple(String... values) {
		Tuple<IMetaAttribute> tuple = new Tuple<>(values.length, false);
		for (int i = 0; i < values.length; i++) {
			tuple.setAttribute(i, values[i]);
		}
		return tuple;
	}

	public static void main(String[] args) {
		IIncrementalClassificationAlgorithm hatt = (IIncrementalClassificationAlgorithm) new HATT()
				.createInstance(Map.of("CONFIDENCE", "0.05", "SPLIT_CRITERION", "GINI"), new int[0]);
		System.out.println(hatt);
		for (int round = 0; round < 20; round++) {
			for (String[] row : DATA) {
				hatt.learnFromElement(tuple(row), 2);
			}
		}
		IClassifier classifier = hatt.createCurrentClassifier();
		// The class position is left null in the query tuple; with fewer than two arguments,
		// args[1] throws ArrayIndexOutOfBoundsException.
		System.out.println("play(" + args[0] + ", " + args[1] + ") = " + classifier.classify(tuple(args[0], args[1], null)));
	}
}
