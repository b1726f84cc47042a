package de.briteren.inf.is.odysseus.core.server.planmanagement.executor.eventhandling.planmodification;

/**
 * Hears of changes to the executor's plan (queries added, started, stopped, removed).
 */
public interface IPlanModificationListener {
}
