package de.briteren.inf.is.odysseus.core.server.statemgmt.serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * The serializers of the state backends by type. Long values become 8 bytes that sort, unsigned
 * byte by byte, like the numbers; every other type is written with Java serialization.
 */
public final class TypeSerializerRegistry {

	private static final ITypeSerializer<Long> LONG = new ITypeSerializer<>() {
		@Override
		public byte[] serializeValue(Long value) {
			// flipping the sign bit puts negative numbers before positive ones
			return ByteBuffer.allocate(Long.BYTES).putLong(value ^ Long.MIN_VALUE).array();
		}

		@Override
		public Object deserialize(byte[] serializedValue) {
			return ByteBuffer.wrap(serializedValue).getLong() ^ Long.MIN_VALUE;
		}
	};

	private static final ITypeSerializer<Object> JAVA = new ITypeSerializer<>() {
		@Override
		public byte[] serializeValue(Object value) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(value);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return bytes.toByteArray();
		}

		@Override
		public Object deserialize(byte[] serializedValue) {
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serializedValue))) {
				return in.readObject();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	};

	private static final Map<Class<?>, ITypeSerializer<?>> SERIALIZERS = Map.of(Long.class, LONG);

	private TypeSerializerRegistry() {
	}

	/**
	 * The serializer registered for the type, or the Java serialization one.
	 */
	@SuppressWarnings("unchecked")
	public static <T> ITypeSerializer<T> getSerializerOrDefault(Class<T> type) {
		return (ITypeSerializer<T>) SERIALIZERS.getOrDefault(type, JAVA);
	}
}
