/*
 * Supplies the server's core GraphQL type definitions as one fixed SDL string under the registry
 * key "serverSchema". SchemaRegistry stores it by that name and appends its text to the text of
 * every other registered schema in map iteration order. Only then is the result handed to
 * graphql-java's SchemaParser, so a syntax error in this string shows up when the merged registry
 * is built, not when this object is created. It declares the Query and Mutation root types, so
 * other schemas merged beside it must not declare those types again, because the parser rejects
 * duplicate type definitions.
 */
package de.briteren.inf.is.odysseus.server.graphql.schema;

/**
 * This class contains the Schema of the server.
 */
public class ServerSchema extends GraphQLSchema {

    /**
     * Used as the key in SchemaRegistry's map. Registering another schema whose getName returns
     * the same value replaces this one. Removing any schema with this name drops the server
     * schema.
     */
    private static final String NAME = "serverSchema";

    /**
     * Every type named in a field, from Query down to the nested Schema and Attribute types, is
     * defined within this string, so it parses without relying on other schemas. Schema and
     * Attribute refer to each other, which allows subschemas nested to any depth. Mutation
     * arguments must be input types, so QueryInput repeats the scalar fields of QueryType except
     * user, and UserInput repeats those of User. The commas between fields are ignored by GraphQL
     * syntax. The text ends with a newline because mergeSchemas joins schema strings with no
     * separator, so the next schema starts on a fresh line.
     */
    private final String schema =
    "type Query { \n" +
            "datatypes : [Datatype],\n" +
            "functions : [Function],\n" +
            "operators : [LogicalOperatorTypeInfo],\n" +
            "aggregate_functions (datamodel : String) : [String],\n" +
            "datastreams (name : String) : [Resource],\n" +
            "sinks (name : String) : [Resource],\n" +
            "parsers : [String],\n" +
            "queries : [QueryType],\n" +
            "session : String,\n" +
            "users (name : String) : [User],\n" +
            "getQueryByID (id : Int) : QueryType,\n" +
            "getQueryByName (name : String) : QueryType,\n" +
            "bundles (filter : String) : [BundleInfo],\n" +
            "events : [EventWebSocket]\n" +
            "}\n" +

            "\n" +
            "type Mutation {\n" +
            "installQuery (query : QueryInput) : String,\n" +
            "updateQueryByID (id : Int, query : QueryInput) : String,\n" +
            "updateQueryByName (name : String, query : QueryInput) : String,\n" +
            "deleteQueryByID (id : Int) : String,\n" +
            "deleteQueryByName (name : String) : String,\n" +
            "deleteDatastream (name : String) : String,\n" +
            "deleteSink (name : String) : String,\n" +
            "postParser (parser : String, scriptText : String) : String,\n" +
            "postUser (user : UserInput) : String,\n" +
            "updateUser (username : String, user : UserInput) : String,\n" +
            "login (user : UserInput) : String,\n" +
            "outputschema (query : QueryInput, port : Int) : [Schema]\n" +
            "}\n" +

            "\n" +
            "input QueryInput {\n" +
            "id : Int,\n" +
            "name : String,\n" +
            "parser : String,\n" +
            "queryText : String,\n" +
            "state : String\n" +
            "}\n" +

            "\n" +
            "input UserInput {\n" +
            "name : String,\n" +
            "password : String,\n" +
            "tenant : String\n" +
            "}\n" +

            "\n" +
            "type QueryType {\n" +
            "id : Int,\n" +
            "name : String,\n" +
            "parser : String,\n" +
            "queryText : String,\n" +
            "state : String,\n" +
            "user : String,\n" +
            "rootOperators : [Operator],\n" +
            "queryOperators : [Operator]\n" +
            "}\n" +

            "\n" +
            "type EventWebSocket {\n" +
            "type : String,\n" +
            "description : String,\n" +
            "websocket_uri : String\n" +
            "}\n" +

            "\n" +
            "type BundleInfo {\n" +
            "bundleId : Int,\n" +
            "lastModified : Int,\n" +
            "state : StateEnum,\n" +
            "symbolicName : String,\n" +
            "version : String\n" +
            "}\n" +

            "\n" +
            "type User {\n" +
            "name : String,\n" +
            "password : String,\n" +
            "tenant : String\n" +
            "}\n" +

            "\n" +
            "type Resource {\n" +
            "owner : String,\n" +
            "name : String,\n" +
            "schema : Schema,\n" +
            "type : String\n" +
            "}\n" +

            "\n" +
            "type Operator {\n" +
            "operatorName : String,\n" +
            "operatorDisplayName : String,\n" +
            "operatorType : String,\n" +
            "operatorImplementation : String,\n" +
            "ports : [OperatorPort],\n" +
            "parameterInfos : MapType\n" +
            "}\n" +

            "\n" +
            "type OperatorPort {\n" +
            "port : Int,\n" +
            "schema : Schema,\n" +
            "websockets : [OperatorPortWebsockets]\n" +
            "}\n" +

            "\n" +
            "type OperatorPortWebsockets {\n" +
            "protocol : String,\n" +
            "uri : String\n" +
            "}\n" +

            "\n" +
            "type Schema {\n" +
            "uri : String,\n" +
            "typeClass : String,\n" +
            "attributes : [Attribute],\n" +
            "metaschema : [Metaschema]\n" +
            "}\n" +

            "\n" +
            "type Attribute {\n" +
            "sourcename : String,\n" +
            "attributename : String,\n" +
            "datatype : Datatype,\n" +
            "subschema : Schema\n" +
            "}\n" +

            "\n" +
            "type Metaschema {\n" +
            "uri : String,\n" +
            "typeClass : String,\n" +
            "attributes : [Attribute]\n" +
            "}\n" +

            "\n" +
            "type MapType {\n" +
            "entries : [MapEntry]\n" +
            "}\n" +

            "\n" +
            "type MapEntry {\n" +
            "key : String,\n" +
            "value : String\n" +
            "}\n" +

            "\n" +
            "type Datatype {\n" +
            "uri : String,\n" +
            "type : TypeEnum\n" +
            "}\n" +

            "\n" +
            "enum TypeEnum {\n" +
            "BASE,\n" +
            "TUPLE,\n" +
            "MULTI_VALUE,\n" +
            "BEAN,\n" +
            "LIST,\n" +
            "GENERIC,\n" +
            "OBJECT\n" +
            "}\n" +

            "\n" +
            "enum StateEnum {\n" +
            "ACTIVE,\n" +
            "INSTALLED,\n" +
            "RESOLVED,\n" +
            "UNINSTALLED,\n" +
            "STARTING,\n" +
            "STOPPING\n" +
            "}\n" +

            "\n" +
            "type Function {\n" +
            "symbol : String,\n" +
            "parameters : [[Datatype]]\n" +
            "}\n" +

            "\n" +
            "type LogicalOperatorTypeInfo {\n" +
            "operatorName : String,\n" +
            "doc : String,\n" +
            "url : String,\n" +
            "parameters : [LogicalOperatorTypeInfoParameters],\n" +
            "maxPorts : Int,\n" +
            "minPorts : Int,\n" +
            "categories : [String],\n" +
            "hidden : Boolean,\n" +
            "deprecated : Boolean\n" +
            "}\n" +

            "\n" +
            "type LogicalOperatorTypeInfoParameters {\n" +
            "parameterType : String,\n" +
            "parameterName : String,\n" +
            "list : Boolean,\n" +
            "doc : String,\n" +
            "mandatory : Boolean,\n" +
            "possibleValues : [String],\n" +
            "deprecated : Boolean\n" +
            "}\n";

    /**
     * Returns the same string on each call. getMergedTDR calls mergeSchemas every time it runs, so
     * this text is appended and parsed again on each call rather than cached as a parsed registry.
     */
    @Override
    public String getSchema() {
        return schema;
    }

    /**
     * Overrides the default name from GraphQLSchema so that the registry keeps this schema under
     * its own key, instead of the key shared by subclasses that keep the default and would
     * overwrite one another.
     */
    @Override
    public String getName() {
        return NAME;
    }
}
