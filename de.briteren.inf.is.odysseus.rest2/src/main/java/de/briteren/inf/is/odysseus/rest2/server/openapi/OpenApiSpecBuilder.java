/*
 * Generates an OpenAPI 3.0.3 document at runtime, as nested ordered maps, by reflecting over the
 * classes of the given JAX-RS resources. build walks each resource class, scanResource turns every
 * HTTP-annotated public method into an operation under its combined class and method path, and
 * buildOperation assembles tags, parameters, request body and responses for it. Java types become
 * schema fragments through typeToSchema; types it has no rule for are described once in a
 * per-build SchemaContext and then referenced by $ref. Swagger annotations are matched only by
 * fully qualified name and read through reflective attribute calls, so nothing here imports them.
 * Every level uses LinkedHashMap, so the serialised output keeps insertion order.
 */
package de.briteren.inf.is.odysseus.rest2.server.openapi;

import de.briteren.inf.is.odysseus.rest2.server.api.IJaxRsResource;
import de.briteren.inf.is.odysseus.rest2.server.api.OpenApiMapResponseType;
import de.briteren.inf.is.odysseus.rest2.server.api.OpenApiResponseType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HEAD;
import javax.ws.rs.OPTIONS;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

/**
 * Builds an OpenAPI 3.0.3 specification at runtime by scanning all registered
 * {@link IJaxRsResource} implementations via JAX-RS annotations and optional
 * Swagger v3 annotations.
 */
@SuppressWarnings("unchecked")
public class OpenApiSpecBuilder {

    // Schema map: maps simple class name -> OpenAPI schema fragment (built during scan)
    private static class SchemaContext {
        /**
         * Named component schemas, keyed by the class's simple name and emitted under
         * components/schemas; entries are added only after a class's properties are complete, so
         * nested types appear before the types that contain them.
         */
        private final Map<String, Object> componentsSchemas = new LinkedHashMap<>();
        /**
         * Classes whose schema is being built right now; refSchema checks this set so a
         * self-referencing or mutually referencing class yields a $ref instead of recursing
         * forever.
         */
        private final Set<Class<?>> buildingSchemas = new HashSet<>();
    }

    /**
     * Only static methods are offered, so no instance is ever created.
     */
    private OpenApiSpecBuilder() {
    }

    /**
     * Builds and returns the complete OpenAPI spec as a JSON-serialisable map.
     *
     * @param resources list of all registered JAX-RS resources
     * @return an ordered map representing the full OpenAPI spec
     */
    public static Map<String, Object> build(final List<IJaxRsResource> resources) {
        // A fresh context per call, so schemas gathered by one build never leak into another.
        final SchemaContext ctx = new SchemaContext();
        final Map<String, Object> spec = new LinkedHashMap<>();

        // Top-level fields
        spec.put("openapi", "3.0.3");

        final Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", "Odysseus REST API");
        info.put("description", "Automatically generated OpenAPI specification for the Odysseus REST2 server.");
        info.put("version", "2.0");
        spec.put("info", info);

        // Maps each normalised path, such as "/queries/{id}", to a path item whose keys are
        // lower-case HTTP verbs.
        final Map<String, Object> paths = new LinkedHashMap<>();
        for (final IJaxRsResource resource : resources) {
            // The resource that serves the spec is left out of the spec it serves.
            if (resource instanceof OpenApiResource) {
                // Skip the OpenApiResource itself
                continue;
            }
            // Only the runtime class is scanned, so annotations must be visible on that class and
            // its public methods.
            scanResource(resource.getClass(), paths, ctx);
        }
        spec.put("paths", paths);

        // The components section is written only when at least one named schema was produced; a
        // spec of primitive-only endpoints has no components key.
        if (!ctx.componentsSchemas.isEmpty()) {
            final Map<String, Object> components = new LinkedHashMap<>();
            components.put("schemas", ctx.componentsSchemas);
            spec.put("components", components);
        }

        return spec;
    }

    // -------------------------------------------------------------------------
    // Resource scanning
    // -------------------------------------------------------------------------

    private static void scanResource(final Class<?> cls, final Map<String, Object> paths,
            final SchemaContext ctx) {
        // A resource class without @Path contributes an empty base path, so its method paths stand
        // alone.
        final Path classPathAnn = cls.getAnnotation(Path.class);
        final String basePath = classPathAnn != null ? normalizePath(classPathAnn.value()) : "";

        // Computed once per class and copied into each operation, so per-method tags never leak
        // into sibling operations.
        final List<String> classTags = extractClassTags(cls);

        // getMethods returns public methods, inherited ones included; reflection gives them in no
        // fixed order.
        for (final Method method : cls.getMethods()) {
            final String httpMethod = resolveHttpMethod(method);
            // Methods without a JAX-RS HTTP verb annotation, such as helpers or sub-resource
            // locators, produce no operation.
            if (httpMethod == null) {
                continue;
            }

            final Path methodPathAnn = method.getAnnotation(Path.class);
            final String subPath = methodPathAnn != null ? normalizePath(methodPathAnn.value()) : "";
            // The joined string is normalised again; for example base "/queries" plus sub "/{id}"
            // gives "/queries/{id}", and base "/api" plus an empty sub stays "/api".
            String fullPath = normalizePath(basePath + subPath);
            // When neither class nor method carries a path, normalizePath returns "" and the root
            // "/" is used instead.
            if (fullPath.isEmpty()) {
                fullPath = "/";
            }

            // Several methods can share a path with different verbs, so the path item is reused
            // rather than replaced.
            final Map<String, Object> pathItem = (Map<String, Object>) paths.computeIfAbsent(fullPath,
                    k -> new LinkedHashMap<>());

            final Map<String, Object> operation = buildOperation(method, classTags, ctx);
            // Two methods mapping to the same path and verb overwrite each other; which one is
            // kept depends on the reflection order.
            pathItem.put(httpMethod, operation);
        }
    }

    // -------------------------------------------------------------------------
    // Operation building
    // -------------------------------------------------------------------------

    private static Map<String, Object> buildOperation(final Method method, final List<String> classTags,
            final SchemaContext ctx) {
        // Keys are inserted in a fixed order (metadata, tags, parameters, requestBody, responses),
        // which is also the order they serialise in.
        final Map<String, Object> op = new LinkedHashMap<>();

        // Swagger annotations (via reflection, no hard dependency)
        final Annotation opAnn = findAnnotationByName(method.getAnnotations(),
                ANN_OPERATION);
        // With a Swagger @Operation present, only its non-empty attributes are copied and no
        // fallback operationId is invented.
        if (opAnn != null) {
            final String summary = invokeStringAttr(opAnn, "summary");
            final String description = invokeStringAttr(opAnn, "description");
            final String operationId = invokeStringAttr(opAnn, "operationId");
            final Boolean deprecated = invokeBooleanAttr(opAnn, "deprecated");

            if (summary != null && !summary.isEmpty()) {
                op.put("summary", summary);
            }
            if (description != null && !description.isEmpty()) {
                op.put("description", description);
            }
            if (operationId != null && !operationId.isEmpty()) {
                op.put("operationId", operationId);
            }
            // Boolean.TRUE.equals also handles the null returned when the attribute could not be
            // read.
            if (Boolean.TRUE.equals(deprecated)) {
                op.put("deprecated", true);
            }
        } else {
            // Provide a sensible default operationId
            op.put("operationId", method.getDeclaringClass().getSimpleName() + "_" + method.getName());
        }

        // Tags
        final List<String> tags = new ArrayList<>(classTags);
        // A method-level Swagger @Tag is appended after the class tags, so an operation can carry
        // both, e.g. ["queries", "admin"].
        final Annotation methodTag = findAnnotationByName(method.getAnnotations(),
                ANN_TAG);
        if (methodTag != null) {
            final String tagName = invokeStringAttr(methodTag, "name");
            if (tagName != null && !tagName.isEmpty()) {
                tags.add(tagName);
            }
        }
        if (!tags.isEmpty()) {
            op.put("tags", tags);
        }

        // Parameters (path + query)
        final List<Map<String, Object>> parameters = buildParameters(method);
        // Empty lists are omitted rather than emitted as "parameters": [].
        if (!parameters.isEmpty()) {
            op.put("parameters", parameters);
        }

        // Request body
        final Map<String, Object> requestBody = buildRequestBody(method, ctx);
        // Null means there is no body: either no @Consumes applies or every parameter is bound by
        // a JAX-RS parameter annotation.
        if (requestBody != null) {
            op.put("requestBody", requestBody);
        }

        // Responses
        final Map<String, Object> responses = buildResponses(method, opAnn, ctx);
        // responses is always present, as OpenAPI requires it on each operation.
        op.put("responses", responses);

        return op;
    }

    private static List<Map<String, Object>> buildParameters(final Method method) {
        final List<Map<String, Object>> params = new ArrayList<>();
        final Annotation[][] allParamAnns = method.getParameterAnnotations();

        for (final Annotation[] anns : allParamAnns) {
            final PathParam pp = findAnnotation(anns, PathParam.class);
            final QueryParam qp = findAnnotation(anns, QueryParam.class);

            // If one parameter carries both annotations, @PathParam wins and the query binding is
            // ignored.
            if (pp != null) {
                // Path parameters are marked required because they are part of the URL template;
                // query parameters are optional.
                params.add(buildParam("path", pp.value(), true, anns));
            } else if (qp != null) {
                params.add(buildParam("query", qp.value(), false, anns));
            }
        }
        return params;
    }

    /**
     * Every parameter is typed as string whatever its Java type, so an int path id is still
     * documented as a string.
     */
    private static Map<String, Object> buildParam(final String in, final String name, final boolean required,
            final Annotation[] anns) {
        final Map<String, Object> param = new LinkedHashMap<>();
        param.put("name", name);
        param.put("in", in);
        param.put("required", required);

        // Check for Swagger @Parameter annotation
        final Annotation swaggerParam = findAnnotationByName(anns,
                ANN_PARAMETER);
        // Only a Swagger @Parameter description is taken over; its other attributes are not read.
        if (swaggerParam != null) {
            final String desc = invokeStringAttr(swaggerParam, "description");
            if (desc != null && !desc.isEmpty()) {
                param.put("description", desc);
            }
        }

        final Map<String, Object> schema = new LinkedHashMap<>();
        schema.put("type", "string");
        param.put("schema", schema);

        return param;
    }

    // -------------------------------------------------------------------------
    // Request body
    // -------------------------------------------------------------------------

    private static Map<String, Object> buildRequestBody(final Method method, final SchemaContext ctx) {
        // A method-level @Consumes replaces the class-level one entirely rather than merging with
        // it.
        final Consumes consumesAnn = method.getAnnotation(Consumes.class);
        // Also check class level
        final Consumes classConsumes = consumesAnn != null ? consumesAnn
                : method.getDeclaringClass().getAnnotation(Consumes.class);

        // Without any @Consumes the method is treated as taking no body, even if it has an
        // unannotated parameter.
        if (classConsumes == null) {
            return null;
        }

        // Find the body parameter (the first one without a JAX-RS parameter annotation)
        Class<?> bodyType = null;
        Type bodyGenericType = null;
        final Class<?>[] paramTypes = method.getParameterTypes();
        final Type[] genericTypes = method.getGenericParameterTypes();
        final Annotation[][] allAnns = method.getParameterAnnotations();

        // The first parameter with none of the listed binding annotations is the entity; later
        // unannotated parameters are ignored. The last four names are matched by string, and
        // @DefaultValue alone also excludes a parameter.
        for (int i = 0; i < paramTypes.length; i++) {
            final Annotation[] anns = allAnns[i];
            if (findAnnotation(anns, PathParam.class) != null
                    || findAnnotation(anns, QueryParam.class) != null
                    || findAnnotationByName(anns, "javax.ws.rs.HeaderParam") != null
                    || findAnnotationByName(anns, "javax.ws.rs.CookieParam") != null
                    || findAnnotationByName(anns, "javax.ws.rs.FormParam") != null
                    || findAnnotationByName(anns, "javax.ws.rs.BeanParam") != null
                    || findAnnotationByName(anns, "javax.ws.rs.DefaultValue") != null
                    || findAnnotationByName(anns, "javax.ws.rs.core.Context") != null) {
                continue;
            }
            bodyType = paramTypes[i];
            bodyGenericType = genericTypes[i];
            break;
        }

        // Reached when there are no parameters or all are bound, e.g. a method taking only
        // @PathParam("id").
        if (bodyType == null) {
            return null;
        }

        final Map<String, Object> requestBody = new LinkedHashMap<>();
        final Map<String, Object> content = new LinkedHashMap<>();

        // The schema is built once and the same map instance is shared by every media type entry.
        final Map<String, Object> bodySchema = typeToSchema(bodyType, bodyGenericType, ctx);

        // Each declared media type, e.g. "application/json", gets its own entry pointing at that
        // shared schema.
        for (final String mediaType : classConsumes.value()) {
            final Map<String, Object> mt = new LinkedHashMap<>();
            mt.put("schema", bodySchema);
            content.put(mediaType, mt);
        }
        requestBody.put("content", content);
        return requestBody;
    }

    // -------------------------------------------------------------------------
    // Responses
    // -------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Object> buildResponses(final Method method, final Annotation opAnn,
            final SchemaContext ctx) {
        // If the @Operation annotation declares responses, use those
        if (opAnn != null) {
            // Any reflection or cast failure while reading @Operation responses is swallowed and
            // the default responses are built instead.
            try {
                final Method responsesMethod = opAnn.annotationType().getMethod("responses");
                final Object[] apiResponses = (Object[]) responsesMethod.invoke(opAnn);
                // An empty responses array also falls through to the default.
                if (apiResponses != null && apiResponses.length > 0) {
                    final Map<String, Object> responses = new LinkedHashMap<>();
                    // Explicit responses replace the defaults completely: no content schema and no
                    // 401 entry are added for them.
                    for (final Object resp : apiResponses) {
                        final String code = invokeStringAttr((Annotation) resp, "responseCode");
                        final String desc = invokeStringAttr((Annotation) resp, "description");
                        final Map<String, Object> response = new LinkedHashMap<>();
                        response.put("description", desc != null ? desc : "");
                        // A null code falls back to the key "200"; two responses with the same
                        // code leave only the later one.
                        responses.put(code != null ? code : "200", response);
                    }
                    return responses;
                }
            } catch (final Exception ignored) {
                // fall through to default
            }
        }

        // Default: 200 OK with return type schema
        final Map<String, Object> responses = new LinkedHashMap<>();
        final Map<String, Object> okResponse = new LinkedHashMap<>();
        okResponse.put("description", "Successful response");

        // As with @Consumes, a method-level @Produces fully replaces the class-level one.
        final Produces producesAnn = method.getAnnotation(Produces.class);
        final Produces classProduces = producesAnn != null ? producesAnn
                : method.getDeclaringClass().getAnnotation(Produces.class);

        // Without any @Produces the 200 response has a description but no content.
        if (classProduces != null) {
            final Class<?> returnType = method.getReturnType();
            final Type genericReturn = method.getGenericReturnType();

            final Map<String, Object> responseSchema = resolveResponseSchema(returnType, genericReturn,
                    classProduces.value(), method, ctx);

            final Map<String, Object> content = new LinkedHashMap<>();
            for (final String mediaType : classProduces.value()) {
                final Map<String, Object> mt = new LinkedHashMap<>();
                // An empty schema, as for void or a raw Response, is left out so the media type
                // entry is just {}.
                if (responseSchema != null && !responseSchema.isEmpty()) {
                    mt.put("schema", responseSchema);
                }
                content.put(mediaType, mt);
            }
            okResponse.put("content", content);
        }

        // The default set is always exactly 200 plus 401, whatever the method actually returns on
        // errors.
        responses.put("200", okResponse);
        // add standard 401 auth-required response
        final Map<String, Object> unauthorized = new LinkedHashMap<>();
        unauthorized.put("description", "Unauthorized – valid session token required");
        responses.put("401", unauthorized);
        return responses;
    }

    /**
     * Resolves the response schema for a given method taking into account
     * {@link OpenApiResponseType}, {@link OpenApiMapResponseType}, and the return type.
     */
    private static Map<String, Object> resolveResponseSchema(final Class<?> returnType,
            final Type genericReturn, final String[] mediaTypes, final Method method,
            final SchemaContext ctx) {

        // text/plain -> string
        for (final String mt : mediaTypes) {
            // If any produced media type starts with text/plain, every media type of the method is
            // documented as a plain string, e.g. produces {"text/plain", "application/json"} gives
            // string for both.
            if (mt.startsWith("text/plain")) {
                final Map<String, Object> stringSchema = new LinkedHashMap<>();
                stringSchema.put("type", "string");
                return stringSchema;
            }
        }

        // @OpenApiResponseType override
        final OpenApiResponseType hint = method.getAnnotation(OpenApiResponseType.class);
        // Checked after text/plain and before the map hint, so if both hints are present this one
        // wins. It replaces the declared return type, which helps when a method returns Response
        // or an untyped collection.
        if (hint != null) {
            final Map<String, Object> hinted = typeToSchema(hint.value(), hint.value(), ctx);
            // With array() set the hinted type is wrapped, e.g. value Foo gives
            // {"type":"array","items":{"$ref":"#/components/schemas/Foo"}}.
            if (hint.array()) {
                final Map<String, Object> arr = new LinkedHashMap<>();
                arr.put("type", "array");
                arr.put("items", hinted);
                return arr;
            }
            return hinted;
        }

        // @OpenApiMapResponseType override
        final OpenApiMapResponseType mapHint = method.getAnnotation(OpenApiMapResponseType.class);
        // Describes a JSON object with arbitrary keys; only the value type is given, since object
        // keys are always strings.
        if (mapHint != null) {
            final Map<String, Object> mapSchema = new LinkedHashMap<>();
            mapSchema.put("type", "object");
            final Map<String, Object> valueSchema = typeToSchema(mapHint.value(), mapHint.value(), ctx);
            // With valueArray() set each map value becomes an array of the hinted type, e.g.
            // {"additionalProperties":{"type":"array","items":...}}.
            if (mapHint.valueArray()) {
                final Map<String, Object> arraySchema = new LinkedHashMap<>();
                arraySchema.put("type", "array");
                arraySchema.put("items", valueSchema);
                mapSchema.put("additionalProperties", arraySchema);
            } else {
                mapSchema.put("additionalProperties", valueSchema);
            }
            return mapSchema;
        }

        // JAX-RS Response object -> unknown
        if (isJaxRsResponse(returnType)) {
            return new LinkedHashMap<>();
        }

        // Otherwise the declared return type, with its generic arguments, drives the schema.
        return typeToSchema(returnType, genericReturn, ctx);
    }

    // -------------------------------------------------------------------------
    // Java type -> OpenAPI schema mapping
    // -------------------------------------------------------------------------

    @SuppressWarnings("rawtypes")
    private static Map<String, Object> typeToSchema(final Class<?> type,
            final Type genericType, final SchemaContext ctx) {
        // Rules are tried in order and the first match wins; for example enums are tested before
        // the Collection check and the POJO fallback comes last.
        final Map<String, Object> schema = new LinkedHashMap<>();

        // Void yields an empty map, which buildResponses drops from the media type entry.
        if (type == void.class || type == Void.class) {
            // No response body – return empty schema
            return schema;
        }

        // Unwrap Optional<T>
        if (type.getName().equals("java.util.Optional") && genericType instanceof ParameterizedType) {
            final Type inner = ((ParameterizedType) genericType)
                    .getActualTypeArguments()[0];
            return typeToSchema(rawType(inner), inner, ctx);
        }

        // String-like
        if (type == String.class || type == CharSequence.class || type == Character.class || type == char.class) {
            schema.put("type", "string");
            return schema;
        }
        // Boolean
        if (type == boolean.class || type == Boolean.class) {
            schema.put("type", "boolean");
            return schema;
        }
        // Integer
        if (type == byte.class || type == Byte.class
                || type == short.class || type == Short.class
                || type == int.class || type == Integer.class) {
            schema.put("type", "integer");
            schema.put("format", "int32");
            return schema;
        }
        if (type == long.class || type == Long.class) {
            schema.put("type", "integer");
            schema.put("format", "int64");
            return schema;
        }
        // Decimal
        if (type == float.class || type == Float.class) {
            schema.put("type", "number");
            schema.put("format", "float");
            return schema;
        }
        if (type == double.class || type == Double.class) {
            schema.put("type", "number");
            schema.put("format", "double");
            return schema;
        }
        // Arbitrary-precision numbers get no format, since neither fits int64 or double exactly.
        if (type == BigDecimal.class || type == BigInteger.class) {
            schema.put("type", "number");
            return schema;
        }
        // Date / Time
        if (type == Date.class || type == LocalDate.class) {
            schema.put("type", "string");
            schema.put("format", "date");
            return schema;
        }
        if (type == LocalDateTime.class || type == ZonedDateTime.class || type == OffsetDateTime.class) {
            schema.put("type", "string");
            schema.put("format", "date-time");
            return schema;
        }

        // Enum
        if (type.isEnum()) {
            schema.put("type", "string");
            final List<String> values = new ArrayList<>();
            for (final Object constant : type.getEnumConstants()) {
                values.add(constant.toString());
            }
            schema.put("enum", values);
            return schema;
        }

        // Array
        if (type.isArray()) {
            schema.put("type", "array");
            schema.put("items", typeToSchema(type.getComponentType(), type.getComponentType(), ctx));
            return schema;
        }

        // Collection / List
        if (Collection.class.isAssignableFrom(type) || Iterable.class.isAssignableFrom(type)) {
            schema.put("type", "array");
            Map<String, Object> items = new LinkedHashMap<>();
            if (genericType instanceof ParameterizedType) {
                final Type[] args = ((ParameterizedType) genericType)
                        .getActualTypeArguments();
                if (args.length > 0) {
                    // List<Foo> recurses on Foo, which normally ends in a $ref to the Foo
                    // component.
                    items = typeToSchema(rawType(args[0]), args[0], ctx);
                }
            }
            schema.put("items", items);
            return schema;
        }

        // Map
        if (Map.class.isAssignableFrom(type)) {
            schema.put("type", "object");
            if (genericType instanceof ParameterizedType) {
                final Type[] args = ((ParameterizedType) genericType)
                        .getActualTypeArguments();
                if (args.length >= 2) {
                    schema.put("additionalProperties", typeToSchema(rawType(args[1]), args[1], ctx));
                } else {
                    // A raw or unparameterised map allows any value via additionalProperties true.
                    schema.put("additionalProperties", true);
                }
            } else {
                schema.put("additionalProperties", true);
            }
            return schema;
        }

        // JAX-RS Response
        if (isJaxRsResponse(type)) {
            return schema;
        }

        // Complex POJO -> use $ref
        return refSchema(type, ctx);
    }

    /**
     * Registers a named component for a class the first time it is seen and always returns a $ref
     * to it. The key is the simple name, so a different class with the same simple name reuses the
     * first one's entry.
     */
    private static Map<String, Object> refSchema(final Class<?> type, final SchemaContext ctx) {
        final String schemaName = type.getSimpleName();

        // The building check breaks cycles: for a class Node with a field Node next, the inner
        // call sees Node in progress and returns only the $ref.
        if (!ctx.componentsSchemas.containsKey(schemaName) && !ctx.buildingSchemas.contains(type)) {
            ctx.buildingSchemas.add(type);
            final Map<String, Object> schema = new LinkedHashMap<>();
            schema.put("type", "object");
            schema.put("title", schemaName);

            final Map<String, Object> properties = new LinkedHashMap<>();
            // Only fields declared directly on the class are read, private ones included;
            // inherited fields and getters do not appear.
            for (final Field field : type.getDeclaredFields()) {
                // Static constants and compiler-generated fields are excluded so only instance
                // state is described.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                properties.put(field.getName(),
                        typeToSchema(field.getType(), field.getGenericType(), ctx));
            }
            if (!properties.isEmpty()) {
                schema.put("properties", properties);
            }
            // The entry is stored only after all properties are built; the class leaves the
            // in-progress set afterwards so later lookups hit the map instead.
            ctx.componentsSchemas.put(schemaName, schema);
            ctx.buildingSchemas.remove(type);
        }

        final Map<String, Object> ref = new LinkedHashMap<>();
        // References use the local components pointer that build publishes, e.g.
        // "#/components/schemas/Foo".
        ref.put("$ref", "#/components/schemas/" + schemaName);
        return ref;
    }

    /**
     * Reduces a generic Type to a Class for the type checks in typeToSchema.
     */
    private static Class<?> rawType(final Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            final Type raw = ((ParameterizedType) type).getRawType();
            if (raw instanceof Class) {
                return (Class<?>) raw;
            }
        }
        // Type variables, wildcards and generic arrays land here; List<T> therefore gets items
        // {"$ref":"#/components/schemas/Object"}, and Object becomes a component with no
        // properties.
        return Object.class;
    }

    private static boolean isJaxRsResponse(final Class<?> type) {
        // Matched by name so both the javax and jakarta Response types are recognised without
        // needing the jakarta API present.
        return type.getName().equals("javax.ws.rs.core.Response")
                || type.getName().equals("jakarta.ws.rs.core.Response");
    }

    // -------------------------------------------------------------------------
    // Swagger annotation helpers (reflection-only, no compile-time dependency)
    // -------------------------------------------------------------------------

    private static final String ANN_OPERATION = "io.swagger.v3.oas.annotations.Operation";
    /**
     * Looked up by name on both classes and methods.
     */
    private static final String ANN_TAG = "io.swagger.v3.oas.annotations.tags.Tag";
    /**
     * Read from parameter annotations in buildParam for its description.
     */
    private static final String ANN_PARAMETER = "io.swagger.v3.oas.annotations.Parameter";
    private static final String ANN_API_RESPONSE = "io.swagger.v3.oas.annotations.responses.ApiResponse";

    private static List<String> extractClassTags(final Class<?> cls) {
        final List<String> tags = new ArrayList<>();
        final Annotation tagAnn = findAnnotationByName(cls.getAnnotations(), ANN_TAG);
        if (tagAnn != null) {
            final String name = invokeStringAttr(tagAnn, "name");
            if (name != null && !name.isEmpty()) {
                tags.add(name);
            }
        }
        // Fallback: tag from @Path
        if (tags.isEmpty()) {
            final Path pathAnn = cls.getAnnotation(Path.class);
            if (pathAnn != null) {
                // Leading slashes are stripped and the first segment is kept, e.g. "/queries/{id}"
                // gives "queries"; a path of "/" gives an empty segment and so no tag.
                final String tag = pathAnn.value().replaceAll("^/+", "").split("/")[0];
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    /**
     * Exact name match only; meta-annotations and subtypes are not followed, and the first match
     * is returned.
     */
    private static Annotation findAnnotationByName(
            final Annotation[] annotations, final String className) {
        for (final Annotation a : annotations) {
            if (a.annotationType().getName().equals(className)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Returns the attribute's toString value, or null when the attribute does not exist or cannot
     * be invoked, so callers must check for null before use.
     */
    private static String invokeStringAttr(final Annotation annotation,
            final String methodName) {
        try {
            final Method getter = annotation.annotationType().getMethod(methodName);
            final Object value = getter.invoke(annotation);
            return value != null ? value.toString() : null;
        } catch (final NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            return null;
        }
    }

    /**
     * Returns null when the attribute is missing, unreadable or not a Boolean, so callers compare
     * with Boolean.TRUE.
     */
    private static Boolean invokeBooleanAttr(final Annotation annotation,
            final String methodName) {
        try {
            final Method getter = annotation.annotationType().getMethod(methodName);
            final Object value = getter.invoke(annotation);
            return value instanceof Boolean ? (Boolean) value : null;
        } catch (final NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            return null;
        }
    }

    // -------------------------------------------------------------------------
    // Path / annotation helpers
    // -------------------------------------------------------------------------

    private static String resolveHttpMethod(final Method method) {
        // Checks follow a fixed order, so a method annotated with two verbs is documented only
        // under the first one found, e.g. GET before POST.
        if (method.isAnnotationPresent(GET.class)) {
            return "get";
        }
        if (method.isAnnotationPresent(POST.class)) {
            return "post";
        }
        if (method.isAnnotationPresent(PUT.class)) {
            return "put";
        }
        if (method.isAnnotationPresent(DELETE.class)) {
            return "delete";
        }
        if (method.isAnnotationPresent(PATCH.class)) {
            return "patch";
        }
        if (method.isAnnotationPresent(HEAD.class)) {
            return "head";
        }
        if (method.isAnnotationPresent(OPTIONS.class)) {
            return "options";
        }
        return null;
    }

    /**
     * Returns "" for null or empty input; otherwise prefixes a slash, collapses runs of slashes
     * and drops one trailing slash. For example "api/" becomes "/api/" and then "/api", while "/"
     * stays "/" because its length is 1.
     */
    private static String normalizePath(final String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        String result = "/" + path;
        // collapse double slashes
        result = result.replaceAll("//+", "/");
        if (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Type-safe lookup of the first annotation that is an instance of the given JAX-RS type;
     * returns null when the array holds none.
     */
    @SuppressWarnings("unchecked")
    private static <A extends Annotation> A findAnnotation(
            final Annotation[] annotations, final Class<A> type) {
        for (final Annotation a : annotations) {
            if (type.isInstance(a)) {
                return (A) a;
            }
        }
        return null;
    }
}
