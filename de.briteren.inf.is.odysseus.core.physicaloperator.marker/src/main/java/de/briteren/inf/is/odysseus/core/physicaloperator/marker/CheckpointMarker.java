/*
 * Punctuation that carries a checkpoint's query id, checkpoint id and initiation time along with
 * its point in time. It leaves operators unchanged and ignores merging, so it only marks a
 * position in the stream.
 */
package de.briteren.inf.is.odysseus.core.physicaloperator.marker;

import de.briteren.inf.is.odysseus.core.metadata.PointInTime;
import de.briteren.inf.is.odysseus.core.physicaloperator.AbstractPunctuation;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;

import java.util.Collection;

public class CheckpointMarker extends AbstractMarkerPunctuation {
	private static final long serialVersionUID = -7491888044084419354L;
	private final long checkpointId;
	private final int queryId;
	private final long initiationTime;

	public CheckpointMarker(long point, int queryId, long checkpointId,
			long initiationTime) {
		super(point);
		this.queryId = queryId;
		this.checkpointId = checkpointId;
		this.initiationTime = initiationTime;
	}

	public CheckpointMarker(PointInTime point, int queryId, long checkpointId,
			long initiationTime) {
		super(point);
		this.queryId = queryId;
		this.checkpointId = checkpointId;
		this.initiationTime = initiationTime;
	}

	@Override
	public AbstractPunctuation clone() {
		// Hands back this same instance instead of a copy; the fields this class declares are
		// final.
		return this;
	}

	@Override
	public AbstractPunctuation clone(PointInTime point) {
		// Only the time changes; the query id, checkpoint id and initiation time are carried over.
		return new CheckpointMarker(point, queryId, checkpointId,
				initiationTime);
	}

	@Override
	public String toString() {
		// Prints only the time, so markers of different checkpoints at one time print alike.
		return "CheckpointMarker " + getTime();
	}

	@Override
	public void processOperator(final IPhysicalOperator po) {
		// Checkpoint markers do nothing on the operator itself.
	}

	@Override
	public void merge(final Collection<IMarkerPunctuation> markerPunctuations) {
		// Checkpoint markers are not merged.
	}

	@Override
	public int getQueryId() {
		return this.queryId;
	}

	public long getCheckpointId() {
		return this.checkpointId;
	}

}
