/*
 * Exception subtype of StatisticalManagerException; its constructor passes the given message to
 * the base unchanged, adding no formatting.
 */
package org.cytato.data.analysis.statisticalmanager.experimentspace.computation;

import org.cytato.data.analysis.statisticalmanager.exception.StatisticalManagerException;

public class SMResourcesNotAvailableException extends StatisticalManagerException {
	private static final long serialVersionUID = -4901783488659225750L;
	public SMResourcesNotAvailableException(String message) {
		super(message);
	}
}
