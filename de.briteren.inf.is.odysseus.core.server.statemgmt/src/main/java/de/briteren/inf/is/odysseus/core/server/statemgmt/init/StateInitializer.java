/*
 * Prepares every operator of a physical query for state management. Operators implementing
 * IStatefulPO are rejected. Each operator still without a state backend gets its own
 * OperatorInitializer, and so its own backend, tied to the query's checkpoint coordinator.
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt.init;

import de.briteren.inf.is.odysseus.core.physicaloperator.IStatefulPO;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ICheckpointCoordinator;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.IStateBackendFactory;

public class StateInitializer {

	public static void initializeState(IStateBackendFactory factory, ICheckpointCoordinator queryCoordinator, IPhysicalQuery query) {

		
		query.getAllOperators().forEach(operator ->{
			// Throwing inside forEach stops the loop, and operators visited before the rejected
			// one keep the state already set.
			if(operator instanceof IStatefulPO) {
				throw new IllegalStateException("Incompatible stateful operator "
						+operator.getClass().getSimpleName()
						+ " detected please update implementation or use different operator instead");
			}
			// Operators that already have a backend are skipped, so a repeated call does not
			// replace existing state.
			if(operator.getStateBackend() == null) {
				OperatorInitializer initializer = new OperatorInitializer(operator,factory,queryCoordinator);
				initializer.initState();
			}
		});
	}

}
