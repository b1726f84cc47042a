/*
 * Starts an etcd process on two ephemeral loopback ports with its own temporary data directory and
 * waits until it answers. It then adds user root with role root and enables authentication. close
 * stops the process.
 */
package de.briteren.inf.is.odysseus.server.store.etcd;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import io.etcd.jetcd.Auth;
import io.etcd.jetcd.ByteSequence;
import io.etcd.jetcd.Client;

/**
 * Starts Debian's etcd on free loopback ports with user root (the password the mains use) and
 * authentication enabled.
 */
final class LocalEtcd implements AutoCloseable {

	static final String PASSWORD = "<password>";

	final String endpoints;
	private final Process process;

	LocalEtcd() throws Exception {
		int clientPort = freePort();
		int peerPort = freePort();
		Path dataDir = Files.createTempDirectory("etcd");
		String client = "http://127.0.0.1:" + clientPort;
		String peer = "http://127.0.0.1:" + peerPort;
		// Output and errors both go to etcd.log in the data directory.
		process = new ProcessBuilder("etcd", "--data-dir", dataDir.toString(), "--listen-client-urls", client,
				"--advertise-client-urls", client, "--listen-peer-urls", peer, "--initial-advertise-peer-urls", peer,
				"--initial-cluster", "default=" + peer).redirectErrorStream(true)
				.redirectOutput(dataDir.resolve("etcd.log").toFile()).start();
		endpoints = "ip:///127.0.0.1:" + clientPort;
		try (Client admin = Client.builder().target(endpoints).build()) {
			Auth auth = admin.getAuthClient();
			ByteSequence root = bytes("root");
			// The first userAdd also checks that the server is ready. The process starts
			// asynchronously, so a failure is retried every 200 ms, and the exception of the 51st
			// attempt is rethrown.
			for (int i = 0;; i++) {
				try {
					auth.userAdd(root, bytes(PASSWORD)).get(2, TimeUnit.SECONDS);
					break;
				} catch (Exception e) {
					if (i == 50) {
						throw e;
					}
					Thread.sleep(200);
				}
			}
			// etcd refuses to enable authentication without a root user, so these steps come in
			// this order.
			auth.roleAdd(root).get(5, TimeUnit.SECONDS);
			auth.userGrantRole(root, root).get(5, TimeUnit.SECONDS);
			auth.authEnable().get(5, TimeUnit.SECONDS);
		}
	}

	static ByteSequence bytes(String text) {
		return ByteSequence.from(text, StandardCharsets.UTF_8);
	}

	/**
	 * Asks the system for an unused port and releases it at once so the caller can bind it.
	 */
	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Override
	public void close() throws Exception {
		// destroy only requests termination; waiting up to ten seconds lets the process exit.
		process.destroy();
		process.waitFor(10, TimeUnit.SECONDS);
	}
}
