/*
 * Holds options in insertion order and converts them on read. fromString splits text into
 * key=value pairs and recurses into parenthesised values to build nested maps. setOption stores
 * each pair and passes it as text to every registered listener. The typed getters unwrap stored
 * numbers and booleans or parse stored text, and fall back to the default when the key is absent
 * or null. Only setOption notifies listeners; removeOption and the copy constructor do not.
 */
package de.briteren.inf.is.odysseus.core.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Named options of an operator or handler. Values are usually text, but any object may be stored;
 * the typed getters convert text on the way out. Listeners hear every option that is set.
 */
public class OptionMap {

	/**
	 * Setting an existing key again replaces its value but keeps the key's first position.
	 */
	private final Map<String, Object> options = new LinkedHashMap<>();
	private final List<BiConsumer<String, String>> listeners = new ArrayList<>();

	public OptionMap() {
	}

	/**
	 * Copies the options, not the listeners.
	 */
	public OptionMap(OptionMap other) {
		// The value objects are shared, not copied, so a nested OptionMap is the same object in
		// both maps.
		options.putAll(other.options);
	}

	/**
	 * Parses space separated key=value pairs; a value in parentheses is a nested map, e.g.
	 * "a=1 b=(c=2)".
	 */
	public static OptionMap fromString(String text) {
		OptionMap map = new OptionMap();
		int depth = 0;
		int start = 0;
		// The appended space makes the whitespace branch fire after the last pair, so in "a=1" the
		// pair is added too.
		String source = text.trim() + " ";
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			// Whitespace inside parentheses does not split, so "b=(c=2 d=3)" stays one pair.
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (Character.isWhitespace(c) && depth == 0) {
				String pair = source.substring(start, i).trim();
				start = i + 1;
				if (pair.isEmpty()) {
					continue;
				}
				// The split is at the first '=', so "k=a=b" gives the value "a=b".
				int eq = pair.indexOf('=');
				if (eq < 0) {
					throw new IllegalArgumentException("Option without value: " + pair);
				}
				String value = pair.substring(eq + 1);
				if (value.startsWith("(") && value.endsWith(")")) {
					map.setOption(pair.substring(0, eq), fromString(value.substring(1, value.length() - 1)));
				} else {
					map.setOption(pair.substring(0, eq), value);
				}
			}
		}
		return map;
	}

	public void addListener(BiConsumer<String, String> listener) {
		listeners.add(listener);
	}

	public void setOption(String key, Object value) {
		options.put(key, value);
		for (BiConsumer<String, String> listener : listeners) {
			// Listeners get the text form, so a null value reaches them as "null".
			listener.accept(key, String.valueOf(value));
		}
	}

	public void removeOption(String key) {
		options.remove(key);
	}

	public boolean containsKey(String key) {
		return options.containsKey(key);
	}

	public Set<String> getKeySet() {
		return options.keySet();
	}

	public String get(String key) {
		return (String) options.get(key);
	}

	public String get(String key, String defaultValue) {
		// A key set to null counts as present, so this returns null rather than the default.
		return containsKey(key) ? get(key) : defaultValue;
	}

	public Object getObject(String key, Object defaultValue) {
		return options.getOrDefault(key, defaultValue);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(String key) {
		return (T) options.get(key);
	}

	public int getInt(String key, int defaultValue) {
		Object value = options.get(key);
		if (value == null) {
			return defaultValue;
		}
		// Numbers are narrowed with intValue; text is trimmed and parsed, and non-numeric text
		// throws NumberFormatException.
		return value instanceof Number n ? n.intValue() : Integer.parseInt(value.toString().trim());
	}

	public long getLong(String key, long defaultValue) {
		Object value = options.get(key);
		if (value == null) {
			return defaultValue;
		}
		return value instanceof Number n ? n.longValue() : Long.parseLong(value.toString().trim());
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		Object value = options.get(key);
		if (value == null) {
			return defaultValue;
		}
		// Any text other than "true" in any case, such as "yes", gives false.
		return value instanceof Boolean b ? b : Boolean.parseBoolean(value.toString().trim());
	}

	/**
	 * Throws IllegalArgumentException naming every key that is not set.
	 */
	public void checkRequiredException(String[] keys) {
		List<String> missing = new ArrayList<>();
		for (String key : keys) {
			if (!containsKey(key)) {
				missing.add(key);
			}
		}
		if (!missing.isEmpty()) {
			throw new IllegalArgumentException("Missing required options: " + String.join(", ", missing));
		}
	}

	@Override
	public String toString() {
		return options.toString();
	}
}
