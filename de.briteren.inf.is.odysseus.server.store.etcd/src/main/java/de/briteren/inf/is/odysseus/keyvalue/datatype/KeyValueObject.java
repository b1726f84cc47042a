/*
 * Holds a BSON document of named values and converts it from JSON text or BSON bytes and back to
 * both. One shared codec does all binary encoding and decoding. The document is fixed at
 * construction.
 */
package de.briteren.inf.is.odysseus.keyvalue.datatype;

import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;

import java.nio.ByteBuffer;

import org.bson.BsonBinaryReader;
import org.bson.BsonBinaryWriter;
import org.bson.Document;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.DocumentCodec;
import org.bson.codecs.EncoderContext;
import org.bson.io.BasicOutputBuffer;

/**
 * A stream element made of named values, as a JSON or BSON document.
 */
public class KeyValueObject<M extends IMetaAttribute> {

	private static final DocumentCodec CODEC = new DocumentCodec();

	private final Document attributes;

	private KeyValueObject(Document attributes) {
		this.attributes = attributes;
	}

	/**
	 * Parses JSON text such as {"test" : "e"}.
	 */
	public static KeyValueObject<IMetaAttribute> createInstance(String json) {
		return new KeyValueObject<>(Document.parse(json));
	}

	public static KeyValueObject<? extends IMetaAttribute> createFromBSON(byte[] bson) {
		try (BsonBinaryReader reader = new BsonBinaryReader(ByteBuffer.wrap(bson))) {
			// Decodes one document from the start of the wrapped array; the try block closes the
			// reader even when decoding throws.
			return new KeyValueObject<>(CODEC.decode(reader, DecoderContext.builder().build()));
		}
	}

	public byte[] getAsBSON() {
		BasicOutputBuffer buffer = new BasicOutputBuffer();
		try (BsonBinaryWriter writer = new BsonBinaryWriter(buffer)) {
			CODEC.encode(writer, attributes, EncoderContext.builder().build());
		}
		return buffer.toByteArray();
	}

	@Override
	public String toString() {
		// A document parsed from {"test" : "e"} prints as {"test": "e"}.
		return attributes.toJson();
	}
}
