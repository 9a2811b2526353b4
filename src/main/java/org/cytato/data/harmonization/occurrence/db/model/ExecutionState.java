package org.cytato.data.harmonization.occurrence.db.model;

/**
 * Possible state of Import / Merge Operations
 * 
 */
public enum ExecutionState {

	COMPLETED, STARTED, QUEUED, ERROR, NEW, READY;

}
