package examples;

import de.briteren.inf.is.odysseus.wrapper.baslercamera.swig.BaslerCamera;
import de.briteren.inf.is.odysseus.wrapper.baslercamera.swig.BaslerCamera.OperationMode;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;

/**
 * Does what a camera transport handler does: initializes the camera system, opens the camera with
 * the serial id given as argument, grabs three frames in PULL mode and three in PUSH mode, and
 * prints each frame's size, time stamp and checksum.
 */
public class CameraExample {

	private static void print(String mode, double timeStamp, ByteBuffer pixels) {
		CRC32 crc = new CRC32();
		crc.update(pixels.duplicate().clear());
		System.out.printf("%s frame: %d bytes, time stamp %.3f ms, CRC32 %08x%n", mode, pixels.capacity(), timeStamp,
				crc.getValue());
	}

	public static void main(String[] args) throws InterruptedException {
		BaslerCamera.initializeSystem();
		CountDownLatch pushed = new CountDownLatch(3);
		BaslerCamera camera = new BaslerCamera(args.length > 0 ? args[0] : "camera-1") {
			@Override
			public void onGrabbed(double timeStamp, ByteBuffer rgb8Pixels) {
				if (pushed.getCount() > 0) {
					print("PUSH", timeStamp, rgb8Pixels);
					pushed.countDown();
				}
			}
		};
		System.out.println("image " + camera.getImageWidth() + " x " + camera.getImageHeight());
		ByteBuffer pixels = ByteBuffer.allocateDirect(camera.getImageWidth() * camera.getImageHeight() * 3);
		camera.start(OperationMode.PULL);
		for (int i = 0; i < 3; i++) {
			if (camera.trigger() && camera.grabRGB8(pixels, 1000)) {
				print("PULL", camera.getLastTimeStamp(), pixels);
			}
		}
		camera.start(OperationMode.PUSH);
		pushed.await();
		camera.stop();
		camera.delete();
		BaslerCamera.shutDownSystem();
	}
}
