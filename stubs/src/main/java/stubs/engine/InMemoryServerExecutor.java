/*
 * Stand-in for the server's query engine: an in-memory executor over the queries, operators and
 * sinks of a seed file. Queries are not parsed or run; their states change on request. A user sees
 * and changes only own queries, an admin all; a sink may be removed by its owner or an admin, and
 * stays while a query uses it. The data flow is stood in for as well: an operator hands the rows
 * the seed lists for it to the receivers of its output port while its query runs; it evaluates no
 * predicates and hands on nothing it receives. The real engine is not part of this project.
 */
package stubs.engine;

import de.briteren.inf.is.odysseus.core.collection.Resource;
import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISink;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISource;
import de.briteren.inf.is.odysseus.core.planmanagement.SinkInformation;
import de.briteren.inf.is.odysseus.core.planmanagement.query.ILogicalQuery;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFAttribute;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.LogicalOperator;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractPipe;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSink;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.core.usermanagement.PermissionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubs.signin.SessionManagement;

public class InMemoryServerExecutor implements IServerExecutor {

	@LogicalOperator(name = "ACCESS")
	static class AccessAO implements ILogicalOperator {
	}

	@LogicalOperator(name = "SELECT")
	static class SelectAO implements ILogicalOperator {
	}

	@LogicalOperator(name = "PROJECT")
	static class ProjectAO implements ILogicalOperator {
	}

	@LogicalOperator(name = "SENDER")
	static class SenderAO implements ILogicalOperator {
	}

	private static final Map<String, ILogicalOperator> LOGICAL = Map.of("ACCESS", new AccessAO(), "SELECT",
			new SelectAO(), "PROJECT", new ProjectAO(), "SENDER", new SenderAO());

	static class PipeOperator extends AbstractPipe<Object, Object> {
		private final Output output;

		PipeOperator(String name, ILogicalOperator logicalOperator, Output output) {
			super(name, logicalOperator);
			this.output = output;
		}

		@Override
		public void connectSink(ISink<? super Object> sink, int sinkInPort, int sourceOutPort) {
			output.connect(new Receiver(sink, sinkInPort, sourceOutPort));
		}

		@Override
		public void disconnectSink(ISink<? super Object> sink, int sinkInPort, int sourceOutPort) {
			output.disconnect(new Receiver(sink, sinkInPort, sourceOutPort));
		}

		@Override
		public void process(Object object, int port) {
			// evaluates nothing: hands on its own rows only
		}
	}

	/** An operator that only produces elements; it subscribes to nothing. */
	static class SourceOperator extends PipeOperator {
		SourceOperator(String name, ILogicalOperator logicalOperator, SDFSchema schema, Output output) {
			super(name, logicalOperator, output);
			setOutputSchema(0, schema);
		}

		@Override
		public boolean isSink() {
			return false;
		}

		@Override
		public boolean isPipe() {
			return false;
		}
	}

	static class SinkOperator extends AbstractSink<Object> {
		SinkOperator(String name, ILogicalOperator logicalOperator) {
			super(name, logicalOperator);
		}

		@Override
		public void process(Object object, int port) {
			// writes nowhere
		}
	}

	private record Receiver(ISink<? super Object> sink, int sinkInPort, int sourceOutPort) {
	}

	/**
	 * The output port of an operator: its receivers, and the rows of the seed that it hands them while
	 * its query runs.
	 */
	private class Output {
		private final Entry query;
		private final List<Tuple<IMetaAttribute>> rows = new ArrayList<>();
		private final List<Receiver> receivers = new ArrayList<>();

		Output(Entry query, List<List<Object>> seedRows) {
			this.query = query;
			for (List<Object> values : seedRows) {
				Tuple<IMetaAttribute> row = new Tuple<>(values.size(), false);
				for (int i = 0; i < values.size(); i++) {
					row.setAttribute(i, values.get(i));
				}
				rows.add(row);
			}
		}

		void connect(Receiver receiver) {
			synchronized (InMemoryServerExecutor.this) {
				receivers.add(receiver);
				if (query.state == QueryState.RUNNING) {
					send(receiver);
				}
			}
		}

		void disconnect(Receiver receiver) {
			synchronized (InMemoryServerExecutor.this) {
				receivers.remove(receiver);
			}
		}

		void start() {
			List.copyOf(receivers).forEach(this::send);
		}

		private void send(Receiver receiver) {
			rows.forEach(row -> receiver.sink().process(row, receiver.sinkInPort()));
		}
	}

	/** An installed query: its logical form, state and plan. */
	private static class Entry implements ILogicalQuery {
		final int id;
		final Seed.Query seed;
		final ISession owner;
		QueryState state;
		final Map<String, IPhysicalOperator> operators = new LinkedHashMap<>();
		final List<IPhysicalOperator> roots = new ArrayList<>();
		final List<Output> outputs = new ArrayList<>();

		Entry(Seed.Query seed, ISession owner) {
			this.id = seed.id;
			this.seed = seed;
			this.owner = owner;
			this.state = QueryState.valueOf(seed.state);
		}

		@Override
		public ISession getUser() {
			return owner;
		}

		@Override
		public Resource getName() {
			return seed.name == null ? null : new Resource(seed.user, seed.name);
		}

		@Override
		public String getParserId() {
			return seed.parser;
		}

		@Override
		public String getQueryText() {
			return seed.text;
		}

		@Override
		public Map<String, String> getUserParameters() {
			return seed.parameters;
		}

		@Override
		public Map<String, Object> getServerParameters() {
			return Map.of();
		}

		@Override
		public Map<String, Object> getParameters() {
			return Map.of();
		}
	}

	private final SessionManagement sessions;
	private final Map<Integer, Entry> queries = new TreeMap<>();
	private final Map<String, SinkInformation> sinks = new LinkedHashMap<>();

	public InMemoryServerExecutor(Seed seed, SessionManagement sessions) {
		this.sessions = sessions;
		for (Seed.Query query : seed.queries) {
			Entry entry = new Entry(query, sessions.sessionOf(query.user));
			for (Seed.Operator op : query.operators) {
				ILogicalOperator logical = LOGICAL.get(op.type);
				Output output = new Output(entry, op.rows);
				IPhysicalOperator operator = switch (op.kind) {
				case "source" -> new SourceOperator(op.name, logical, schema(op.name, op.attributes), output);
				case "pipe" -> new PipeOperator(op.name, logical, output);
				default -> new SinkOperator(op.name, logical);
				};
				entry.outputs.add(output);
				if (operator instanceof AbstractSink<?> sink) {
					op.parameters.forEach(sink::addParameterInfo);
				}
				if (operator instanceof PipeOperator pipe) {
					pipe.setOutputSchema(0, schema(op.name, op.attributes));
				}
				entry.operators.put(op.id, operator);
			}
			List<IPhysicalOperator> consumed = new ArrayList<>();
			for (Seed.Operator op : query.operators) {
				for (int port = 0; port < op.inputs.size(); port++) {
					IPhysicalOperator input = entry.operators.get(op.inputs.get(port));
					((AbstractSink<?>) entry.operators.get(op.id)).subscribeToSource((ISource<?>) input, port, 0);
					consumed.add(input);
				}
			}
			entry.operators.values().stream().filter(o -> !consumed.contains(o)).forEach(entry.roots::add);
			queries.put(entry.id, entry);
		}
		for (Seed.Sink sink : seed.sinks) {
			sinks.put(sink.name, new SinkInformation(new Resource(sink.owner, sink.name), schema(sink.name, sink.attributes)));
		}
	}

	private static SDFSchema schema(String name, List<Seed.Attribute> attributes) {
		return new SDFSchema(name, attributes.stream().map(a -> new SDFAttribute(name, a.name, new SDFDatatype(a.type))).toList());
	}

	private boolean mayUse(ISession session, String owner) {
		return session.getUser().getName().equals(owner) || sessions.isAdmin(session);
	}

	private Entry visible(int id, ISession session) {
		Entry entry = queries.get(id);
		return entry != null && mayUse(session, entry.seed.user) ? entry : null;
	}

	private Entry changeable(int id, ISession session) {
		Entry entry = visible(id, session);
		if (entry == null) {
			throw new PermissionException("No right to change query " + id);
		}
		return entry;
	}

	@Override
	public synchronized Collection<Integer> getLogicalQueryIds(ISession session) {
		return queries.keySet().stream().filter(id -> visible(id, session) != null).toList();
	}

	@Override
	public synchronized ILogicalQuery getLogicalQueryById(int id, ISession session) {
		return visible(id, session);
	}

	@Override
	public synchronized QueryState getQueryState(int queryId, ISession session) {
		Entry entry = visible(queryId, session);
		return entry == null ? QueryState.UNDEF : entry.state;
	}

	@Override
	public synchronized Collection<IPhysicalOperator> getPhysicalRoots(int queryId, ISession session) {
		Entry entry = visible(queryId, session);
		return entry == null ? List.of() : List.copyOf(entry.roots);
	}

	@Override
	public synchronized IPhysicalQuery getPhysicalQueryByString(String idOrName, ISession session) {
		for (Entry entry : queries.values()) {
			if ((String.valueOf(entry.id).equals(idOrName) || idOrName.equals(entry.seed.name))
					&& visible(entry.id, session) != null) {
				List<IPhysicalOperator> operators = List.copyOf(entry.operators.values());
				return () -> operators;
			}
		}
		return null;
	}

	@Override
	public synchronized void startQuery(int queryId, ISession session) {
		Entry entry = changeable(queryId, session);
		if (entry.state != QueryState.RUNNING) {
			entry.state = QueryState.RUNNING;
			entry.outputs.forEach(Output::start);
		}
	}

	@Override
	public synchronized void stopQuery(int queryId, ISession session) {
		changeable(queryId, session).state = QueryState.INACTIVE;
	}

	/**
	 * Only a running query can be suspended; any other stays as it is.
	 */
	@Override
	public synchronized void suspendQuery(int queryId, ISession session) {
		Entry entry = changeable(queryId, session);
		if (entry.state == QueryState.RUNNING) {
			entry.state = QueryState.SUSPENDED;
		}
	}

	@Override
	public synchronized List<SinkInformation> getSinks(ISession session) {
		return List.copyOf(sinks.values());
	}

	@Override
	public synchronized boolean containsSink(String name, ISession session) {
		return sinks.containsKey(name);
	}

	@Override
	public synchronized void removeSink(String name, ISession session) throws PermissionException {
		SinkInformation sink = sinks.get(name);
		if (sink == null) {
			return;
		}
		if (!mayUse(session, sink.getName().getUser())) {
			throw new PermissionException("No right to remove sink " + name);
		}
		boolean used = queries.values().stream().flatMap(q -> q.operators.values().stream())
				.anyMatch(o -> o instanceof SinkOperator && o.getName().equals(name));
		if (!used) {
			sinks.remove(name);
		}
	}
}
