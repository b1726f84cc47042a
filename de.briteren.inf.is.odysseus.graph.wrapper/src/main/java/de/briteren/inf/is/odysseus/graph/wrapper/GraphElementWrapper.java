/*
 * Wraps a GraphStream element (a node, an edge or a graph) so that it can be cloned and printed.
 * Cloning works only for whole graphs, which are copied with Graphs.clone. toString checks the
 * runtime type and hands off to a static formatter. The graph formatter reuses the node and edge
 * formatters.
 */
package de.briteren.inf.is.odysseus.graph.wrapper;

import de.briteren.inf.is.odysseus.core.IClone;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.graphstream.graph.Edge;
import org.graphstream.graph.Element;
import org.graphstream.graph.Graph;
import org.graphstream.graph.Node;
import org.graphstream.graph.implementations.Graphs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GraphElementWrapper<E extends Element> implements IClone {

	private static final Logger logger = LoggerFactory.getLogger(GraphElementWrapper.class);

	private E element;

	public E getElement() {
		return element;
	}

	public GraphElementWrapper(E element) {
		this.element = element;
	}
	
	

	@SuppressWarnings("unchecked")
	@Override
	public GraphElementWrapper<E> clone() {
		if (this.element instanceof Graph) {
			// The cast back to E is unchecked, but it holds because the element was just found to
			// be a Graph.
			E clonedGraph = (E) Graphs.clone((Graph) this.element);
			return new GraphElementWrapper<E>(clonedGraph);
		}

		// TODO can we make this cloneable?
		throw new UnsupportedOperationException("Element is not cloneable!");
	}
	
	@Override
	public String toString() {
		if(this.element instanceof Node) {
			return toString((Node)this.element);
		} else if(this.element instanceof Edge) {
			return toString((Edge)this.element);
		} else if(this.element instanceof Graph) {
			return toString((Graph)this.element);
		} else {
			// Other element types give null rather than an exception, so callers must handle a
			// null string.
			logger.error("'{}' is neither a node, an edge, or a graph!", this.element);
			return null;
		}
	}
	
	public static String toString(Node node) {
		// Collectors.toMap throws NullPointerException on a null attribute value. Its HashMap
		// prints keys in no fixed order.
		Map<String, Object> properties = node.getAttributeKeySet().stream().collect(Collectors.toMap(key -> key, key -> node.getAttribute(key)));
		return node.getId() + " [properties=" + properties + "]";
	}
	
	public static String toString(Edge edge) {
		Map<String, Object> properties = edge.getAttributeKeySet().stream().collect(Collectors.toMap(key -> key, key -> edge.getAttribute(key)));
		// The endpoints are printed in the edge's stored order: getNode0 first, then getNode1.
		return edge.getId() + " [from=" + edge.getNode0().getId() + ", to=" + edge.getNode1().getId() +", properties=" + properties + "]";
	}
	
	public static String toString(Graph graph) {
		// Sorting the formatted strings makes the output independent of iteration order, so "a
		// [...]" always comes before "b [...]".
		List<String> nodes = graph.getNodeSet().stream().map(node -> toString(node)).sorted().collect(Collectors.toList());
		List<String> edges = graph.getEdgeSet().stream().map(edge -> toString(edge)).sorted().collect(Collectors.toList());
		Map<String, Object> properties = graph.getAttributeKeySet().stream().collect(Collectors.toMap(key -> key, key -> graph.getAttribute(key)));
		return graph.getId() + " [ nodes=" + nodes + ", edges=" + edges + ", properties=" + properties + "]";
	}
}
