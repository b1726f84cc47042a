/*
 * Feeds HATT three-value tuples through learnFromElement, with the label at index 2, then
 * classifies tuples whose label is null using createCurrentClassifier. learnColors builds data
 * where the color alone decides the label. The tests cover parameter parsing and defaults, the
 * point at which a split happens, clone independence, and majority labels at leaves and for unseen
 * values.
 */
package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.server.classification.learner.IClassifier;
import de.briteren.inf.is.odysseus.server.classification.learner.IIncrementalClassificationAlgorithm;

import java.util.Map;

import org.junit.jupiter.api.Test;

class HATTTest {

	private static final int LABEL = 2;

	private static Tuple<IMetaAttribute> tuple(Object... values) {
		Tuple<IMetaAttribute> tuple = new Tuple<>(values.length, false);
		for (int i = 0; i < values.length; i++) {
			tuple.setAttribute(i, values[i]);
		}
		return tuple;
	}

	/** Color decides the label, size is noise. */
	private static void learnColors(IIncrementalClassificationAlgorithm hatt, int count) {
		learnColors(hatt, 0, count);
	}

	private static void learnColors(IIncrementalClassificationAlgorithm hatt, int from, int to) {
		for (int i = from; i < to; i++) {
			// i = 0 gives red, s, A; i = 1 gives blue, m, B; i = 3 gives blue, s, B. Color
			// alternates with i, while "s" comes every third i, so size does not track the label.
			boolean red = i % 2 == 0;
			hatt.learnFromElement(tuple(red ? "red" : "blue", i % 3 == 0 ? "s" : "m", red ? "A" : "B"), LABEL);
		}
	}

	private static IIncrementalClassificationAlgorithm create(Map<String, Object> parameters) {
		// An empty attributeIndices array is passed, so every test reads its attributes by tuple
		// position.
		return (IIncrementalClassificationAlgorithm) new HATT().createInstance(parameters, new int[0]);
	}

	@Test
	void learnsIncrementallyAndClassifies() {
		IIncrementalClassificationAlgorithm hatt = create(Map.of());
		learnColors(hatt, 40);
		IClassifier classifier = hatt.createCurrentClassifier();
		assertEquals("A", classifier.classify(tuple("red", "m", null)));
		assertEquals("B", classifier.classify(tuple("blue", "s", null)));
	}

	@Test
	void learnsWithTheGiniCriterion() {
		// Parameter values are given as text here and parsed by the instance.
		IIncrementalClassificationAlgorithm hatt = create(Map.of("SPLIT_CRITERION", "GINI", "CONFIDENCE", "0.01"));
		learnColors(hatt, 60);
		IClassifier classifier = hatt.createCurrentClassifier();
		assertEquals("A", classifier.classify(tuple("red", "s", null)));
		assertEquals("B", classifier.classify(tuple("blue", "m", null)));
	}

	@Test
	void parametersAndTheirDefaults() {
		HATT defaults = (HATT) new HATT().createInstance(Map.of(), new int[0]);
		// Without parameters, the confidence is 1e-7, internal nodes are evaluated after every
		// element, and the split criterion is information gain.
		assertEquals(1e-7, defaults.getConfidence());
		assertEquals(1, defaults.getEvaluateIntNodesEveryXElements());
		assertInstanceOf(InformationGainSplitCriterion.class, defaults.getSplitCriterion());
		// BATCH_SIZE is given as an Integer and the other values as text, and both forms are read.
		// BATCH_SIZE sets the internal-node evaluation interval.
		HATT hatt = (HATT) new HATT().createInstance(Map.of("CONFIDENCE", "0.5", "BATCH_SIZE", 4,
				"LEAF_EVALUATION_STEPS", "2", "SPLIT_CRITERION", "GINI"), new int[0]);
		assertEquals(0.5, hatt.getConfidence());
		assertEquals(4, hatt.getEvaluateIntNodesEveryXElements());
		assertEquals(2, hatt.getEvaluateLeafsEveryXElements());
		assertInstanceOf(GiniSplitCriterion.class, hatt.getSplitCriterion());
		// INTERNAL_NODE_EVALUATION_STEPS also sets that interval. The lowercase "gini" is not
		// recognized, so information gain stays in place.
		HATT internal = (HATT) new HATT().createInstance(Map.of("INTERNAL_NODE_EVALUATION_STEPS", "3", "SPLIT_CRITERION", "gini"), new int[0]);
		assertEquals(3, internal.getEvaluateIntNodesEveryXElements());
		assertInstanceOf(InformationGainSplitCriterion.class, internal.getSplitCriterion());
	}

	@Test
	void splitsOnlyOnceTheGainExceedsTheHoeffdingBound() {
		// gain 1 against sqrt(ln(1e7) / 2n): 1.004 at n = 8, 0.946 at n = 9; the children grow from
		// the two elements after the split
		IIncrementalClassificationAlgorithm hatt = create(Map.of());
		learnColors(hatt, 8);
		IClassifier before = hatt.createCurrentClassifier();
		// With no split yet, both colors get the same label.
		assertEquals(before.classify(tuple("red", "s", null)), before.classify(tuple("blue", "s", null)));
		// Learns i = 8, 9, 10, which are red, blue, red. The ninth element (i = 8) brings n to 9,
		// and i = 9 and 10 then give each child one element.
		learnColors(hatt, 8, 11);
		IClassifier after = hatt.createCurrentClassifier();
		assertEquals("A", after.classify(tuple("red", "s", null)));
		assertEquals("B", after.classify(tuple("blue", "s", null)));
	}

	@Test
	void aCloneLearnsApartFromItsOriginal() {
		HATT hatt = (HATT) create(Map.of());
		learnColors(hatt, 40);
		HATT copy = hatt.clone();
		for (int i = 0; i < 100; i++) {
			// 100 elements that go against the pattern are fed to the copy alone. The original
			// learns one more ordinary element and still answers "A".
			copy.learnFromElement(tuple("red", "s", "B"), LABEL);
		}
		hatt.learnFromElement(tuple("red", "m", "A"), LABEL);
		assertEquals("B", copy.createCurrentClassifier().classify(tuple("red", "s", null)));
		assertEquals("A", hatt.createCurrentClassifier().classify(tuple("red", "s", null)));
	}

	@Test
	void aLeafCarriesTheMajorityLabel() {
		IIncrementalClassificationAlgorithm hatt = create(Map.of());
		hatt.learnFromElement(tuple("red", "s", "B"), LABEL);
		hatt.learnFromElement(tuple("red", "s", "A"), LABEL);
		hatt.learnFromElement(tuple("red", "s", "A"), LABEL);
		// Three elements are too few for a split, so the single leaf answers with its majority:
		// two "A" against one "B", even for blue.
		assertEquals("A", hatt.createCurrentClassifier().classify(tuple("blue", "m", null)));
	}

	@Test
	void anUnseenValueGetsTheMajorityLabelOfItsNode() {
		IIncrementalClassificationAlgorithm hatt = create(Map.of("CONFIDENCE", "0.01"));
		learnColors(hatt, 40);
		for (int i = 0; i < 4; i++) {
			hatt.learnFromElement(tuple("blue", "s", "B"), LABEL);
		}
		// The root holds 20 A and 24 B after 40 colored elements plus 4 extra B, so the unseen
		// "green" gets B. Red still follows its own branch and gets A.
		assertEquals("B", hatt.createCurrentClassifier().classify(tuple("green", "s", null)));
		assertEquals("A", hatt.createCurrentClassifier().classify(tuple("red", "s", null)));
	}
}
