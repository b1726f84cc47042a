package de.briteren.inf.is.odysseus.server.classification.learner.hatt;

/**
 * Scores splits; getRange feeds the Hoeffding bound, and position -1 means no split.
 */
public interface SplitCriterion {

	double getRange(int numOfClasses);	
	double evaluate(LearningNode node);
	double evaluateSplit(int attributePosition, LearningNode node);
}
