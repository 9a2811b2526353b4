package org.cytato.data.analysis.tabulardata.api;

/**
 * Keeps track of the execution state of an import operation.
 */
public interface OperationMonitor {

}
