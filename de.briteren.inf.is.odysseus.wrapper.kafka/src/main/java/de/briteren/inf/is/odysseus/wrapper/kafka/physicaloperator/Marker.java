/*
 * A marker punctuation that carries two things along a query: a list of Kafka consumer runners and
 * a map from operator id to operator state. Merging markers takes the union of the runner lists,
 * and for each id the state already held stays in place. In processOperator, an initial marker
 * writes the stored states back into stateful operators, while any other marker records their
 * current states. The state map can be turned into bytes and read back, and setPauseConsumer
 * pauses or resumes every runner the marker holds.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.metadata.PointInTime;
import de.briteren.inf.is.odysseus.core.objecthandler.ObjectByteConverter;
import de.briteren.inf.is.odysseus.core.physicaloperator.AbstractPunctuation;
import de.briteren.inf.is.odysseus.core.physicaloperator.IOperatorState;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.IStatefulPO;
import de.briteren.inf.is.odysseus.core.physicaloperator.marker.AbstractMarkerPunctuation;
import de.briteren.inf.is.odysseus.core.physicaloperator.marker.IMarkerPunctuation;
import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Marker<T> extends AbstractMarkerPunctuation {

    private static final long serialVersionUID = 7733672970811260652L;

    /**
     * A runner is kept once per equal entry, because mergeConsumerRunner skips any runner the list
     * already contains.
     */
    private final List<KafkaTransportHandler.KafkaConsumerRunner<T>> consumerRunnerList = new ArrayList<>();

    /**
     * This field is not final because setByteArrayMap replaces the whole map with a deserialized
     * one.
     */
    private Map<String, IOperatorState> mapIdState = new HashMap<>();

    /**
     * Once setInitial is called the flag is never cleared, and processOperator uses it to choose
     * between restoring state and recording it.
     */
    private boolean initial = false;

    private Marker(long point) {
        super(point);
    }

    private Marker(final PointInTime point) {
        super(point);
    }

    private Marker(PointInTime point, KafkaTransportHandler.KafkaConsumerRunner consumerRunner) {
        super(point);
        consumerRunnerList.add(consumerRunner);
    }

    @Override
    public AbstractPunctuation clone() {
        // Returns this same instance, so a "clone" shares the runner list, the state map and the
        // initial flag with the original.
        return this;
    }

    @Override
    public AbstractPunctuation clone(final PointInTime point) {
        // The new marker has only the given time, with an empty runner list, an empty state map
        // and initial set to false.
        return new Marker<T>(point);
    }

    @Override
    public String toString() {
        return "Marker " + getTime();
    }

    public static Marker createNewMarker(long point) {
        return new Marker(point);
    }

    public static Marker createNewInstance(Tuple<?> input) {
        // Attribute 1 of the tuple must hold a Long, because the cast unboxes it into the marker's
        // time.
        return new Marker(new PointInTime((long) input.getAttribute(1)));
    }

    public static Marker createNewMarker(PointInTime point) {
        return new Marker(point);
    }

    /**
     * Starts the runner list with this one runner, so setPauseConsumer can reach it.
     */
    public static Marker createNewMarker(PointInTime point, KafkaTransportHandler.KafkaConsumerRunner consumerRunner) {
        return new Marker(point, consumerRunner);
    }

    public List<KafkaTransportHandler.KafkaConsumerRunner<T>> getConsumerRunnerList() {
        return this.consumerRunnerList;
    }

    public Map<String, IOperatorState> getMapIdState() {
        return this.mapIdState;
    }

    /**
     * Merging the Collection of Marker, like the merge(Marker) method.
     */
    public void merge(Collection<IMarkerPunctuation> listMarkerPunctuations) {
        for (final IMarkerPunctuation markerPunctuation : listMarkerPunctuations) {
            merge(markerPunctuation);
        }
    }

    /**
     * Merge the list of KafkaConsumerRunners and the id-to-state map of the given Marker into this Marker.
     */
    @SuppressWarnings("unchecked")
    public void merge(IMarkerPunctuation markerPunctuation) {
        // Throws ClassCastException when the punctuation is not a Marker; this happens before
        // anything is merged.
        Marker<T> marker = (Marker<T>) markerPunctuation;
        mergeConsumerRunner(marker);
        mergeMapIdState(marker);
    }

    private void mergeConsumerRunner(Marker<T> marker) {
        for (KafkaTransportHandler.KafkaConsumerRunner<T> kafkaConsumerRunner : marker.getConsumerRunnerList()) {
            // Uses equals, so the existing order is kept and only runners that are new are
            // appended.
            if (!this.consumerRunnerList.contains(kafkaConsumerRunner)) {
                this.consumerRunnerList.add(kafkaConsumerRunner);
            }
        }
    }

    private void mergeMapIdState(Marker<T> marker) {
        for (String id : marker.getMapIdState().keySet()) {
            // For ids present in both maps, the state already held wins. Example: this map {a:S1}
            // merged with {a:S2, b:S3} gives {a:S1, b:S3}.
            if (!this.mapIdState.containsKey(id)) {
                this.mapIdState.put(id, marker.getMapIdState().get(id));
            }
        }
    }

    public void putState(String id, IOperatorState state) {
        // Only the first state stored for an id is kept, and later puts for the same id are
        // ignored.
        if (this.mapIdState != null && !this.mapIdState.containsKey(id)) {
            this.mapIdState.put(id, state);
        }
    }

    public IOperatorState getState(String id) {
        IOperatorState state = null;
        // Returns null both for an unknown id and when the map is absent.
        if (this.mapIdState != null && this.mapIdState.containsKey(id)) {
            state = this.mapIdState.get(id);
        }
        return state;
    }

    public byte[] getByteArray() {
        // Serializes the entire id-to-state map, and setByteArrayMap is the reverse step that
        // replaces this marker's map.
        return ObjectByteConverter.objectToBytes(this.mapIdState);
    }

    @SuppressWarnings("unchecked")
    public void setByteArrayMap(byte[] byteArrayMapByteArrayIdState) {
        this.mapIdState = (Map<String, IOperatorState>) ObjectByteConverter.bytesToObject(byteArrayMapByteArrayIdState);
    }


    public void setPauseConsumer(boolean paused) {
        // Pauses or resumes every runner held by this marker, including runners gathered through
        // merge.
        for (KafkaTransportHandler.KafkaConsumerRunner<?> kafkaConsumerRunner : this.consumerRunnerList) {
            kafkaConsumerRunner.setPaused(paused);
        }
    }

    public int getQueryId() {
        return 0;
    }

    public boolean isInitial() {
        return initial;
    }

    public void setInitial() {
        initial = true;

    }

    public void processOperator(IPhysicalOperator po) {

    }

    /**
     * Restores the operator state from this marker if it is initial, otherwise stores the operator's state.
     */
    public void processOperator(IPhysicalOperator po, String id) {
        // Operators that are not IStatefulPO are left untouched. An initial marker restores the
        // operator only if a state is stored under its id. Otherwise the operator's current state
        // is recorded, and only the first state for that id is kept.
        if (po instanceof IStatefulPO) {
            IStatefulPO sPo = (IStatefulPO) po;
            if (isInitial()){
                IOperatorState state = getState(id);
                if (state != null) {
                    sPo.setState(state.getSerializedState());
                }
            }else{
                putState(id, sPo.getState());
            }

        }
    }

}
