package examples;

import de.briteren.inf.is.odysseus.graph.wrapper.GraphElementWrapper;

import org.graphstream.graph.Graph;
import org.graphstream.graph.implementations.SingleGraph;

/**
 * Builds a graph from the edges given as arguments (for example a-b b-c) and prints the text of a
 * node, an edge, the graph and a clone of it.
 */
public class GraphWrapperExample {

	public static void main(String[] args) {
		Graph graph = new SingleGraph("example");
		graph.setStrict(false);
		graph.setAutoCreate(true);
		for (String edge : args) {
			String[] ends = edge.split("-");
			graph.addEdge(edge, ends[0], ends[1]).addAttribute("weight", edge.length());
		}
		System.out.println("node:  " + new GraphElementWrapper<>(graph.getNode(0)));
		System.out.println("edge:  " + new GraphElementWrapper<>(graph.getEdge(0)));
		System.out.println("graph: " + new GraphElementWrapper<>(graph));
		System.out.println("clone: " + new GraphElementWrapper<>(graph).clone());
	}
}
