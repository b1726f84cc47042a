package examples;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.wrapper.objectwrapper.SentMessages;
import de.briteren.inf.is.odysseus.wrapper.objectwrapper.ThriftProtocolHandler;

import java.nio.ByteBuffer;
import java.util.HexFormat;
import java.util.List;

/**
 * Does what the engine does with the Thrift protocol handler: creates it with a direction, an access
 * pattern, a data handler with a schema and options, then writes a tuple (sensor, count, value from
 * the arguments), prints its Thrift bytes and reads them back. A fourth argument "compact" selects
 * the compact encoding.
 */
public class ThriftExample {

	public static void main(String[] args) throws Exception {
		SDFSchema schema = new SDFSchema("measurement", List.of(new SDFAttribute("m", "sensor", SDFDatatype.STRING),
				new SDFAttribute("m", "count", SDFDatatype.INTEGER), new SDFAttribute("m", "value", SDFDatatype.DOUBLE)));
		OptionMap options = new OptionMap();
		options.setOption("generated_class", "de.briteren.inf.is.odysseus.wrapper.objectwrapper.data.Measurement");
		options.setOption("compact", String.valueOf(args.length > 3 && args[3].equals("compact")));
		ThriftProtocolHandler handler = (ThriftProtocolHandler) new ThriftProtocolHandler()
				.createInstance(ITransportDirection.OUT, IAccessPattern.PUSH, options, () -> schema);

		Tuple<IMetaAttribute> tuple = new Tuple<>(3, false);
		tuple.setAttribute(0, args[0]);
		tuple.setAttribute(1, Integer.valueOf(args[1]));
		tuple.setAttribute(2, Double.valueOf(args[2]));
		System.out.println("tuple:     " + tuple);

		SentMessages transport = new SentMessages();
		handler.setTransportHandler(transport);
		handler.setTransfer(read -> System.out.println("read back: " + read));
		handler.write(tuple);
		System.out.println("bytes:     " + HexFormat.ofDelimiter(" ").formatHex(transport.messages.get(0)));
		handler.process(ByteBuffer.wrap(transport.messages.get(0)));
	}
}
