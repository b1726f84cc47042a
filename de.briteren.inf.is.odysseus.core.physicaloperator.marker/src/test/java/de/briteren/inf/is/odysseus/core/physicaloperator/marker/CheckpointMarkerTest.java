/*
 * Checks that cloning a checkpoint marker onto a new point in time replaces its time and keeps its
 * query and checkpoint ids.
 */
package de.briteren.inf.is.odysseus.core.physicaloperator.marker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.briteren.inf.is.odysseus.core.metadata.PointInTime;

import org.junit.jupiter.api.Test;

class CheckpointMarkerTest {

	@Test
	void aMarkerMovedToAnotherPointKeepsItsQueryAndCheckpoint() {
		// 100 is what toString shows, while 7 and 3 come back as the query and checkpoint ids
		// after the clone.
		CheckpointMarker marker = new CheckpointMarker(100, 7, 3, 90);
		assertEquals("CheckpointMarker 100", marker.toString());
		PointInTime later = new PointInTime(250);
		CheckpointMarker moved = (CheckpointMarker) marker.clone(later);
		// assertSame requires that the clone hold the given PointInTime object itself, not a copy.
		assertSame(later, moved.getTime());
		assertEquals(7, moved.getQueryId());
		assertEquals(3, moved.getCheckpointId());
	}
}
