package org.cytato.data.analysis.tabulardata.api;

/**
 * This interface defines a generic worker, providing common attributes.
 */
public interface NamedWorker {

	/**
	 * @return the worker name.
	 */
	String getName();

	/**
	 * @return the worker description
	 */
	String getdescription();

}
