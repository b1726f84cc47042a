package de.briteren.inf.is.odysseus.rest2.server.api;

/**
 * A JAX-RS resource that the REST server serves. Other parts register theirs as services under this
 * interface (META-INF/services).
 */
public interface IJaxRsResource {
}
