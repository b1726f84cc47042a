/*
 * An immutable, serializable key made of four parts. Equality and hash code cover all four, so
 * keys built separately from the same parts find the same map entry. getAsUndefinedUsage derives a
 * second key that differs only in usage.
 */
package de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory;

import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a store by artifact type, command type, storage type and usage; keys with equal parts
 * are equal.
 */
public class AMStoreKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final AMType amType;
	private final AMCommandType commandType;
	private final AMStorageType amStorageType;
	private final AMUsage amUsage;

	public AMStoreKey(AMType amType, AMCommandType commandType, AMStorageType amStorageType, AMUsage amUsage) {
		this.amType = amType;
		this.commandType = commandType;
		this.amStorageType = amStorageType;
		this.amUsage = amUsage;
	}

	/**
	 * The same key with the usage set to UNDEFINED.
	 */
	public AMStoreKey getAsUndefinedUsage() {
		return new AMStoreKey(amType, commandType, amStorageType, AMUsage.UNDEFINED);
	}

	@Override
	public boolean equals(Object obj) {
		// The pattern test is false for null and for other classes, so equals does not throw here.
		if (!(obj instanceof AMStoreKey other)) {
			return false;
		}
		// Parts are compared by identity, which suits constants such as enum values; equal keys
		// give equal Objects.hash results below.
		return amType == other.amType && commandType == other.commandType && amStorageType == other.amStorageType
				&& amUsage == other.amUsage;
	}

	@Override
	public int hashCode() {
		return Objects.hash(amType, commandType, amStorageType, amUsage);
	}
}
