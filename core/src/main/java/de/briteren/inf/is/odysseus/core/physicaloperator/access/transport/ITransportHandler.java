package de.briteren.inf.is.odysseus.core.physicaloperator.access.transport;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;

import java.io.IOException;

/**
 * Moves bytes between the server and an outside system. The engine creates a handler from a
 * prototype with createInstance, opens it for input or output, sends through it and closes it.
 */
public interface ITransportHandler {

	ITransportHandler createInstance(IProtocolHandler<?> protocolHandler, OptionMap options);

	String getName();

	void processInOpen() throws IOException;

	void processOutOpen() throws IOException;

	void processInClose() throws IOException;

	void processOutClose() throws IOException;

	void send(byte[] message) throws IOException;

	boolean isSemanticallyEqualImpl(ITransportHandler other);
}
