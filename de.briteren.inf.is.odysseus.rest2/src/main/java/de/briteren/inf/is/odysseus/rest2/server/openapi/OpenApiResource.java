/*
 * Serves an OpenAPI specification over GET at openapi.json and openapi.yaml from two cached
 * strings. updateSpec renders a supplied map into both formats once, so the request handlers only
 * read a field. Until updateSpec has been called, both handlers answer 503 with a plain-text
 * notice. Callers must therefore call updateSpec before clients can get the spec.
 */
package de.briteren.inf.is.odysseus.rest2.server.openapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;

import de.briteren.inf.is.odysseus.rest2.server.api.IJaxRsResource;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/")
public class OpenApiResource implements IJaxRsResource {

    /**
     * INDENT_OUTPUT pretty-prints the JSON, and the YAML mapper leaves out the leading "---"
     * document marker.
     */
    private static final ObjectMapper JSON_MAPPER = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
    private static final ObjectMapper YAML_MAPPER = new ObjectMapper(
            new YAMLFactory().disable(YAMLGenerator.Feature.WRITE_DOC_START_MARKER));

    private final AtomicReference<Map<String, Object>> specRef = new AtomicReference<>();
    private volatile String cachedJson;
    private volatile String cachedYaml;

    @GET
    @Path("openapi.json")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getOpenApiJson() {
        // The volatile field is read once into a local, so the null check and the response use the
        // same value even if updateSpec runs at the same time.
        final String json = cachedJson;
        if (json == null) {
            return Response.status(Response.Status.SERVICE_UNAVAILABLE)
                    .entity("OpenAPI spec not yet available.")
                    .type(MediaType.TEXT_PLAIN)
                    .build();
        }
        return Response.ok(json, MediaType.APPLICATION_JSON).build();
    }

    @GET
    @Path("openapi.yaml")
    @Produces("application/yaml")
    public Response getOpenApiYaml() {
        final String yaml = cachedYaml;
        if (yaml == null) {
            return Response.status(Response.Status.SERVICE_UNAVAILABLE)
                    .entity("OpenAPI spec not yet available.")
                    .type(MediaType.TEXT_PLAIN)
                    .build();
        }
        return Response.ok(yaml, "application/yaml").build();
    }

    /**
     * Each format is serialized separately, so one failing does not affect the other. A failure
     * stores fixed error text, which the handlers then serve with status 200 rather than 503.
     */
    public void updateSpec(Map<String, Object> spec) {
        specRef.set(spec);
        try {
            cachedJson = JSON_MAPPER.writeValueAsString(spec);
        } catch (Exception e) {
            cachedJson = "{\"error\":\"Failed to serialize OpenAPI spec to JSON\"}";
        }
        try {
            cachedYaml = YAML_MAPPER.writeValueAsString(spec);
        } catch (Exception e) {
            cachedYaml = "error: Failed to serialize OpenAPI spec to YAML";
        }
    }
}
