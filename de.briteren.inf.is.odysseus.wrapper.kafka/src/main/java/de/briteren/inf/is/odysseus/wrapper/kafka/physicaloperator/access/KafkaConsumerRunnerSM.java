/*
 * A thread that polls one KafkaConsumer in a loop and hands each record to the transport handler,
 * either as a trimmed string or as a byte buffer, depending on the message type. Before each poll
 * it takes at most one marker from a concurrent queue, which other threads fill through
 * getMarkerInjectQueue. That marker is passed to the protocol handler on this thread, in order
 * with the records. For each partition it tracks the next offset to read, and copies this per
 * checkpoint id when a CheckpointMarker goes through. interrupt sets the closed flag and wakes the
 * consumer, so the loop ends and the consumer is closed in the finally block.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access;

import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.metadata.IStreamObject;
import de.briteren.inf.is.odysseus.core.metadata.ITimeInterval;
import de.briteren.inf.is.odysseus.core.objecthandler.ByteBufferHandler;
import de.briteren.inf.is.odysseus.core.objecthandler.PunctAwareByteBufferHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPunctuation;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.AbstractProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.access.protocol.OdysseusProtocolHandler;
import de.briteren.inf.is.odysseus.core.physicaloperator.marker.CheckpointMarker;
import de.briteren.inf.is.odysseus.core.physicaloperator.marker.IMarkerPunctuation;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.errors.WakeupException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KafkaConsumerRunnerSM<Type> extends Thread {
    private final static Logger LOG = LoggerFactory.getLogger(KafkaConsumerRunnerSM.class);
    /**
     * Set only by interrupt. The loop checks it on every pass, and the WakeupException handler
     * checks it to decide whether to rethrow.
     */
    private final AtomicBoolean closed = new AtomicBoolean(false);

    private final KafkaConsumer<String, Type> consumer;
    private final String topic;

    /**
     * Filled by other threads and drained here by run, one marker per loop pass, so marker
     * handling stays on the polling thread.
     */
    private ConcurrentLinkedQueue<IMarkerPunctuation> markerInjectQueue = new ConcurrentLinkedQueue<>();
    /**
     * Holds the last record handed on. While it is null, checkpoint markers store no offsets.
     */
    ConsumerRecord<String, Type> currentRecord;
    /**
     * Next offset to read in each partition, after the records handed on; written only by the
     * polling thread.
     */
    private final Map<TopicPartition, OffsetAndMetadata> nextOffsets = new HashMap<>();


    /**
     * Maps each checkpoint id to the offsets per partition. It is filled by sendMarker snapshots
     * and by setOffset.
     */
    private Map<Long, Map<TopicPartition, OffsetAndMetadata>> offsets = new HashMap<>();

    private Duration pollTimeout;

    private AbstractProtocolHandler<IStreamObject<IMetaAttribute>> protocolHandler;

    private KafkaTransportHandlerSM transportHandler;

    private MessageType messageType;

    public KafkaConsumerRunnerSM(KafkaConsumer<String, Type> consumer, String topic, MessageType messageType, Duration pollTimeout, KafkaTransportHandlerSM transportHandler) {
        this.consumer = consumer;
        this.topic = topic;
        this.messageType = messageType;
        this.pollTimeout = pollTimeout;
        this.transportHandler = transportHandler;
        // The protocol handler is read once here; if it is null, sendMarker neither records
        // offsets nor forwards markers.
        this.protocolHandler = transportHandler.getProtocolHandler();
    }

    @Override
    public void run() {
        try {
            LOG.info("Started kafka consumer for topic " + topic);
            while (!closed.get()) {
                IMarkerPunctuation marker = markerInjectQueue.poll();
                if (marker != null) {
                    sendMarker(marker);
                }
                LOG.info("Polling topic " + topic);
                // Blocks for up to pollTimeout. A wakeup from interrupt makes the call throw
                // WakeupException instead.
                ConsumerRecords<String, Type> consumerRecords = consumer.poll(pollTimeout);
                if (consumerRecords == null || consumerRecords.isEmpty()) {
                    LOG.info("Empty result topic " + topic);
                    continue;
                }
                Iterator<ConsumerRecord<String, Type>> iterator = consumerRecords.iterator();
                while (iterator.hasNext()) {
                    ConsumerRecord<String, Type> record = iterator.next();
                    currentRecord = record;
                    // Stores the offset after this record. Example: offset 41 in partition 2
                    // stores 42 for partition 2, and later records of the same partition overwrite
                    // it.
                    nextOffsets.put(new TopicPartition(record.topic(), record.partition()), new OffsetAndMetadata(record.offset() + 1));
                    switch (messageType) {
                        case string:
                            // The value must be a String. A failed cast is caught by the outer
                            // catch, which ends the thread and closes the consumer.
                            String s = ((String) record.value()).trim();
                            String[] ts = {s};
                            transportHandler.fireProcess(ts);

                            break;
                        case bytearray:
                            ByteBuffer buffer = ByteBuffer.wrap((byte[]) record.value());
                            // Fewer than 4 bytes throws here. The generic catch below catches it,
                            // so the thread stops and the consumer is closed.
                            if (buffer.remaining() < 4) {
                                throw new RuntimeException("Error reading kafka record content. Not Odysseus protocol?");
                            }
                            try {
                                buffer.position(buffer.limit());
                                transportHandler.fireProcess(buffer);
                                // Resets position to 0 and limit to capacity after the transport
                                // handler returns.
                                buffer.clear();
                            } catch (BufferUnderflowException e) {
                                LOG.error("Error reading from buffer " + buffer, e);
                            }
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported message type!");

                    }
                }
            }
        } catch (WakeupException e) {
            // Ignore exception if closing
            if (!closed.get()) throw e;
        } catch (Exception e) {
            // Any other exception is only logged, and the loop has already ended at this point;
            // the finally block still closes the consumer.
            LOG.error(e.getMessage());
            System.err.println(e.getMessage());

        } finally {
            consumer.close();
        }
    }

    /**
     * Decodes one record in the Odysseus protocol. It skips the leading 4-byte int, builds a
     * stream object from the rest, then transfers the object or sends the punctuation. It does
     * nothing unless the protocol handler is an OdysseusProtocolHandler.
     */
    private void sendDirect(ConsumerRecord<String, Type> record) {
        ByteBuffer buffer = ByteBuffer.wrap((byte[]) record.value());
        if (buffer.remaining() < 4) {
            throw new RuntimeException("Error reading kafka record content. Not Odysseus protocol?");
        }
        if (protocolHandler instanceof OdysseusProtocolHandler) {
            final OdysseusProtocolHandler<IStreamObject<IMetaAttribute>> odysseusProtocol = (OdysseusProtocolHandler<IStreamObject<IMetaAttribute>>) protocolHandler;
            // Ignore the magic number
            buffer.getInt();
            ByteBufferHandler<IStreamObject<IMetaAttribute>> objectHandler = new ByteBufferHandler(odysseusProtocol.getDataHandler());
            try {
                objectHandler.put(buffer);
                IStreamObject<IMetaAttribute> object = objectHandler.create();
                if (object != null) {
                    try {
                        ITimeInterval metadata = (ITimeInterval) object.getMetadata();
                        // Reads the start time only to check that the metadata is a time interval.
                        // A failure just logs a warning, and the object is still transferred.
                        metadata.getStart();
                    } catch (Exception e) {
                        LOG.warn("Error reading meta data from " + object);
                    }
                    odysseusProtocol.getTransfer().transfer(object);
                } else {
                    // A null object means the bytes held a punctuation instead of a data element;
                    // a null punctuation sends nothing.
                    IPunctuation punc = ((PunctAwareByteBufferHandler) objectHandler).getPunctuation();
                    if (punc != null) {
                        odysseusProtocol.getTransfer().sendPunctuation(punc);
                        try {
                            punc.getTime();
                        } catch (Exception e) {
                            LOG.warn("Error reading meta data from " + object);
                        }
                    }
                }
            } catch (IOException e) {
                LOG.error("Error reading from kafka ", e);
            } catch (ClassNotFoundException e) {
                LOG.error("Error initializing kafka sender ", e);
            } catch (BufferUnderflowException e) {
                LOG.error("Error reading from buffer " + buffer, e);
            }

        }
    }

    /**
     * Called by run on the polling thread. For a CheckpointMarker, a copy of nextOffsets is stored
     * so that later records do not change the snapshot; every marker is then forwarded to the
     * protocol handler.
     */
    public void sendMarker(IMarkerPunctuation marker) {
        if (protocolHandler != null) {
            // Example: if the last record of a partition had offset 41, offset 42 is stored for
            // that partition under the checkpoint id.
            if (marker instanceof CheckpointMarker) {
                LOG.trace("Sending marker for checkpoint {}", ((CheckpointMarker) marker).getCheckpointId());
                if (currentRecord != null) {
                    // remember the next offset to read in each partition for this checkpoint
                    this.offsets.put(((CheckpointMarker) marker).getCheckpointId(), new HashMap<>(nextOffsets));
                }
            }
            protocolHandler.processMarkerPunctuation(marker);
        }
    }

    /**
     * Replaces any entry for this checkpoint id with a map holding only partition 0 of the given
     * topic.
     */
    public void setOffset(long checkpointId, String topic, long offset) {
        this.offsets.put(checkpointId, createOffsetMap(topic, offset));
    }

    @Override
    public void interrupt() {
        // closed is set before wakeup so that the WakeupException handler in run sees true and
        // does not rethrow.
        closed.set(true);
        consumer.wakeup();
    }

    /**
     * Example: topic "t" with offset 10 gives {t-0 → 10}, and offset -1 gives an empty map.
     */
    private Map<TopicPartition, OffsetAndMetadata> createOffsetMap(String topic, long offset) {
        final Map<TopicPartition, OffsetAndMetadata> offsetMap = new HashMap<>();
        if (offset >= 0) {
            final TopicPartition topicPartition = new TopicPartition(topic, 0);
            final OffsetAndMetadata offsetAndMetadata = new OffsetAndMetadata(offset);
            offsetMap.put(topicPartition, offsetAndMetadata);
        }
        return offsetMap;
    }

    public Map<Long, Map<TopicPartition, OffsetAndMetadata>> getOffsets() {
        return offsets;
    }

    public String getTopic() {
        return topic;
    }


    /**
     * Commits the offsets from the last poll, with pollTimeout as the time limit. The consumer
     * object serves as the lock.
     */
    public void commitSync() {
        synchronized (consumer) {
            consumer.commitSync(pollTimeout);
        }


    }

    /**
     * Returns the live queue; markers added to it are taken by run before a later poll.
     */
    public ConcurrentLinkedQueue<IMarkerPunctuation> getMarkerInjectQueue() {
        return markerInjectQueue;
    }

    public KafkaConsumer<String, Type> getConsumer() {
        return consumer;
    }

}
