package de.briteren.inf.is.odysseus.server.classification.learner;

import de.briteren.inf.is.odysseus.core.collection.Tuple;

/**
 * A learned model that assigns a class label to an element.
 */
@SuppressWarnings("rawtypes")
public interface IClassifier {

	String classify(Tuple element);

	IClassifier clone();
}
