/*
 * Checks the text form and the cloning of a wrapper around GraphStream graphs, nodes and edges,
 * using two nodes and one labelled edge.
 */
package de.briteren.inf.is.odysseus.graph.wrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.graphstream.graph.Graph;
import org.graphstream.graph.Node;
import org.graphstream.graph.implementations.SingleGraph;
import org.junit.jupiter.api.Test;

class GraphElementWrapperTest {

	private static Graph graph() {
		Graph graph = new SingleGraph("g");
		graph.addNode("b").addAttribute("weight", 2);
		graph.addNode("a");
		graph.addEdge("ab", "a", "b").addAttribute("label", "x");
		return graph;
	}

	@Test
	void textOfNodeEdgeAndGraph() {
		Graph graph = graph();
		assertEquals("b [properties={weight=2}]", new GraphElementWrapper<Node>(graph.getNode("b")).toString());
		assertEquals("ab [from=a, to=b, properties={label=x}]", new GraphElementWrapper<>(graph.getEdge("ab")).toString());
		// Nodes are not listed in insertion order: a comes before b, which was added first. A
		// graph without attributes shows empty properties.
		assertEquals("g [ nodes=[a [properties={}], b [properties={weight=2}]], edges=[ab [from=a, to=b, properties={label=x}]], properties={}]",
				new GraphElementWrapper<>(graph).toString());
	}

	@Test
	void cloningAGraphGivesAnIndependentCopy() {
		Graph graph = graph();
		GraphElementWrapper<Graph> copy = new GraphElementWrapper<>(graph).clone();
		assertNotSame(graph, copy.getElement());
		// Equal text shows that nodes, edges and attributes are all carried over into the copy.
		assertEquals(new GraphElementWrapper<>(graph).toString(), copy.toString());
		copy.getElement().addNode("c");
		// Adding a node to the copy must leave the original graph unchanged.
		assertNull(graph.getNode("c"));
	}

	@Test
	void aNodeRefusesToClone() {
		// A wrapped node refuses to clone and throws UnsupportedOperationException.
		assertThrows(UnsupportedOperationException.class, () -> new GraphElementWrapper<>(graph().getNode("a")).clone());
	}
}
