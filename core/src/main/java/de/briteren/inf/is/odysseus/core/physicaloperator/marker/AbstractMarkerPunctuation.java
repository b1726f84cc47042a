/*
 * Joins the punctuation base, which keeps the time, to the marker interface. Both constructors
 * only pass the time up, leaving query id, operator handling, merging and cloning to subclasses.
 */
package de.briteren.inf.is.odysseus.core.physicaloperator.marker;

import de.briteren.inf.is.odysseus.core.metadata.PointInTime;
import de.briteren.inf.is.odysseus.core.physicaloperator.AbstractPunctuation;

/**
 * Base of the marker punctuations.
 */
public abstract class AbstractMarkerPunctuation extends AbstractPunctuation implements IMarkerPunctuation {

	private static final long serialVersionUID = 1L;

	protected AbstractMarkerPunctuation(long point) {
		super(point);
	}

	protected AbstractMarkerPunctuation(PointInTime point) {
		super(point);
	}
}
