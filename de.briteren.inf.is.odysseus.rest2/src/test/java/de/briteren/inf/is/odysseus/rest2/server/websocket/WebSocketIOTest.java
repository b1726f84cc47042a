/*
 * Checks WebSocketIO.sendText and sendBinary against a real Jetty server that maps "/echo" to
 * Echo. A Client connects and sends "hello", and expects the text reply followed by the binary
 * one. Client collects every incoming message into a queue, and the query websocket tests reuse
 * it.
 */
package de.briteren.inf.is.odysseus.rest2.server.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.junit.jupiter.api.Test;

public class WebSocketIOTest {

	/** Answers every text message with that text and its bytes, both sent through WebSocketIO. */
	public static class Echo implements Session.Listener.AutoDemanding {
		/**
		 * This field is set on open. onWebSocketText relies on open having run first.
		 */
		private Session session;

		@Override
		public void onWebSocketOpen(Session session) {
			this.session = session;
		}

		@Override
		public void onWebSocketText(String message) {
			try {
				WebSocketIO.sendText(session, "text " + message);
				WebSocketIO.sendBinary(session, ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)));
			} catch (Exception e) {
				// Listener methods cannot throw checked exceptions, so failures from sending are
				// wrapped.
				throw new IllegalStateException(e);
			}
		}
	}

	/** Keeps what arrives. */
	public static class Client implements Session.Listener.AutoDemanding {
		/**
		 * A blocking queue is used because Jetty calls the listener on its own threads while the
		 * test polls from its thread.
		 */
		public final BlockingQueue<String> received = new LinkedBlockingQueue<>();

		@Override
		public void onWebSocketText(String message) {
			received.add(message);
		}

		@Override
		public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
			// The "binary " prefix tells binary frames apart from text in the same queue.
			// succeed() tells Jetty the payload has been consumed.
			received.add("binary " + StandardCharsets.UTF_8.decode(payload));
			callback.succeed();
		}
	}

	@Test
	void sendsTextAndBinaryToAClient() throws Exception {
		Server server = new Server(0);
		// Each upgrade to "/echo" gets its own Echo, so every connection keeps its own session.
		server.setHandler(WebSocketUpgradeHandler.from(server,
				container -> container.addMapping("/echo", (request, response, callback) -> new Echo())));
		server.start();
		WebSocketClient webSocketClient = new WebSocketClient();
		webSocketClient.start();
		try {
			Client client = new Client();
			Session session = webSocketClient
					.connect(client, URI.create("ws://localhost:" + server.getURI().getPort() + "/echo"))
					.get(10, TimeUnit.SECONDS);
			session.sendText("hello", Callback.NOOP);
			// The replies arrive in the order Echo sends them, text first and then binary.
			assertEquals("text hello", client.received.poll(10, TimeUnit.SECONDS));
			assertEquals("binary hello", client.received.poll(10, TimeUnit.SECONDS));
			session.close();
		} finally {
			webSocketClient.stop();
			server.stop();
		}
	}
}
