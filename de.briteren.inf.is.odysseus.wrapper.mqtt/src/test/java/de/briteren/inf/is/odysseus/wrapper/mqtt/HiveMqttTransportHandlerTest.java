/*
 * Runs the MQTT transport handler against a local broker the way the engine does: create a handler
 * from options, open it for input or output, send or receive payloads, and close it. A stub
 * protocol handler collects the received payloads in a queue, so tests wait for messages with a
 * timeout instead of sleeping. Other tests cover option validation, sending while unconnected, a
 * topic changed after opening, broker address forms, no reconnection after a failed connect, and
 * which options make two handlers semantically equal.
 */
package de.briteren.inf.is.odysseus.wrapper.mqtt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.datahandler.IStreamObjectDataHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportHandler;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Does what the engine does with a transport handler, against a local broker.
 */
class HiveMqttTransportHandlerTest {

	/**
	 * Gives every handler a distinct client id, because a broker disconnects an existing session
	 * when another client connects with the same id.
	 */
	private static final AtomicInteger ids = new AtomicInteger();
	private static LocalMosquitto broker;

	@BeforeAll
	static void startBroker() throws Exception {
		broker = new LocalMosquitto();
	}

	@AfterAll
	static void stopBroker() throws Exception {
		broker.close();
	}

	/** Collects the payloads that the transport handler hands on. */
	static class Received implements IProtocolHandler<byte[]> {
		final BlockingQueue<String> messages = new LinkedBlockingQueue<>();

		@Override
		public void process(ByteBuffer message) {
			// Each message is decoded as UTF-8 text, which consumes the buffer's remaining bytes.
			messages.add(StandardCharsets.UTF_8.decode(message).toString());
		}

		String next() throws InterruptedException {
			// Returns null after ten seconds without a message, so a lost message fails the
			// assertion rather than hanging the test.
			return messages.poll(10, TimeUnit.SECONDS);
		}

		@Override
		public IProtocolHandler<byte[]> createInstance(ITransportDirection direction, IAccessPattern access,
				OptionMap options, IStreamObjectDataHandler<byte[]> dataHandler) {
			// Returns a new collector, not this one; tests pass their own instance straight to the
			// transport handler.
			return new Received();
		}

		@Override
		public String getName() {
			return "Received";
		}

		@Override
		public boolean isSemanticallyEqualImpl(IProtocolHandler<?> other) {
			return false;
		}

		/**
		 * Messages arrive only through process, and outgoing objects are ignored.
		 */
		@Override
		public void write(byte[] object) {
		}
	}

	/**
	 * The defaults are the given topic, the local broker as a tcp URL, a fresh client id and
	 * connection_timeout 10. The alternating key and value arguments are set after them, so a
	 * repeated key such as client_id or connection_timeout takes the later value.
	 */
	private static OptionMap options(String topic, Object... keysAndValues) {
		OptionMap options = new OptionMap();
		options.setOption("topic", topic);
		options.setOption("broker", "tcp://127.0.0.1:" + broker.port);
		options.setOption("client_id", "test" + ids.incrementAndGet());
		options.setOption("connection_timeout", "10");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			options.setOption((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return options;
	}

	private static ITransportHandler create(IProtocolHandler<?> protocolHandler, OptionMap options) {
		// The handler built here serves only as a factory; createInstance returns the configured
		// handler.
		return new HiveMqttTransportHandler().createInstance(protocolHandler, options);
	}

	@ParameterizedTest
	@CsvSource({ "3,false", "3,true", "5,false", "5,true" })
	void subscribeReceiveAndPublish(int version, boolean withUser) throws Exception {
		// A topic per parameter combination keeps the four runs from receiving each other's
		// messages.
		String topic = "sensors/" + version + "/" + withUser;
		Object[] extra = withUser
				? new Object[] { "mqtt_version", version, "username", LocalMosquitto.USER, "password", LocalMosquitto.PASSWORD }
				: new Object[] { "mqtt_version", version };
		Received received = new Received();
		ITransportHandler in = create(received, options(topic, extra));
		ITransportHandler out = create(new Received(), options(topic, extra));
		// The subscriber opens before the publisher, because messages published before the
		// subscription exists are not delivered to it.
		in.processInOpen();
		out.processOutOpen();
		try {
			out.send("21.5".getBytes(StandardCharsets.UTF_8));
			out.send("22.0".getBytes(StandardCharsets.UTF_8));
			// Two messages from one publisher on one topic arrive in the order sent.
			assertEquals("21.5", received.next());
			assertEquals("22.0", received.next());
		} finally {
			// Closes both handlers even when an assertion fails.
			out.processOutClose();
			in.processInClose();
		}
	}

	@Test
	void aWrongPasswordFailsToConnect() {
		// With reconnect off and a connection timeout of 2, the refused login surfaces from open
		// as an IOException instead of retries.
		ITransportHandler out = create(new Received(), options("t", "username", LocalMosquitto.USER, "password", "wrong",
				"automatic_reconnect", "false", "connection_timeout", "2"));
		assertThrows(IOException.class, out::processOutOpen);
	}

	@Test
	void optionErrors() {
		// Removes each required option in turn; the error message must name it.
		for (String required : new String[] { "topic", "broker", "client_id" }) {
			OptionMap options = options("t");
			options.removeOption(required);
			IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> create(new Received(), options));
			assertTrue(e.getMessage().contains(required), e.getMessage());
		}
		// Values out of range: qos 3, a zero timeout, version 4 where 3 and 5 are accepted, and
		// zero for the in-flight limit and the keep-alive.
		assertThrows(IllegalArgumentException.class, () -> create(new Received(), options("t", "qos", "3")));
		assertThrows(IllegalArgumentException.class, () -> create(new Received(), options("t", "connection_timeout", "0")));
		assertThrows(IllegalArgumentException.class, () -> create(new Received(), options("t", "mqtt_version", "4")));
		assertThrows(IllegalArgumentException.class, () -> create(new Received(), options("t", "max_in_flight_messages", "0")));
		assertThrows(IllegalArgumentException.class, () -> create(new Received(), options("t", "keep_alive_interval", "0")));
	}

	@Test
	void sendBeforeOpenFails() throws Exception {
		ITransportHandler out = create(new Received(), options("t"));
		// Sending before open fails with a fixed message, and after close it fails again.
		IOException e = assertThrows(IOException.class, () -> out.send(new byte[] { 1 }));
		assertEquals("MQTT client is not connected", e.getMessage());
		out.processOutOpen();
		out.processOutClose();
		assertThrows(IOException.class, () -> out.send(new byte[] { 1 }));
	}

	@Test
	void aNewTopicInTheOptionsIsUsedByLaterPublishes() throws Exception {
		Received first = new Received();
		Received second = new Received();
		// The two subscribers use different MQTT versions: 5 for the first and the default for the
		// second.
		ITransportHandler inFirst = create(first, options("rooms/a", "mqtt_version", "5"));
		ITransportHandler inSecond = create(second, options("rooms/b"));
		OptionMap outOptions = options("rooms/a");
		ITransportHandler out = create(new Received(), outOptions);
		inFirst.processInOpen();
		inSecond.processInOpen();
		out.processOutOpen();
		try {
			out.send("one".getBytes(StandardCharsets.UTF_8));
			assertEquals("one", first.next());
			// The option map is shared with the open handler, so this change, written with an
			// upper-case key, sends the next publish to rooms/b.
			outOptions.setOption("TOPIC", "rooms/b");
			out.send("two".getBytes(StandardCharsets.UTF_8));
			assertEquals("two", second.next());
			// Nothing reached rooms/a, so "two" went only to the new topic.
			assertTrue(first.messages.isEmpty());
		} finally {
			out.processOutClose();
			inFirst.processInClose();
			inSecond.processInClose();
		}
	}

	@Test
	void brokerAsUrlWithPortSslUrlOrBareHost() throws Exception {
		Received received = new Received();
		// A host and port without a scheme also reach the broker.
		ITransportHandler in = create(received, options("bare", "broker", "127.0.0.1:" + broker.port));
		ITransportHandler out = create(new Received(), options("bare"));
		in.processInOpen();
		out.processOutOpen();
		out.send(new byte[] { 'x' });
		assertEquals("x", received.next());
		out.processOutClose();
		in.processInClose();

		OptionMap ssl = options("t", "broker", "ssl://mqtt.example", "use_ssl", "true", "client_id", "c");
		OptionMap explicitSsl = options("t", "broker", "mqtt.example:8883", "client_id", "c");
		OptionMap tcp = options("t", "broker", "tcp://mqtt.example", "client_id", "c");
		OptionMap bare = options("t", "broker", "mqtt.example", "client_id", "c");
		assertTrue(create(null, ssl).isSemanticallyEqualImpl(create(null, explicitSsl)));
		assertTrue(create(null, tcp).isSemanticallyEqualImpl(create(null, bare)));
		assertFalse(create(null, tcp).isSemanticallyEqualImpl(create(null, ssl)));
		// the ssl:// prefix alone turns TLS on, which the plain listener of the broker refuses
		assertTrue(create(null, options("t", "broker", "ssl://mqtt.example", "client_id", "c")).isSemanticallyEqualImpl(create(null, explicitSsl)));
		// With automatic reconnect off, the failed TLS connection ends open with an IOException
		// within the short timeout.
		ITransportHandler tls = create(null, options("t", "broker", "ssl://127.0.0.1:" + broker.port, "automatic_reconnect", "false",
				"connection_timeout", "2"));
		assertThrows(IOException.class, tls::processOutOpen);
	}

	@ParameterizedTest
	@ValueSource(ints = { 3, 5 })
	void aClientWhoseConnectFailedDoesNotReconnectLater(int version) throws Exception {
		int port;
		// Binding port 0 and closing the socket again yields a port where nothing listens.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		ITransportHandler out = create(null, options("t", "broker", "tcp://127.0.0.1:" + port, "connection_timeout", "1",
				"mqtt_version", version));
		assertThrows(IOException.class, out::processOutOpen);
		// Listening on that port afterwards catches any reconnect attempt; an accept timeout shows
		// that none came.
		try (ServerSocket later = new ServerSocket(port)) {
			// the library retries after about 1, 2 and 4 seconds
			later.setSoTimeout(4000);
			assertThrows(SocketTimeoutException.class, () -> later.accept().close());
		}
	}

	@Test
	void semanticEqualityComparesTopicHostPortAndClientId() {
		OptionMap a = options("t", "client_id", "c", "qos", "0");
		OptionMap sameButQos = options("t", "client_id", "c", "qos", "2", "mqtt_version", "5");
		// qos and mqtt_version do not affect equality, topic and client id do, and null compares
		// unequal.
		assertTrue(create(null, a).isSemanticallyEqualImpl(create(null, sameButQos)));
		assertFalse(create(null, a).isSemanticallyEqualImpl(create(null, options("u", "client_id", "c"))));
		assertFalse(create(null, a).isSemanticallyEqualImpl(create(null, options("t", "client_id", "d"))));
		assertFalse(create(null, a).isSemanticallyEqualImpl(null));
	}
}
