/*
 * Groups the Kafka consumer runners of one query and owns the single marker thread that
 * periodically asks them to create markers. The runner list is shared with that thread, and both
 * use it as their lock, so adding or removing a runner never overlaps a marker round. add starts
 * the thread lazily. When remove empties the list, it terminates the thread and puts a fresh,
 * unstarted one in its place.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.runner;

import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

import java.util.ArrayList;
import java.util.List;

public class MarkerConsumerRunner {
	/**
	 * Passed by reference to every MarkerRunner built here, including the replacements, so the
	 * thread always iterates the current membership.
	 */
	private List<KafkaTransportHandler.KafkaConsumerRunner> kafkaConsumerRunners = new ArrayList<>();
    private MarkerRunner markerRunner;
    private final long pause;

    public MarkerConsumerRunner(long pause){
        this.pause = pause;
        markerRunner = new MarkerRunner(kafkaConsumerRunners, pause);
    }
    public void add(KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner){
        synchronized (kafkaConsumerRunners) {
            // Rejecting duplicates keeps each runner in the list at most once, so the single list
            // removal in remove fully unregisters it.
            if (kafkaConsumerRunners.contains(kafkaConsumerRunner)){
                throw new UnsupportedOperationException("KafkaConsumerRunner already registered");
            }
            // The marker thread starts with the first runner that sends markers.
            if (kafkaConsumerRunner.isSendMarker() && markerRunner.getState() == Thread.State.NEW) markerRunner.start();
            kafkaConsumerRunners.add(kafkaConsumerRunner);
        }
    }
    public void remove(KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner){
        synchronized (kafkaConsumerRunners) {
            if (!kafkaConsumerRunners.contains(kafkaConsumerRunner)){
                throw new UnsupportedOperationException("KafkaConsumerRunner not registered");
            }
            kafkaConsumerRunners.remove(kafkaConsumerRunner);
            // Removing the last runner tells the marker thread to stop after its current round; a
            // new one waits for the next runner that sends markers.
            if (kafkaConsumerRunners.isEmpty()) {
                markerRunner.terminate();
                markerRunner = new MarkerRunner(kafkaConsumerRunners, pause);
            }
        }
    }
    public boolean isEmpty(){
        return kafkaConsumerRunners.isEmpty();
    }

    public List<KafkaTransportHandler.KafkaConsumerRunner> getKafkaConsumerRunner() {
        return kafkaConsumerRunners;
    }
}
