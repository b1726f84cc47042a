package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.runner;

import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the consumer runners of one query and owns one MarkerRunner thread, which locks this same
 * list while it iterates.
 */
public class MarkerConsumerRunner {
	private List<KafkaTransportHandler.KafkaConsumerRunner> kafkaConsumerRunners = new ArrayList<>();
    private MarkerRunner markerRunner;

    public MarkerConsumerRunner(long pause){
        markerRunner = new MarkerRunner(kafkaConsumerRunners, pause);
    }
    public void add(KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner){
        synchronized (kafkaConsumerRunners) {
            if (kafkaConsumerRunners.contains(kafkaConsumerRunner)){
                throw new UnsupportedOperationException("KafkaConsumerRunner already registered");
            }
            // Checked before adding, so the marker thread starts only when the first runner of an
            // empty list sends markers.
            if (kafkaConsumerRunners.isEmpty() && kafkaConsumerRunner.isSendMarker()) markerRunner.start();
            kafkaConsumerRunners.add(kafkaConsumerRunner);
        }
    }
    public void remove(KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner){
        synchronized (kafkaConsumerRunners) {
            if (!kafkaConsumerRunners.contains(kafkaConsumerRunner)){
                throw new UnsupportedOperationException("KafkaConsumerRunner not registered");
            }
            kafkaConsumerRunners.remove(kafkaConsumerRunner);
            // Removing the last runner tells the marker thread to stop after its current round.
            if (kafkaConsumerRunners.isEmpty()) markerRunner.terminate();
        }
    }
    public boolean isEmpty(){
        return kafkaConsumerRunners.isEmpty();
    }

    public List<KafkaTransportHandler.KafkaConsumerRunner> getKafkaConsumerRunner() {
        return kafkaConsumerRunners;
    }
}
