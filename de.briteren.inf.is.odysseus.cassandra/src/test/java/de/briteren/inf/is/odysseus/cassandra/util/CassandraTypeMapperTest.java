/*
 * Checks the mapping between stream schema datatypes and Cassandra column type names in both
 * directions. One direction turns a datatype into a CQL type string. The other reads a CQL type
 * name back, including parameterised and frozen collection types.
 */
package de.briteren.inf.is.odysseus.cassandra.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;

import org.junit.jupiter.api.Test;

class CassandraTypeMapperTest {

	@Test
	void streamTypesToCassandraTypes() {
		assertEquals("int", CassandraTypeMapper.sdfToCassandra(SDFDatatype.INTEGER));
		assertEquals("bigint", CassandraTypeMapper.sdfToCassandra(SDFDatatype.LONG));
		assertEquals("varint", CassandraTypeMapper.sdfToCassandra(SDFDatatype.BIGINTEGER));
		assertEquals("double", CassandraTypeMapper.sdfToCassandra(SDFDatatype.DOUBLE));
		assertEquals("blob", CassandraTypeMapper.sdfToCassandra(SDFDatatype.BINARY));
		assertEquals("date", CassandraTypeMapper.sdfToCassandra(SDFDatatype.LOCALDATE));
		assertEquals("list<text>", CassandraTypeMapper.sdfToCassandra(SDFDatatype.LIST));
		assertEquals("text", CassandraTypeMapper.sdfToCassandra(SDFDatatype.STRING));
		// A null datatype must map to text rather than fail.
		assertEquals("text", CassandraTypeMapper.sdfToCassandra(null));
	}

	@Test
	void cassandraTypesToStreamTypes() {
		// CQL names that have no datatype of their own are expected to map to a related one:
		// smallint to INTEGER, varchar to STRING and timeuuid to UUID.
		assertSame(SDFDatatype.INTEGER, CassandraTypeMapper.cassandraToSDF("smallint"));
		assertSame(SDFDatatype.BIGINTEGER, CassandraTypeMapper.cassandraToSDF("varint"));
		assertSame(SDFDatatype.STRING, CassandraTypeMapper.cassandraToSDF("varchar"));
		assertSame(SDFDatatype.UUID, CassandraTypeMapper.cassandraToSDF("timeuuid"));
		// Mixed case and outer spaces must not matter, and the map parameters are ignored.
		assertSame(SDFDatatype.MAP, CassandraTypeMapper.cassandraToSDF(" Map<text,int> "));
		assertSame(SDFDatatype.LOCALTIME, CassandraTypeMapper.cassandraToSDF("time"));
		// The frozen wrapper is expected to be looked through, so frozen<list<int>> maps to LIST.
		assertSame(SDFDatatype.LIST, CassandraTypeMapper.cassandraToSDF("frozen<list<int>>"));
		// A CQL type with no mapping yields null rather than an exception.
		assertNull(CassandraTypeMapper.cassandraToSDF("duration"));
	}
}
