/*
 * Publishes the messages given on the command line over MQTT and prints them as they come back in
 * on the same topic. main derives two transport handlers from one prototype. The input handler
 * feeds a Printer protocol handler, and the output handler has no protocol handler. Both get the
 * same broker, topic and QoS 1 but different client ids. The input side is opened first, then the
 * output side sends each message. main then waits on the Printer's latch before closing output,
 * then input.
 */
package examples;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.datahandler.IStreamObjectDataHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportHandler;
import de.briteren.inf.is.odysseus.wrapper.mqtt.HiveMqttTransportHandler;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Does what the engine does with the MQTT2 transport handler: creates one handler for input and
 * one for output, opens them, publishes the messages given after broker and topic, and prints what
 * the input handler receives. Arguments: broker topic message...
 */
public class MqttExample {

	/** Prints each received message. */
	static class Printer implements IProtocolHandler<String> {
		/**
		 * Counted down once per received message; main waits on it until it reaches zero.
		 */
		final CountDownLatch expected;

		Printer(int count) {
			expected = new CountDownLatch(count);
		}

		@Override
		public void process(ByteBuffer message) {
			System.out.println("received: " + StandardCharsets.UTF_8.decode(message));
			expected.countDown();
		}

		@Override
		public void write(String object) {
		}

		@Override
		public IProtocolHandler<String> createInstance(ITransportDirection direction, IAccessPattern access,
				OptionMap options, IStreamObjectDataHandler<String> dataHandler) {
			// A copy made this way expects no messages, so its latch is already open; main passes
			// the Printer it built directly to the transport handler instead.
			return new Printer(0);
		}

		@Override
		public String getName() {
			return "Printer";
		}

		@Override
		public boolean isSemanticallyEqualImpl(IProtocolHandler<?> other) {
			return false;
		}
	}

	/**
	 * Each handler gets its own client id because an MQTT broker disconnects a connected client
	 * when another connects with the same id.
	 */
	private static OptionMap options(String broker, String topic, String clientId) {
		OptionMap options = new OptionMap();
		options.setOption("broker", broker);
		options.setOption("topic", topic);
		options.setOption("client_id", clientId);
		options.setOption("qos", "1");
		return options;
	}

	public static void main(String[] args) throws Exception {
		// The first two arguments are broker and topic, so "b t x y" expects 2 messages. With no
		// messages the count is 0 and the wait returns at once. With fewer than two arguments the
		// count is negative, and CountDownLatch throws IllegalArgumentException.
		Printer printer = new Printer(args.length - 2);
		ITransportHandler prototype = new HiveMqttTransportHandler();
		ITransportHandler in = prototype.createInstance(printer, options(args[0], args[1], "example-in"));
		ITransportHandler out = prototype.createInstance(null, options(args[0], args[1], "example-out"));
		in.processInOpen();
		out.processOutOpen();
		for (int i = 2; i < args.length; i++) {
			System.out.println("sent:     " + args[i]);
			out.send(args[i].getBytes(StandardCharsets.UTF_8));
		}
		// Returns once all messages have arrived or after ten seconds; the result is ignored, so
		// missing messages still lead to closing.
		printer.expected.await(10, TimeUnit.SECONDS);
		out.processOutClose();
		in.processInClose();
	}
}
