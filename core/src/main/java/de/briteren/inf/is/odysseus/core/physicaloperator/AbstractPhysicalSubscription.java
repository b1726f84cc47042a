package de.briteren.inf.is.odysseus.core.physicaloperator;

/**
 * The connection from an output port of a source to an input port of a sink.
 */
public abstract class AbstractPhysicalSubscription<S, K> {

	private final S source;
	private final int sinkInPort;

	protected AbstractPhysicalSubscription(S source, K sink, int sinkInPort, int sourceOutPort) {
		this.source = source;
		this.sinkInPort = sinkInPort;
	}

	public S getSource() {
		return source;
	}

	public int getSinkInPort() {
		return sinkInPort;
	}
}
