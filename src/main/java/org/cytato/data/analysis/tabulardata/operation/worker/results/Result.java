package org.cytato.data.analysis.tabulardata.operation.worker.results;

/**
 * Marker for the results that a worker produces.
 */
public interface Result {

}
