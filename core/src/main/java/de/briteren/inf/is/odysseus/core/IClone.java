package de.briteren.inf.is.odysseus.core;

/**
 * An object that hands out an independent copy of itself through a public clone.
 */
public interface IClone {
	IClone clone();
}
