package de.briteren.inf.is.odysseus.core.physicaloperator;

import de.briteren.inf.is.odysseus.core.metadata.PointInTime;

import java.io.Serializable;

/**
 * A stream element that carries no data, only a point in time.
 */
public abstract class AbstractPunctuation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PointInTime time;

	protected AbstractPunctuation(long point) {
		this(new PointInTime(point));
	}

	protected AbstractPunctuation(PointInTime point) {
		this.time = point;
	}

	public PointInTime getTime() {
		return time;
	}

	@Override
	public abstract AbstractPunctuation clone();

	/**
	 * The same punctuation at another point in time.
	 */
	public abstract AbstractPunctuation clone(PointInTime point);
}
