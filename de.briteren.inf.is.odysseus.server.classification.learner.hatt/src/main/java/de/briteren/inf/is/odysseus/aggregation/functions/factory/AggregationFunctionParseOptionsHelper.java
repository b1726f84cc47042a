package de.briteren.inf.is.odysseus.aggregation.functions.factory;

import java.util.Map;

/**
 * Reads the parameters given to an aggregation function by name.
 */
public class AggregationFunctionParseOptionsHelper {

	private AggregationFunctionParseOptionsHelper() {
	}

	/**
	 * The parameter as text, or null when it is not given.
	 */
	public static String getFunctionParameterAsString(Map<String, Object> parameters, String name) {
		Object value = parameters.get(name);
		return value == null ? null : value.toString();
	}

	/**
	 * The parameter as int, or defaultValue when it is not given. Text that is no number throws
	 * NumberFormatException.
	 */
	public static int getFunctionParameterAsInt(Map<String, Object> parameters, String name, int defaultValue) {
		Object value = parameters.get(name);
		if (value == null) {
			return defaultValue;
		}
		return value instanceof Number n ? n.intValue() : Integer.parseInt(value.toString().trim());
	}
}
