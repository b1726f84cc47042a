package de.briteren.inf.is.odysseus.core.server.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Base of stores that keep their values as bytes. By default a value is turned into bytes and back
 * with Java serialization; stores of other value types override both methods.
 */
public abstract class AbstractStore<IDTYPE, STORETYPE> implements IStore<IDTYPE, STORETYPE>, Serializable {

	private static final long serialVersionUID = 1L;

	protected byte[] serialize(STORETYPE element) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(element);
		} catch (IOException e) {
			throw new StoreException("Cannot serialize " + element, e);
		}
		return bytes.toByteArray();
	}

	@SuppressWarnings("unchecked")
	protected STORETYPE deserialize(byte[] bytes) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (STORETYPE) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new StoreException("Cannot deserialize a stored value", e);
		}
	}
}
