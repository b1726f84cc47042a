package de.briteren.inf.is.odysseus.core.metadata;

/**
 * An element of a data stream with metadata of type M.
 */
public interface IStreamObject<M extends IMetaAttribute> {
}
