package examples;

import de.briteren.inf.is.odysseus.cassandra.util.CassandraTypeMapper;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;

/**
 * Maps each Cassandra type given as an argument to a stream data type and that one back.
 */
public class CassandraTypesExample {

	public static void main(String[] args) {
		for (String cqlType : args) {
			SDFDatatype type = CassandraTypeMapper.cassandraToSDF(cqlType);
			String back = CassandraTypeMapper.sdfToCassandra(type);
			System.out.println(cqlType + " -> " + (type == null ? null : type.getQualName()) + " -> " + back);
		}
	}
}
