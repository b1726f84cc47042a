/*
 * Runs the etcd-backed stores against one local etcd server that is started once for the whole
 * class. The store mains run with their console output captured and checked. The store factory is
 * exercised for put and remove, for reuse of a cached connection, and for refusing options that
 * conflict with the cached one. The endpoints are published both as a system property and in each
 * option map built by options.
 */
package de.briteren.inf.is.odysseus.server.store.etcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.server.store.StoreException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EtcdStoreTest {

	private static LocalEtcd etcd;

	@BeforeAll
	static void startEtcd() throws Exception {
		etcd = new LocalEtcd();
		// Set once before any test, so code that reads this property finds the local server.
		System.setProperty("etcd.endpoints", etcd.endpoints);
	}

	@AfterAll
	static void stopEtcd() throws Exception {
		etcd.close();
	}

	/**
	 * Builds options for one user and base path with the shared endpoints and the local server's
	 * password; tests then change single entries.
	 */
	private static OptionMap options(String user, String basePath) {
		OptionMap options = new OptionMap();
		options.setOption(EtcdStore.ENDPOINTS, etcd.endpoints);
		options.setOption(EtcdStore.BASEPATH, basePath);
		options.setOption(EtcdStore.USERNAME, user);
		options.setOption(EtcdStore.PASSWORD, LocalEtcd.PASSWORD);
		return options;
	}

	/**
	 * Sends both standard streams into one buffer while main runs and returns what was printed.
	 * The finally block restores the original streams even when main throws, so later tests print
	 * to the console again.
	 */
	private static String runMain(ThrowingRunnable main) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(buffer, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			main.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	/**
	 * Like Runnable, but the body may throw checked exceptions such as those of main.
	 */
	interface ThrowingRunnable {
		void run() throws Exception;
	}

	@Test
	void etcdStoreMain() throws Exception {
		String output = runMain(() -> EtcdStore.main(new String[0]));
		assertTrue(output.contains("Correct: No new store created!"), output);
		assertTrue(output.contains("StoreException: Cannot create store."), output);
		assertTrue(output.contains("1000"), output);
		// The last thing the main prints is an empty object.
		assertTrue(output.trim().endsWith("{}"), output);
		// Once the main has finished, no cached connection is left behind.
		assertTrue(EtcdStore.connections.isEmpty());
	}

	@Test
	void keyValueEtcdStoreMain() throws Exception {
		String output = runMain(() -> KVEtcdStore.main(new String[0]));
		assertTrue(output.contains("Correct: No new store created!"), output);
		assertTrue(output.contains("StoreException: Cannot create store."), output);
		assertTrue(output.contains("{\"test\": \"e\"}"), output);
		assertTrue(output.trim().endsWith("{}"), output);
	}

	@Test
	void removeReturnsTheOldValueOrNull() {
		@SuppressWarnings("unchecked")
		EtcdStore<String> store = (EtcdStore<String>) new EtcdStore<String>().newInstance(options("root", "/remove"));
		try {
			store.put("k", "v");
			assertTrue(store.containsKey("k"));
			assertEquals("v", store.remove("k"));
			assertFalse(store.containsKey("k"));
			// Removing a key that is already gone yields null instead of throwing.
			assertNull(store.remove("k"));
		} finally {
			store.stop();
		}
	}

	@Test
	void aCachedUserWithAnotherPasswordTimeoutOrBasePathIsRefused() {
		EtcdStore<Long> factory = new EtcdStore<>();
		EtcdStore<?> store = (EtcdStore<?>) factory.newInstance(options("root", "a"));
		try {
			// A trailing slash on the base path still finds the cached store for root, so the same
			// object comes back.
			assertSame(store, factory.newInstance(options("root", "a/")));
			// The same user with a different base path, password or timeout is refused rather than
			// given a second store.
			assertThrows(StoreException.class, () -> factory.newInstance(options("root", "b")));
			OptionMap otherPassword = options("root", "a");
			otherPassword.setOption(EtcdStore.PASSWORD, "other");
			assertThrows(StoreException.class, () -> factory.newInstance(otherPassword));
			OptionMap otherTimeout = options("root", "a");
			otherTimeout.setOption(EtcdStore.TIMEOUT, "2000");
			assertThrows(StoreException.class, () -> factory.newInstance(otherTimeout));
		} finally {
			// Stops the store even when an assertion fails.
			store.stop();
		}
	}

	@Test
	void anEndpointWhereNothingListensFailsWithinTheTimeout() throws Exception {
		OptionMap options = options("root", "");
		// freePort closes its socket before returning, so nothing listens on this port.
		options.setOption(EtcdStore.ENDPOINTS, "ip://127.0.0.1:" + LocalEtcd.freePort());
		options.setOption(EtcdStore.TIMEOUT, "500");
		// Runs the call in another thread and aborts it after five seconds, so a hang fails the
		// test instead of blocking the run.
		assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> assertThrows(StoreException.class, () -> new EtcdStore<Long>().newInstance(options)));
	}
}
