package de.briteren.inf.is.odysseus.wrapper.objectwrapper;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.datahandler.IStreamObjectDataHandler;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.option.OptionParameter;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportHandler;
import de.briteren.inf.is.odysseus.wrapper.objectwrapper.converter.AbstractObjectConverter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

/**
 * Protocol handler that turns tuples into objects of a given class and those into bytes, and back,
 * through a converter that a subclass sets.
 */
public abstract class AbstractObjectProtocolHandler implements IProtocolHandler<Tuple<IMetaAttribute>> {

	protected AbstractObjectConverter converter;
	private IStreamObjectDataHandler<Tuple<IMetaAttribute>> dataHandler;
	private ITransportHandler transportHandler;
	private Consumer<Tuple<IMetaAttribute>> transfer;

	/**
	 * Prototype for createInstance.
	 */
	public AbstractObjectProtocolHandler() {
	}

	public AbstractObjectProtocolHandler(ITransportDirection direction, IAccessPattern access,
			IStreamObjectDataHandler<Tuple<IMetaAttribute>> dataHandler, OptionMap optionsMap) {
		this.dataHandler = dataHandler;
	}

	public IStreamObjectDataHandler<Tuple<IMetaAttribute>> getDataHandler() {
		return dataHandler;
	}

	/**
	 * Where written tuples go, as bytes.
	 */
	public void setTransportHandler(ITransportHandler transportHandler) {
		this.transportHandler = transportHandler;
	}

	/**
	 * Where tuples read from bytes go.
	 */
	public void setTransfer(Consumer<Tuple<IMetaAttribute>> transfer) {
		this.transfer = transfer;
	}

	/**
	 * Sets every field of the given class that carries {@link OptionParameter} from the option of
	 * that name, or from its default value. A required option without default must be given.
	 */
	protected void handleAnnotations(OptionMap options, Class<?> type) {
		for (Field field : type.getDeclaredFields()) {
			OptionParameter parameter = field.getAnnotation(OptionParameter.class);
			if (parameter == null) {
				continue;
			}
			Object given = options.getObject(parameter.name(), null);
			String text = given != null ? given.toString() : parameter.defaultValue();
			if (given == null && text.isEmpty()) {
				if (!parameter.optional()) {
					throw new IllegalArgumentException("Option " + parameter.name() + " is required.");
				}
				continue;
			}
			try {
				field.setAccessible(true);
				field.set(this, convert(text, parameter.type()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException("Cannot set " + field.getName(), e);
			}
		}
	}

	private static Object convert(String text, Class<?> type) {
		if (type == Boolean.class) {
			return Boolean.parseBoolean(text.trim());
		} else if (type == Integer.class) {
			return Integer.parseInt(text.trim());
		} else if (type == Long.class) {
			return Long.parseLong(text.trim());
		} else if (type == Double.class) {
			return Double.parseDouble(text.trim());
		}
		return text;
	}

	/**
	 * Reads one object from the bytes and hands its tuple on.
	 */
	@Override
	public void process(ByteBuffer message) {
		byte[] bytes = new byte[message.remaining()];
		message.get(bytes);
		try {
			transfer.accept(converter.convertObjectToTuple(converter.deserialize(bytes)));
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read an object from " + bytes.length + " bytes", e);
		}
	}

	/**
	 * Sends the tuple as the bytes of its object.
	 */
	@Override
	public void write(Tuple<IMetaAttribute> object) throws IOException {
		byte[] bytes;
		try {
			bytes = converter.serialize(converter.convertTupleToObject(object));
		} catch (Exception e) {
			throw new IOException("Cannot write " + object, e);
		}
		transportHandler.send(bytes);
	}
}
