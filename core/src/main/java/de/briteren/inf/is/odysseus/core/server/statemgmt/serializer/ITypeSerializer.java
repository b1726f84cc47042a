package de.briteren.inf.is.odysseus.core.server.statemgmt.serializer;

/**
 * Turns values of type T into the bytes a state backend stores, and back.
 */
public interface ITypeSerializer<T> {

	byte[] serializeValue(T value);

	Object deserialize(byte[] serializedValue);
}
