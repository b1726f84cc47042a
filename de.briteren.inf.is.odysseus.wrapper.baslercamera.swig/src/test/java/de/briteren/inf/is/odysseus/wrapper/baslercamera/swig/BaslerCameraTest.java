/*
 * Drives a camera through the lifecycle a transport handler uses. It initializes the system, grabs
 * triggered frames in pull mode, receives frames through the onGrabbed callback in push mode, then
 * stops and deletes the camera and shuts the system down. The second test checks how the operation
 * modes map to and from their numeric values.
 */
package de.briteren.inf.is.odysseus.wrapper.baslercamera.swig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.wrapper.baslercamera.swig.BaslerCamera.OperationMode;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Does what a transport handler does with the camera: opens it, grabs frames on trigger and as they
 * are pushed, stops and deletes it.
 */
class BaslerCameraTest {

	@Test
	void grabsFramesInPullAndPushMode() throws Exception {
		BaslerCamera.initializeSystem();
		BlockingQueue<ByteBuffer> pushed = new LinkedBlockingQueue<>();
		BaslerCamera camera = new BaslerCamera("cam-1") {
			@Override
			public void onGrabbed(double timeStamp, ByteBuffer rgb8Pixels) {
				// Copies the full capacity of the passed buffer. duplicate().clear() reads from
				// position zero without moving the caller's position, and flip readies the copy
				// for reading once it is queued.
				ByteBuffer copy = ByteBuffer.allocate(rgb8Pixels.capacity());
				copy.put(rgb8Pixels.duplicate().clear());
				pushed.add(copy.flip());
			}
		};
		try {
			// With line length 8, a pushed frame holds 8 × height × 3 RGB bytes, for example 144
			// for a height of 6.
			camera.setLineLength(8);
			ByteBuffer first = ByteBuffer.allocate(camera.getImageWidth() * camera.getImageHeight() * 3);
			ByteBuffer second = ByteBuffer.allocate(first.capacity());
			camera.start(OperationMode.PULL);
			// Without a trigger, no frame arrives within 10 ms.
			assertFalse(camera.grabRGB8(first, 10));
			assertTrue(camera.trigger());
			assertTrue(camera.grabRGB8(first, 1000));
			double firstTime = camera.getLastTimeStamp();
			assertTrue(camera.trigger());
			assertTrue(camera.grabRGB8(second, 1000));
			assertNotEquals(first, second);
			// Each triggered frame carries a later timestamp than the one before.
			assertTrue(camera.getLastTimeStamp() > firstTime);
			camera.start(OperationMode.PUSH);
			ByteBuffer a = pushed.poll(5, TimeUnit.SECONDS);
			ByteBuffer b = pushed.poll(5, TimeUnit.SECONDS);
			camera.stop();
			assertEquals(8 * camera.getImageHeight() * 3, a.remaining());
			assertNotEquals(a, b);
			pushed.clear();
			// After stop and clearing, 100 ms with no new frame shows the callback has ended.
			Thread.sleep(100);
			assertTrue(pushed.isEmpty());
		} finally {
			// delete and shutDownSystem run even when an assertion fails, leaving the system
			// uninitialized.
			camera.delete();
			BaslerCamera.shutDownSystem();
		}
		assertFalse(BaslerCamera.isSystemInitialized());
	}

	@Test
	void pullFollowsPushAndValuesMapBackToModes() {
		// PULL's value is one above PUSH's, and the value after PULL maps to no mode.
		assertEquals(OperationMode.PUSH.swigValue() + 1, OperationMode.PULL.swigValue());
		assertSame(OperationMode.PUSH, OperationMode.swigToEnum(OperationMode.PUSH.swigValue()));
		assertSame(OperationMode.PULL, OperationMode.swigToEnum(OperationMode.PULL.swigValue()));
		assertThrows(IllegalArgumentException.class, () -> OperationMode.swigToEnum(OperationMode.PULL.swigValue() + 1));
	}
}
