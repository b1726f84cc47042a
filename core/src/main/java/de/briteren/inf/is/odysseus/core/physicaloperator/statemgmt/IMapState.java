package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

import java.util.Map;

/**
 * Operator state holding a value per key; iterating it gives its entries.
 */
public interface IMapState<K, V> extends Iterable<Map.Entry<K, V>> {

	/** The value of the key, or null. */
	V get(K key);

	void put(K key, V value);

	void putAll(Map<K, V> map);

	void remove(K key);

	boolean contains(K key);

	Iterable<K> keys();

	Iterable<V> values();

	Iterable<Map.Entry<K, V>> entries();

	int size();

	boolean isEmpty();

	void clear();
}
