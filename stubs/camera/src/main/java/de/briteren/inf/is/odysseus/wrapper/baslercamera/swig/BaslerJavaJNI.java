/*
 * Stand-in for the camera wrapper's native glue (the JNI library) and for one camera device per
 * serial id. A camera computes its frames: RGB8 pixels whose values follow from the frame number
 * and the position, so each frame differs. PUSH mode runs a grab loop that calls the Java object's
 * onGrabbed; PULL mode delivers a frame per trigger to grabRGB8. The native library and the
 * devices are not part of this project.
 */
package de.briteren.inf.is.odysseus.wrapper.baslercamera.swig;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BaslerJavaJNI {

	/** Image height in lines; the width is the line length. */
	static final int HEIGHT = 48;
	private static final int PUSH = 0;
	private static final long FRAME_PAUSE_MILLIS = 20;

	private static final Map<Long, Camera> cameras = new ConcurrentHashMap<>();
	private static final AtomicLong nextPointer = new AtomicLong(1);
	private static volatile boolean systemInitialized;

	/** The device and the native object behind one BaslerCamera. */
	private static final class Camera {
		final long openedNanos = System.nanoTime();
		BaslerCamera director;
		int width = 64;
		long frames;
		double lastTimeStamp;
		boolean pull;
		boolean triggered;
		Thread grabLoop;

		int size() {
			return width * HEIGHT * 3;
		}

		/** Takes the next frame into the buffer, from its position 0; returns its time stamp in ms. */
		synchronized double grab(ByteBuffer pixels) {
			long frame = frames++;
			for (int i = 0; i < size(); i++) {
				pixels.put(i, (byte) (frame * 7 + i));
			}
			lastTimeStamp = (System.nanoTime() - openedNanos) / 1e6;
			return lastTimeStamp;
		}
	}

	private static Camera camera(long cPtr) {
		Camera camera = cameras.get(cPtr);
		if (camera == null) {
			throw new RuntimeException("No camera at " + cPtr);
		}
		return camera;
	}

	public static int BaslerCamera_PUSH_get() {
		return PUSH;
	}

	public static void BaslerCamera_initializeSystem() {
		systemInitialized = true;
	}

	public static void BaslerCamera_shutDownSystem() {
		systemInitialized = false;
	}

	public static boolean BaslerCamera_isSystemInitialized() {
		return systemInitialized;
	}

	public static long new_BaslerCamera(String serialID) {
		if (!systemInitialized) {
			throw new RuntimeException("Camera system not initialized, cannot open camera " + serialID);
		}
		long cPtr = nextPointer.getAndIncrement();
		cameras.put(cPtr, new Camera());
		return cPtr;
	}

	public static void delete_BaslerCamera(long cPtr) {
		BaslerCamera_stop(cPtr, null);
		cameras.remove(cPtr);
	}

	/** Keeps the Java object that receives the callbacks. */
	public static void BaslerCamera_director_connect(BaslerCamera self, long cPtr, boolean memOwn, boolean weakGlobal) {
		camera(cPtr).director = self;
	}

	/** The stand-in holds a plain reference to the Java object whoever owns the native one. */
	public static void BaslerCamera_change_ownership(BaslerCamera self, long cPtr, boolean takeOrRelease) {
	}

	public static void BaslerCamera_start(long cPtr, BaslerCamera self, int mode) {
		Camera camera = camera(cPtr);
		BaslerCamera_stop(cPtr, self);
		synchronized (camera) {
			camera.pull = mode != PUSH;
			if (camera.pull) {
				return;
			}
			ByteBuffer pixels = ByteBuffer.allocateDirect(camera.size());
			camera.grabLoop = new Thread(() -> {
				try {
					while (!Thread.currentThread().isInterrupted()) {
						camera.director.onGrabbed(camera.grab(pixels), pixels);
						Thread.sleep(FRAME_PAUSE_MILLIS);
					}
				} catch (InterruptedException e) {
					// stopped
				}
			}, "camera grab loop");
			camera.grabLoop.start();
		}
	}

	public static void BaslerCamera_stop(long cPtr, BaslerCamera self) {
		Camera camera = camera(cPtr);
		Thread grabLoop;
		synchronized (camera) {
			camera.pull = false;
			camera.triggered = false;
			grabLoop = camera.grabLoop;
			camera.grabLoop = null;
		}
		if (grabLoop != null) {
			grabLoop.interrupt();
			if (grabLoop != Thread.currentThread()) {
				try {
					grabLoop.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	public static void BaslerCamera_setLineLength(long cPtr, BaslerCamera self, int length) {
		Camera camera = camera(cPtr);
		synchronized (camera) {
			camera.width = length;
		}
	}

	/** A software trigger; only a camera started in PULL mode takes it. */
	public static boolean BaslerCamera_trigger(long cPtr, BaslerCamera self) {
		Camera camera = camera(cPtr);
		synchronized (camera) {
			if (!camera.pull) {
				return false;
			}
			camera.triggered = true;
			camera.notifyAll();
			return true;
		}
	}

	/** Fills the caller's buffer with the triggered frame; false when none came within the timeout. */
	public static boolean BaslerCamera_grabRGB8(long cPtr, BaslerCamera self, ByteBuffer rgb8Pixels, long timeoutMillis) {
		Camera camera = camera(cPtr);
		synchronized (camera) {
			long end = System.currentTimeMillis() + timeoutMillis;
			try {
				while (!camera.triggered && System.currentTimeMillis() < end) {
					camera.wait(Math.max(1, end - System.currentTimeMillis()));
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (!camera.triggered) {
				return false;
			}
			camera.triggered = false;
			camera.grab(rgb8Pixels);
			return true;
		}
	}

	public static int BaslerCamera_getImageWidth(long cPtr, BaslerCamera self) {
		Camera camera = camera(cPtr);
		synchronized (camera) {
			return camera.width;
		}
	}

	public static int BaslerCamera_getImageHeight(long cPtr, BaslerCamera self) {
		return HEIGHT;
	}

	public static double BaslerCamera_getLastTimeStamp(long cPtr, BaslerCamera self) {
		Camera camera = camera(cPtr);
		synchronized (camera) {
			return camera.lastTimeStamp;
		}
	}

	/** The native base class does nothing with a grabbed frame. */
	public static void BaslerCamera_onGrabbed(long cPtr, BaslerCamera self, double timeStamp, ByteBuffer rgb8Pixels) {
	}

	public static void BaslerCamera_onGrabbedSwigExplicitBaslerCamera(long cPtr, BaslerCamera self, double timeStamp,
			ByteBuffer rgb8Pixels) {
	}
}
