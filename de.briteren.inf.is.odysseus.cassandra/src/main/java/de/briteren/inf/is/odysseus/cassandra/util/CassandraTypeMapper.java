package de.briteren.inf.is.odysseus.cassandra.util;

import de.briteren.inf.is.odysseus.core.sdf.schema.SDFDatatype;

import java.lang.reflect.Field;

/**
 * Hilfsklasse zum Mappen zwischen Odysseus-SDF-Datentypen und Cassandra-CQL-Typen.
 * <p>
 * Diese Implementation ist bewusst tolerant und heuristisch: SDF-Typen werden
 * ueber ihren qualifizierten Namen zugeordnet, und die passenden
 * SDFDatatype-Instanzen werden zur Laufzeit per Reflection aus den statischen
 * Feldern von SDFDatatype gesucht.
 * </p>
 */
public final class CassandraTypeMapper {

    private CassandraTypeMapper() { /* Utility */ }

    public static String sdfToCassandra(SDFDatatype type) {
        // A null type, or a qualified name that is null or cannot be read, falls back to "text".
        if (type == null) return "text";
        String qn = null;
        try {
            qn = type.getQualName();
        } catch (Throwable ignored) { }
        if (qn == null) return "text";
        String q = qn.toLowerCase();

        // Each check returns on its first substring hit, so more specific names must come first,
        // e.g. "biginteger" before the "int" rule and "double"/"float64" before "float".
        if (q.contains("uuid")) return "uuid";
        if (q.contains("boolean") || q.contains("bool")) return "boolean";
        if (q.contains("byte") || q.contains("binary") || q.contains("blob") || q.contains("bytes")) return "blob";
        if (q.contains("decimal") || q.contains("bigdecimal")) return "decimal";
        if (q.contains("biginteger") || q.contains("varint")) return "varint";
        if (q.contains("double") || q.contains("real") || q.contains("floating") || q.contains("float64")) return "double";
        if (q.contains("float") || q.contains("float32")) return "float";
        // Names containing "timestamp" end here as "bigint", so the date/time block below only
        // sees names with "date" or "time" but without "timestamp".
        if (q.contains("long") || q.contains("bigint") || q.contains("longnumber") || q.contains("timestamp")) return "bigint";
        if (q.contains("int") || q.contains("integer") || q.contains("short") || q.contains("discrete")) return "int";
        if (q.contains("date") || q.contains("time") || q.contains("datetime")) {
            // "localdatetime" also contains "localdate" and therefore yields "date".
            if (q.contains("localdate")) return "date";
            if (q.contains("localtime")) return "time";
            return "timestamp";
        }
        if (q.contains("list") || q.contains("vector")) return "list<text>";
        // Checked after list/vector, so a name containing both becomes a list.
        if (q.contains("set")) return "set<text>";
        if (q.contains("map") || q.contains("dict") || q.contains("hashmap")) return "map<text,text>";
        return "text";
    }

    /**
     * Mappt CQL-Type auf SDFDatatype (robust, heuristisch).
     * <p>
     * Es wird versucht, ein passendes statisches Feld in SDFDatatype per Reflection
     * zu finden. Wenn kein solches Feld gefunden wird, wird null geliefert (Aufrufer
     * sollte einen Fallback verwenden).
     * </p>
     */
    public static SDFDatatype cassandraToSDF(String cqlType) {
        if (cqlType == null) return null;
        // Parameterized types reduce to their base name, e.g. "list<int>" gives "list".
        String t = cqlBase(cqlType);
        String mapped;
        switch (t) {
            case "uuid":
                mapped = "uuid";
                break;
            case "boolean":
                mapped = "boolean";
                break;
            case "blob":
                mapped = "binary";
                break;
            case "decimal":
                mapped = "decimal";
                break;
            case "varint":
                mapped = "biginteger";
                break;
            case "double":
                mapped = "double";
                break;
            case "float":
                mapped = "float";
                break;
            case "bigint":
                mapped = "long";
                break;
            case "int":
            case "tinyint":
            case "smallint":
                mapped = "integer";
                break;
            case "text":
            case "varchar":
            case "ascii":
                mapped = "string";
                break;
            case "timestamp":
                mapped = "timestamp";
                break;
            case "date":
                mapped = "localdate";
                break;
            case "time":
                mapped = "localtime";
                break;
            case "set":
                mapped = "set";
                break;
            case "list":
                mapped = "list";
                break;
            case "map":
                mapped = "map";
                break;
            case "timeuuid":
                mapped = "uuid";
                break;
            // Unknown CQL types are searched under their own base name.
            default:
                // fallback
                mapped = t;
        }

        // Versuche, ein passendes SDFDatatype ueber statische Felder zu finden (Reflection)
        SDFDatatype found = findSdfByQualName(mapped);
        if (found != null) return found;

        // Zweiter Durchlauf: nicht lesbare Felder werden hier uebersprungen statt die Suche abzubrechen
        try {
            // Same substring match as findSdfByQualName, but a failing field (e.g. a non-static
            // one, where get(null) throws) is skipped instead of ending the search.
            // getDeclaredFields returns fields in no fixed order, so with several matches the
            // returned constant is not fixed.
            Field[] fields = SDFDatatype.class.getDeclaredFields();
            for (Field f : fields) {
                boolean accessible = f.isAccessible();
                try {
                    f.setAccessible(true);
                    if (SDFDatatype.class.isAssignableFrom(f.getType())) {
                        Object val = f.get(null);
                        if (val != null) {
                            SDFDatatype dt = (SDFDatatype) val;
                            String qn = dt.getQualName();
                            if (qn != null && qn.toLowerCase().contains(mapped.toLowerCase())) {
                                return dt;
                            }
                        }
                    }
                } catch (Throwable ignore) {
                    // einzelnes Feld-Lesen schlug fehl -> ignorieren und naechstes
                } finally {
                    try {
                        // Restores the previous accessibility flag even when reading the field
                        // failed.
                        f.setAccessible(accessible);
                    } catch (Throwable ignore) {}
                }
            }
            // Keine passende Konstante gefunden -> null, Aufrufer soll Fallback nutzen
            return null;
        } catch (Throwable ignore) {
            // Reflection-Fehler -> kein Objekt gefunden
        }
        return null;
    }

    /**
     * Lower-cases and trims, unwraps frozen<...>, then cuts at the first '<' and at the first space;
     * " Map<text,int> " and "frozen<list<int>>" give "map" and "list".
     */
    private static String cqlBase(String cqlType) {
        String t = cqlType.trim().toLowerCase();
        if (t.startsWith("frozen<")) {
            t = t.substring("frozen<".length());
            int gt = t.indexOf('>');
            if (gt >= 0) t = t.substring(0, gt);
        }
        int lt = t.indexOf('<');
        if (lt >= 0) t = t.substring(0, lt);
        int space = t.indexOf(' ');
        if (space >= 0) t = t.substring(0, space);
        return t;
    }

    /**
     * Returns the first SDFDatatype field whose qualified name equals or contains qualName,
     * ignoring case. Returns null if none matches, or if any field read throws, since that
     * exception leaves the loop.
     */
    private static SDFDatatype findSdfByQualName(String qualName) {
        if (qualName == null) return null;
        try {
            Field[] fields = SDFDatatype.class.getDeclaredFields();
            for (Field f : fields) {
                boolean accessible = f.isAccessible();
                try {
                    f.setAccessible(true);
                    if (SDFDatatype.class.isAssignableFrom(f.getType())) {
                        Object val = f.get(null);
                        if (val != null) {
                            SDFDatatype dt = (SDFDatatype) val;
                            String qn = dt.getQualName();
                            // The contains test also admits longer names, so "integer" matches any
                            // name containing it.
                            if (qn != null && (qn.equalsIgnoreCase(qualName) || qn.toLowerCase().contains(qualName.toLowerCase()))) {
                                return dt;
                            }
                        }
                    }
                } finally {
                    try {
                        f.setAccessible(accessible);
                    } catch (Throwable ignore) {}
                }
            }
        } catch (Throwable ignore) {
            // Reflection-Fehler -> kein Objekt gefunden
        }
        return null;
    }
}
