package de.briteren.inf.is.odysseus.core.physicaloperator.access.transport;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.IProtocolHandler;

import java.nio.ByteBuffer;

/**
 * A transport handler whose data arrives on its own and is pushed to the protocol handler. The
 * handler hears every later change of its option map through optionsMapChanged.
 */
public abstract class AbstractPushTransportHandler implements ITransportHandler {

	private final IProtocolHandler<?> protocolHandler;

	/**
	 * Prototype for createInstance, without protocol handler or options.
	 */
	public AbstractPushTransportHandler() {
		this.protocolHandler = null;
	}

	public AbstractPushTransportHandler(IProtocolHandler<?> protocolHandler, OptionMap options) {
		this.protocolHandler = protocolHandler;
		options.addListener(this::optionsMapChanged);
	}

	/**
	 * Hands one received message to the protocol handler.
	 */
	protected void fireProcess(ByteBuffer message) {
		protocolHandler.process(message);
	}

	protected void optionsMapChanged(String key, String value) {
	}
}
