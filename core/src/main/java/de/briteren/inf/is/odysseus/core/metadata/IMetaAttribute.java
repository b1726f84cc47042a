package de.briteren.inf.is.odysseus.core.metadata;

/**
 * Metadata carried by a stream element.
 */
public interface IMetaAttribute {
}
