package de.briteren.inf.is.odysseus.core.physicaloperator;

/**
 * An operator that produces elements of type W.
 */
public interface ISource<W> extends IPhysicalOperator {

	/**
	 * From now on the sink receives at its input port sinkInPort what output port sourceOutPort
	 * produces.
	 */
	void connectSink(ISink<? super W> sink, int sinkInPort, int sourceOutPort);

	/**
	 * Ends what connectSink with the same arguments began.
	 */
	void disconnectSink(ISink<? super W> sink, int sinkInPort, int sourceOutPort);
}
