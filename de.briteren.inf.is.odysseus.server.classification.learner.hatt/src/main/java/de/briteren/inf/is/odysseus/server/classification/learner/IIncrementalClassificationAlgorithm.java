package de.briteren.inf.is.odysseus.server.classification.learner;

import de.briteren.inf.is.odysseus.core.collection.Tuple;

/**
 * An algorithm that learns from one element at a time and can hand out its current classifier at
 * any point.
 */
@SuppressWarnings("rawtypes")
public interface IIncrementalClassificationAlgorithm extends IClassificationAlgorithm {

	void learnFromElement(Tuple element, int labelAttributePosition);

	IClassifier createCurrentClassifier();
}
