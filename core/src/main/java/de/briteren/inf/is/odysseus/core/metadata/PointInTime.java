/*
 * Wraps one immutable long on the stream's time line; toString gives the bare number, such as
 * "42".
 */
package de.briteren.inf.is.odysseus.core.metadata;

import java.io.Serializable;

/**
 * A point on the stream's time line.
 */
public class PointInTime implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long point;

	public PointInTime(long point) {
		this.point = point;
	}

	@Override
	public String toString() {
		return String.valueOf(point);
	}
}
