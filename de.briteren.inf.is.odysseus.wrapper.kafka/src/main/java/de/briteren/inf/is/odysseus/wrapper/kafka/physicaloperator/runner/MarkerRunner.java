/*
 * A background thread that, every realTimeDelay milliseconds, asks each listed consumer runner
 * flagged to send markers to create one. Only the first round passes true to createMarker; every
 * later round passes false. The loop ends once terminate has set the flag or the thread is
 * interrupted. Any other exception is logged and the loop carries on with the next round.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.runner;

import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MarkerRunner extends Thread {
	private final static Logger log = LoggerFactory.getLogger("MarkerRunner");
	/**
	 * Atomic so that a terminate call from another thread is seen by the loop without taking a
	 * lock; it is checked only at the top of each iteration.
	 */
	private AtomicBoolean terminated = new AtomicBoolean(false);
	private long realTimeDelay;
	private List<KafkaTransportHandler.KafkaConsumerRunner> kafkaConsumerRunners;
	private boolean initial;

	public MarkerRunner(List<KafkaTransportHandler.KafkaConsumerRunner> kafkaConsumerRunners, long realTimeDelay) {
		this.kafkaConsumerRunners = kafkaConsumerRunners;
		this.realTimeDelay = realTimeDelay;
		this.initial = true;
	}

	void terminate() {
		terminated.set(true);
		synchronized (this) {
			notifyAll();
		}
    }
	
	@Override
	public void run() {
        while (!terminated.get()) {
            try {
                sleep(this.realTimeDelay);
                synchronized (kafkaConsumerRunners) {
                    kafkaConsumerRunners.forEach((KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner) -> {
                        if (kafkaConsumerRunner != null && kafkaConsumerRunner.isSendMarker()) {
                            kafkaConsumerRunner.createMarker(initial);
                        }
                    });
                    // Cleared only after the whole first round, so every runner present in that
                    // round gets true, while runners added later only ever get false.
                    if (initial) {
                        initial = false;
                    }
                }
            }catch (InterruptedException e){
                log.error("Runner for marker generation was interrupted!", e);
                break;
            }catch (Exception e){
				log.error("Exception occurred: ", e);
            }
        }
	}
}
