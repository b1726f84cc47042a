package de.briteren.inf.is.odysseus.wrapper.objectwrapper.converter;

import org.apache.thrift.TBase;

/**
 * Emits the Java source of one AbstractObjectConverter subclass for a given Thrift struct class.
 * The source has no package statement, so the returned simple name is the full class name.
 */
public class GenerateThriftConverter {

	private final String override = "  @Override\n";
	private final String methodEnd = "  }\n\n";

	/**
	 * Generates a converter from a specified base class.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 * @return Name of the generated converter class.
	 */
	public String generateCode(StringBuilder builder, Class<? extends TBase> clazz) {
		// For a struct class Sensor the result is "SensorThriftConverter"; the class definition
		// and constructor call generateClassName again, so all three stay in step.
		String generatedClassName = generateClassName(clazz);
		// Order matters: imports first, then the class header, the members, and the closing brace
		// last.
		generateHeaders(builder, clazz);
		generateClassDefinition(builder, clazz);
		generateFields(builder, clazz);
		generateConstructor(builder, clazz);
		generateThriftToTuple(builder, clazz);
		generateTupleToThrift(builder, clazz);
		generateSerialize(builder, clazz);
		generateDeserialize(builder, clazz);

		generateClassEnd(builder);
		return generatedClassName;
	}

	/**
	 * Creates headers and import statements.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateHeaders(StringBuilder builder, Class<? extends TBase> clazz) {
		// TTransportException is imported for the throws clause of the generated constructor.
		builder.append("import org.apache.thrift.TBase;\n")
				.append("import org.apache.thrift.TDeserializer;\n")
				.append("import org.apache.thrift.TException;\n")
				.append("import org.apache.thrift.TSerializer;\n")
				.append("import org.apache.thrift.protocol.TBinaryProtocol;\n")
				.append("import org.apache.thrift.protocol.TCompactProtocol;\n")
				.append("import org.apache.thrift.transport.TTransportException;\n")
				.append("import de.briteren.inf.is.odysseus.core.collection.Tuple;\n")
				.append("import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;\n")
				.append("import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;\n")
				.append("import de.briteren.inf.is.odysseus.wrapper.objectwrapper.converter.AbstractObjectConverter;\n\n");
	}

	/**
	 * Creates the class definition.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateClassDefinition(StringBuilder builder, Class<? extends TBase> clazz) {
		builder.append("public class ").append(generateClassName(clazz))
				.append(" extends AbstractObjectConverter {\n\n");
	}

	/**
	 * Generates the class name. It is the Name of the converted class appended
	 * with a Thrift before "Converter".
	 * 
	 * @param clazz
	 *            Class to be converted.
	 * @return Name of the class at runtime
	 */
	private String generateClassName(Class<? extends TBase> clazz) {
		// Only the simple name is used, so structs with the same simple name in different packages
		// get the same converter name.
		return clazz.getSimpleName() + "ThriftConverter";
	}

	/**
	 * Creates the fields for the converter.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateFields(StringBuilder builder, Class<? extends TBase> clazz) {
		builder.append("  private final TSerializer serializer;\n")
				.append("  private final TDeserializer deserializer;\n\n");
	}

	/**
	 * Generates the constructor of the class.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateConstructor(StringBuilder builder, Class<? extends TBase> clazz) {
		// The compact flag selects the wire format for both directions; reader and writer must
		// agree on it, or the bytes will not decode.
		builder.append("  public ").append(generateClassName(clazz))
				.append("(SDFSchema sdfSchema, boolean compact) throws TTransportException {\n")
				.append("    super(sdfSchema);\n")
				.append("    if (compact) {\n")
				.append("      this.serializer = new TSerializer(new TCompactProtocol.Factory());\n")
				.append("      this.deserializer = new TDeserializer(new TCompactProtocol.Factory());\n")
				.append("    } else {\n")
				.append("      this.serializer = new TSerializer(new TBinaryProtocol.Factory());\n")
				.append("      this.deserializer = new TDeserializer(new TBinaryProtocol.Factory());\n")
				.append("    }\n").append("  }\n\n");
	}

	/**
	 * Generates the method creating a tuple from an object.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateThriftToTuple(StringBuilder builder,
			Class<? extends TBase> clazz) {
		// Attribute i of the tuple is the Thrift field whose name equals attribute i of the
		// schema. Tuple order follows the schema, not the Thrift field ids, so schema attribute
		// names must equal the Thrift field names.
		builder.append("  @SuppressWarnings({\"unchecked\", \"rawtypes\"})\n")
				.append(override)
				.append("  public Tuple<IMetaAttribute> convertObjectToTuple(Object struct) {\n")
				.append("    Tuple<IMetaAttribute> tuple = new Tuple<IMetaAttribute>(getSdfSchema().size(), false);\n")
				.append("    for (int i = 0; i < getSdfSchema().size(); i++) {\n")
				.append("      ")
				.append(clazz.getCanonicalName())
				.append("._Fields field = ")
				.append(clazz.getCanonicalName())
				.append("._Fields.findByName(getSdfSchema().getAttributes().get(i).getAttributeName());\n")
				.append("      tuple.setAttribute(i, ((TBase) struct).getFieldValue(field));\n")
				.append("    }\n").append("    return tuple;\n")
				.append(methodEnd);
	}

	/**
	 * Generates the method creating an object from a tuple.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateTupleToThrift(StringBuilder builder,
			Class<? extends TBase> clazz) {
		// Starts from a default-constructed struct, so fields not named in the schema stay unset.
		// Each tuple value must already have the Java type the Thrift field expects.
		builder.append("  @SuppressWarnings(\"rawtypes\")\n").append(override)
				.append("  public TBase convertTupleToObject(Tuple<IMetaAttribute> tuple) {\n")
				.append("    ").append(clazz.getCanonicalName())
				.append(" struct = new ").append(clazz.getCanonicalName())
				.append("();\n")
				.append("    for (int i = 0; i < getSdfSchema().size(); i++) {\n")
				.append("      ").append(clazz.getCanonicalName())
				.append("._Fields field = ").append(clazz.getCanonicalName())
				.append("._Fields.findByName(getSdfSchema().getAttributes().get(i).getAttributeName());\n")
				.append("      struct.setFieldValue(field, tuple.getAttributes()[i]);\n")
				.append("    }\n").append("    return struct;\n")
				.append(methodEnd);
	}

	/**
	 * Generates the method to serialize the object.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateSerialize(StringBuilder builder, Class<? extends TBase> clazz) {
		builder.append("  @SuppressWarnings(\"rawtypes\")\n")
				.append(override)
				.append("  public byte[] serialize(Object struct) throws TException {\n")
				.append("    return this.serializer.serialize((TBase) struct);\n")
				.append(methodEnd);
	}

	/**
	 * Generates the method to deserialize bytes to a TBase of the converted
	 * class.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 * @param clazz
	 *            Class to be converted.
	 */
	private void generateDeserialize(StringBuilder builder, Class<? extends TBase> clazz) {
		// Each call fills a fresh instance, so no field values carry over from one message to the
		// next.
		builder.append("  @SuppressWarnings(\"rawtypes\")\n")
				.append(override)
				.append("  public TBase deserialize(byte[] bytes) throws TException {\n")
				.append("    ").append(clazz.getCanonicalName())
				.append(" struct = new ").append(clazz.getCanonicalName())
				.append("();\n")
				.append("    this.deserializer.deserialize(struct, bytes);\n")
				.append("    return struct;\n").append(methodEnd);
	}

	/**
	 * Generates the end of the class.
	 * 
	 * @param builder
	 *            Builder, to create the code in.
	 */
	private void generateClassEnd(StringBuilder builder) {
		builder.append("}");
	}
}
