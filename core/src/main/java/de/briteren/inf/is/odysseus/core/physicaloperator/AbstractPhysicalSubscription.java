package de.briteren.inf.is.odysseus.core.physicaloperator;

/**
 * The connection from an output port of a source to an input port of a sink.
 */
public abstract class AbstractPhysicalSubscription<S, K> {

	private final S source;
	private final K sink;
	private final int sinkInPort;
	private final int sourceOutPort;

	protected AbstractPhysicalSubscription(S source, K sink, int sinkInPort, int sourceOutPort) {
		this.source = source;
		this.sink = sink;
		this.sinkInPort = sinkInPort;
		this.sourceOutPort = sourceOutPort;
	}

	public S getSource() {
		return source;
	}

	public K getSink() {
		return sink;
	}

	public int getSinkInPort() {
		return sinkInPort;
	}

	public int getSourceOutPort() {
		return sourceOutPort;
	}
}
