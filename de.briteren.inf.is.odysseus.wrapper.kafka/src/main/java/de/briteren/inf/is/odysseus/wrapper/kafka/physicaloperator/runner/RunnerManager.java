/*
 * Keeps one MarkerConsumerRunner per query id and routes that query's consumer runners to it, all
 * under a lock on the map. The delay passed with a query's first insert sets its marker interval;
 * delays passed later for that query are ignored. Removal never deletes a map entry, so a later
 * insert reuses the existing group.
 */
package de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.runner;

import de.briteren.inf.is.odysseus.wrapper.kafka.physicaloperator.access.KafkaTransportHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunnerManager {
			
	private Map<Integer, MarkerConsumerRunner> queryIdRunnerMap = new HashMap<>();
	
	
	public void insertConsumerRunner(int queryId, KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner, long realTimeDelay){
		if (kafkaConsumerRunner == null) throw new NullPointerException("Null KafkaConsumerRunner cannot be added");
		synchronized (queryIdRunnerMap){
		    //create new MarkerConsumerRunner object, if no consumer runner exists for query
		    if (!queryIdRunnerMap.containsKey(queryId)){
		        queryIdRunnerMap.put(queryId, new MarkerConsumerRunner(realTimeDelay));
                //if runner is to send markers, read the stored operator states
                if (kafkaConsumerRunner.isSendMarker()){
                    // Only the runner that creates its query's group can read operator states
                    // here; a marker-sending runner added later to an existing group does not.
                    kafkaConsumerRunner.readOperatorStates();
                }
            }
		    //add consumer runner
		    MarkerConsumerRunner markerConsumerRunner = queryIdRunnerMap.get(queryId);
		    markerConsumerRunner.add(kafkaConsumerRunner);
		}
	}
	public void removeKafkaConsumerRunner(int queryId, KafkaTransportHandler.KafkaConsumerRunner kafkaConsumerRunner){
		if (kafkaConsumerRunner == null) throw new NullPointerException("Null KafkaConsumerRunner cannot be removed");
		synchronized (queryIdRunnerMap){
			if (queryIdRunnerMap.containsKey(queryId)) {
				MarkerConsumerRunner markerConsumerRunner = queryIdRunnerMap.get(queryId);
				markerConsumerRunner.remove(kafkaConsumerRunner);
			}
		}
	}
	public List<KafkaTransportHandler.KafkaConsumerRunner> getKafkaConsumerRunnerList(int queryId) {
		synchronized (queryIdRunnerMap){
			// Throws NullPointerException for a query id that was never inserted, because get then
			// returns null.
			return queryIdRunnerMap.get(queryId).getKafkaConsumerRunner();
		}
    }
}
