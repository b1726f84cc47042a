package de.briteren.inf.is.odysseus.core.sdf.schema;

/**
 * Resolves attribute names against the schemas of an operator's inputs.
 */
public interface IAttributeResolver {
}
