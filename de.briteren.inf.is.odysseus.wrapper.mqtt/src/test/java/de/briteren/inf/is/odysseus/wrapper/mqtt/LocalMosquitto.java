/*
 * Starts a mosquitto broker for tests on a loopback port. A ServerSocket on port 0 picks the free
 * port, and mosquitto_passwd writes a password file into a new temp directory next to the
 * generated config. The constructor returns only once a TCP connect to that port succeeds, and
 * close stops the process, so use it in try-with-resources.
 */
package de.briteren.inf.is.odysseus.wrapper.mqtt;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Starts Debian's mosquitto on a free loopback port. Anonymous clients are let in; the user "user"
 * must give the password "secret".
 */
final class LocalMosquitto implements AutoCloseable {

	static final String USER = "user";
	static final String PASSWORD = "secret";

	final int port;
	private final Process process;

	LocalMosquitto() throws Exception {
		// Port 0 lets the OS choose. The socket is closed at once so the broker can bind the port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Path dir = Files.createTempDirectory("mosquitto");
		Path passwords = dir.resolve("passwords");
		// -c creates the password file and -b takes the password from the command line.
		new ProcessBuilder("mosquitto_passwd", "-c", "-b", passwords.toString(), USER, PASSWORD).inheritIO().start()
				.waitFor(10, TimeUnit.SECONDS);
		Path config = Files.writeString(dir.resolve("mosquitto.conf"), "user root\nlistener " + port
				+ " 127.0.0.1\nallow_anonymous true\npassword_file " + passwords + "\n");
		String binary = Files.exists(Path.of("/usr/sbin/mosquitto")) ? "/usr/sbin/mosquitto" : "mosquitto";
		process = new ProcessBuilder(binary, "-c", config.toString()).redirectErrorStream(true)
				.redirectOutput(dir.resolve("mosquitto.log").toFile()).start();
		// 100 tries at 100 ms give the broker about ten seconds.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IOException("mosquitto did not start on port " + port);
	}

	@Override
	public void close() throws Exception {
		process.destroy();
		process.waitFor(10, TimeUnit.SECONDS);
	}
}
