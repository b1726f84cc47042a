/*
 * Drives ThriftProtocolHandler the way the engine does. Each handler comes from the prototype's
 * createInstance, with options and a schema supplier. roundTrip writes a tuple into SentMessages
 * and checks the bytes against Thrift's own serialization of the reference Measurement, then feeds
 * those bytes back through process and returns the tuple handed to the transfer consumer. Further
 * tests check that read tuples follow the schema's order, that a missing schema is refused, and
 * that an unknown class name leaves the converter null.
 */
package de.briteren.inf.is.odysseus.wrapper.objectwrapper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.wrapper.objectwrapper.data.Measurement;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.junit.jupiter.api.Test;

/**
 * Does what the engine does with the protocol handler: creates it from the prototype with a
 * direction, an access pattern, a data handler with a schema and options, and sends tuples
 * through it both ways.
 */
class ThriftProtocolHandlerTest {

	/**
	 * The seven attributes are in the same order as the Measurement constructor arguments in
	 * measurement(), so tuple i and field i hold the same value.
	 */
	private static final SDFSchema SCHEMA = new SDFSchema("measurements", List.of(
			new SDFAttribute("m", "sensor", SDFDatatype.STRING), new SDFAttribute("m", "valid", SDFDatatype.BOOLEAN),
			new SDFAttribute("m", "count", SDFDatatype.INTEGER), new SDFAttribute("m", "time", SDFDatatype.LONG),
			new SDFAttribute("m", "value", SDFDatatype.DOUBLE), new SDFAttribute("m", "raw", SDFDatatype.BINARY),
			new SDFAttribute("m", "tags", SDFDatatype.LIST)));

	/**
	 * Arguments alternate option name and value, so ("generated_class", X, "compact", "true") sets
	 * two options. An odd count fails at keysAndValues[i + 1].
	 */
	private static ThriftProtocolHandler create(SDFSchema schema, String... keysAndValues) {
		OptionMap options = new OptionMap();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			options.setOption(keysAndValues[i], keysAndValues[i + 1]);
		}
		// The last argument supplies the schema. Passing null here is how
		// aDataHandlerWithoutSchemaIsRefused triggers the refusal.
		IProtocolHandler<Tuple<IMetaAttribute>> handler = new ThriftProtocolHandler().createInstance(ITransportDirection.OUT,
				IAccessPattern.PUSH, options, () -> schema);
		return (ThriftProtocolHandler) handler;
	}

	private static Tuple<IMetaAttribute> tuple(Object... values) {
		Tuple<IMetaAttribute> tuple = new Tuple<>(values.length, false);
		for (int i = 0; i < values.length; i++) {
			tuple.setAttribute(i, values[i]);
		}
		return tuple;
	}

	private static Measurement measurement() {
		// Holds the same values as the tuples in the binary and compact tests, with raw as a
		// ByteBuffer and tags as a List.
		return new Measurement("s1", true, 3, 1700000000000L, 21.5, ByteBuffer.wrap(new byte[] { 1, 2 }), List.of("a", "b"));
	}

	/**
	 * The expected bytes always come from measurement(), so this works only for tuples carrying
	 * exactly those values. write must send at least one message.
	 */
	private static Tuple<IMetaAttribute> roundTrip(ThriftProtocolHandler handler, Tuple<IMetaAttribute> tuple,
			TProtocolFactory expectedEncoding) throws Exception {
		SentMessages sent = new SentMessages();
		List<Tuple<IMetaAttribute>> read = new ArrayList<>();
		handler.setTransportHandler(sent);
		handler.setTransfer(read::add);
		handler.write(tuple);
		// Comparing against TSerializer with the given factory checks the wire encoding byte for
		// byte, not just that the values survive.
		assertArrayEquals(new TSerializer(expectedEncoding).serialize(measurement()), sent.messages.get(0));
		handler.process(ByteBuffer.wrap(sent.messages.get(0)));
		return read.get(0);
	}

	private static void assertSameValues(Tuple<IMetaAttribute> expected, Tuple<IMetaAttribute> actual) {
		// deepToString compares the byte[] attribute by content; plain array equality would
		// compare identity and fail.
		assertEquals(Arrays.deepToString(expected.getAttributes()), Arrays.deepToString(actual.getAttributes()));
	}

	@Test
	void tuplesToBinaryThriftBytesAndBack() throws Exception {
		Tuple<IMetaAttribute> tuple = tuple("s1", true, 3, 1700000000000L, 21.5, new byte[] { 1, 2 }, List.of("a", "b"));
		assertSameValues(tuple, roundTrip(create(SCHEMA, "generated_class", Measurement.class.getName()), tuple,
				new TBinaryProtocol.Factory()));
	}

	@Test
	void tuplesToCompactThriftBytesAndBack() throws Exception {
		Tuple<IMetaAttribute> tuple = tuple("s1", true, 3, 1700000000000L, 21.5, new byte[] { 1, 2 }, List.of("a", "b"));
		// The option compact=true must switch the handler to TCompactProtocol, or the byte
		// comparison in roundTrip fails.
		assertSameValues(tuple, roundTrip(create(SCHEMA, "generated_class", Measurement.class.getName(), "compact", "true"),
				tuple, new TCompactProtocol.Factory()));
	}

	@Test
	void tupleOrderFollowsTheSchemaNotTheFieldIds() throws Exception {
		// value comes before sensor here, the reverse of the full schema, so the expected [21.5,
		// s1] shows the read tuple follows this order.
		SDFSchema schema = new SDFSchema("part", List.of(new SDFAttribute("m", "value", SDFDatatype.DOUBLE),
				new SDFAttribute("m", "sensor", SDFDatatype.STRING)));
		ThriftProtocolHandler handler = create(schema, "generated_class", Measurement.class.getName());
		List<Tuple<IMetaAttribute>> read = new ArrayList<>();
		handler.setTransfer(read::add);
		// Only the read path runs, so no transport handler is set.
		handler.process(ByteBuffer.wrap(new TSerializer(new TBinaryProtocol.Factory()).serialize(measurement())));
		assertEquals("[21.5, s1]", Arrays.toString(read.get(0).getAttributes()));
	}

	@Test
	void aDataHandlerWithoutSchemaIsRefused() {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> create(null, "generated_class", Measurement.class.getName()));
		assertEquals("Schema must be set if Thrift is used as protocol handler.", e.getMessage());
	}

	@Test
	void anUnknownClassLeavesNoConverter() {
		// Creation still succeeds for a class that does not exist; only the converter stays unset.
		assertNull(create(SCHEMA, "generated_class", "no.such.Struct").converter);
	}
}
