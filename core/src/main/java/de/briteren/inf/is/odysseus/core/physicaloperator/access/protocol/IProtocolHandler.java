package de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.datahandler.IStreamObjectDataHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.IAccessPattern;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportDirection;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Turns the bytes of a transport handler into stream elements and elements into bytes.
 */
public interface IProtocolHandler<T> {

	IProtocolHandler<T> createInstance(ITransportDirection direction, IAccessPattern access, OptionMap options,
			IStreamObjectDataHandler<T> dataHandler);

	String getName();

	boolean isSemanticallyEqualImpl(IProtocolHandler<?> other);

	/**
	 * One message received by the transport handler.
	 */
	void process(ByteBuffer message);

	/**
	 * One element to be sent through the transport handler.
	 */
	void write(T object) throws IOException;
}
