/*
 * A checked exception that carries only a message and no cause.
 */
package org.cytato.data.analysis.statisticalmanager.exception;

public class StatisticalManagerException extends Exception {

	private static final long serialVersionUID = 1L;

	public StatisticalManagerException(String message) {
		super(message);
	}
}
