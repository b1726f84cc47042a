/*
 * Runs the line sender in a child JVM with the test class path on a free port, and reads from it
 * over sockets. Its combined output goes to out.log, which tests poll for messages. The child is
 * killed after each test.
 */
package de.briteren.inf.is.odysseus.linesender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts LineSender through its own main in a separate JVM and reads what it serves.
 */
class LineSenderTest {

	@TempDir
	Path dir;

	private Process process;
	private Path log;

	@AfterEach
	void stop() throws Exception {
		if (process != null) {
			// destroyForcibly kills the child even while it is serving. Waiting lets the child end
			// before the temporary folder holding its log is removed.
			process.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
		}
	}

	/**
	 * Writes the header id,value, then the rows 1,v1 up to rows,v<rows>; for example, 3 rows give
	 * four lines.
	 */
	private Path csv(int rows) throws IOException {
		List<String> lines = new ArrayList<>();
		lines.add("id,value");
		for (int i = 1; i <= rows; i++) {
			lines.add(i + ",v" + i);
		}
		return Files.write(dir.resolve("data.csv"), lines);
	}

	private int start(String... args) throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		List<String> cmd = new ArrayList<>(List.of(
				Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), LineSender.class.getName(), "-p", String.valueOf(port)));
		cmd.addAll(List.of(args));
		log = dir.resolve("out.log");
		process = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
		return port;
	}

	private static Socket connect(int port) throws Exception {
		// The child needs time to start and listen, so connecting is retried up to 100 times, 100
		// ms apart.
		for (int i = 0; i < 100; i++) {
			try {
				return new Socket("localhost", port);
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IOException("LineSender did not listen on " + port);
	}

	private static List<String> read(BufferedReader in, int count) throws IOException {
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			lines.add(in.readLine());
		}
		return lines;
	}

	private static BufferedReader reader(Socket socket) throws IOException {
		return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
	}

	@Test
	void servesTheFileLineByLine() throws Exception {
		int port = start(csv(3).toString());
		try (Socket socket = connect(port)) {
			assertEquals(List.of("id,value", "1,v1", "2,v2", "3,v3"), read(reader(socket), 4));
		}
	}

	@Test
	void skipsTheHeaderOncePerPass() throws Exception {
		int port = start("-s", "-r", "-d", "1", csv(2).toString());
		try (Socket socket = connect(port)) {
			// With -s and -r the header is left out of every pass, so the two rows repeat: 1, 2,
			// 1, 2, 1.
			assertEquals(List.of("1,v1", "2,v2", "1,v1", "2,v2", "1,v1"), read(reader(socket), 5));
		}
	}

	@Test
	void repeatsUntilTheClientDisconnects() throws Exception {
		int port = start("-r", "-d", "1", "-s", csv(2).toString());
		try (Socket socket = connect(port)) {
			read(reader(socket), 20);
		}
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			// Once the client closes after 20 lines, the sender must end the serving thread and
			// log that it did.
			while (!Files.readString(log).contains("Serving thread terminated")) {
				Thread.sleep(50);
			}
		});
	}

	@Test
	void noPauseForADelayOfZeroOrLess() throws Exception {
		// With a delay of -1 and 1000 rows, 2500 lines must arrive within 20 seconds. Index 1000
		// starts the second pass, and index 2499 is row 500 of the third.
		int port = start("-r", "-s", "-d", "-1", csv(1000).toString());
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
			try (Socket socket = connect(port)) {
				List<String> lines = read(reader(socket), 2500);
				assertEquals("1,v1", lines.get(1000));
				assertEquals("500,v500", lines.get(2499));
			}
		});
	}

	@Test
	void aSecondClientGetsItsOwnPass() throws Exception {
		int port = start("-d", "20", csv(50).toString());
		// Every client gets its own pass from the header: a later third client starts at id,value,
		// and the first client continues at 3,v3.
		try (Socket first = connect(port); Socket second = connect(port)) {
			BufferedReader one = reader(first);
			assertEquals(List.of("id,value", "1,v1", "2,v2"), read(one, 3));
			try (Socket third = connect(port)) {
				assertEquals(List.of("id,value", "1,v1"), read(reader(third), 2));
			}
			assertEquals("3,v3", one.readLine());
			assertEquals("id,value", reader(second).readLine());
		}
	}

	@Test
	void anUnreadableFileEndsOnlyTheServingThread() throws Exception {
		// A missing file ends the serving thread and logs FileNotFoundException, while the process
		// keeps running.
		int port = start(new File(dir.toFile(), "missing.csv").toString());
		try (Socket socket = connect(port)) {
			assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
				while (!Files.readString(log).contains("Serving thread terminated")) {
					Thread.sleep(50);
				}
			});
			assertTrue(Files.readString(log).contains("FileNotFoundException"));
			assertTrue(process.isAlive());
		}
	}
}
