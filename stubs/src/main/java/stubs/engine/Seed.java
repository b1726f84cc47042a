/*
 * Stand-in: the seed file of the engine and sign-in stand-ins (users, queries with their operators,
 * and named sinks), read from JSON. The engine itself is not part of this project.
 */
package stubs.engine;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class Seed {

	public List<User> users = List.of();
	public List<Query> queries = List.of();
	public List<Sink> sinks = List.of();

	/** A user who may sign in; an admin may see and change everything. */
	public static class User {
		public String name;
		public String password;
		public boolean admin;
	}

	/** An installed query and the operators of its plan. */
	public static class Query {
		public int id;
		public String name;
		public String parser;
		public String text;
		public String user;
		public String state = "INACTIVE";
		public Map<String, String> parameters = Map.of();
		public List<Operator> operators = List.of();
	}

	/**
	 * An operator of a plan: kind is source, pipe or sink; type the logical operator's name; inputs
	 * the ids of the operators it reads from, in port order; attributes its output schema; rows what
	 * its output port produces, each row's values in the order of the attributes.
	 */
	public static class Operator {
		public String id;
		public String name;
		public String kind;
		public String type;
		public Map<String, String> parameters = Map.of();
		public List<String> inputs = List.of();
		public List<Attribute> attributes = List.of();
		public List<List<Object>> rows = List.of();
	}

	public static class Attribute {
		public String name;
		public String type;
	}

	/** A named sink; a query uses it when the query has a sink operator of that name. */
	public static class Sink {
		public String name;
		public String owner;
		public List<Attribute> attributes = List.of();
	}

	public static Seed read(Path file) throws IOException {
		return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(file.toFile(),
				Seed.class);
	}
}
