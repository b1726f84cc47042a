package de.briteren.inf.is.odysseus.server.classification.learner;

import java.io.Serializable;

/**
 * Base of classifiers that travel through a stream, and therefore are serializable.
 */
public abstract class AbstractClassifier implements IClassifier, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public abstract AbstractClassifier clone();
}
