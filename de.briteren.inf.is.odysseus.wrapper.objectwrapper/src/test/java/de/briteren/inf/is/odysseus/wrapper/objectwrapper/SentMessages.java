/*
 * Keeps every byte array given to send in a public list, in send order, so a test can read back
 * what a protocol handler wrote. The open and close hooks do nothing.
 */
package de.briteren.inf.is.odysseus.wrapper.objectwrapper;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.transport.ITransportHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport the engine would send through; it only keeps the messages.
 */
public class SentMessages implements ITransportHandler {

	public final List<byte[]> messages = new ArrayList<>();

	@Override
	public void send(byte[] message) {
		messages.add(message);
	}

	@Override
	public ITransportHandler createInstance(IProtocolHandler<?> protocolHandler, OptionMap options) {
		// Ignores both arguments and returns a new instance with an empty list.
		return new SentMessages();
	}

	@Override
	public String getName() {
		return "SentMessages";
	}

	@Override
	public void processInOpen() {
	}

	@Override
	public void processOutOpen() {
	}

	@Override
	public void processInClose() {
	}

	@Override
	public void processOutClose() {
	}

	@Override
	public boolean isSemanticallyEqualImpl(ITransportHandler other) {
		// Returns false, so no two instances ever count as equal.
		return false;
	}
}
