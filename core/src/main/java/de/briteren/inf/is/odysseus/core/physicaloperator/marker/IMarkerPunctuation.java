package de.briteren.inf.is.odysseus.core.physicaloperator.marker;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;

import java.util.Collection;

/**
 * A punctuation that marks a place in the stream of one query.
 */
public interface IMarkerPunctuation {

	int getQueryId();

	/**
	 * What the marker does on an operator it passes.
	 */
	void processOperator(IPhysicalOperator po);

	/**
	 * Merges the markers of the same kind that arrive on other inputs into this one.
	 */
	void merge(Collection<IMarkerPunctuation> markerPunctuations);
}
