/*
 * Declares a configurable classifier learner that checks named parameters against an attribute
 * resolver, creates a set-up instance for given attribute indices, clones itself, and has a name.
 */
package de.briteren.inf.is.odysseus.server.classification.learner;

import de.briteren.inf.is.odysseus.core.sdf.schema.IAttributeResolver;

import java.util.Map;

/**
 * A learning algorithm for classifiers, configured by named parameters.
 */
public interface IClassificationAlgorithm {

	boolean checkParameters(Map<String, Object> parameters, IAttributeResolver attributeResolver);

	IClassificationAlgorithm createInstance(Map<String, Object> parameters, int[] attributeIndices);

	IClassificationAlgorithm clone();

	String getName();
}
