/*
 * Exception subtype of StatisticalManagerException that forwards a caller-supplied message
 * unchanged, letting handlers catch this case separately or as the base type.
 */
package org.cytato.data.analysis.statisticalmanager.experimentspace.computation;

import org.cytato.data.analysis.statisticalmanager.exception.StatisticalManagerException;

public class SMComputationalAgentInitializationException extends StatisticalManagerException {
	private static final long serialVersionUID = 5210673505710401287L;

	public SMComputationalAgentInitializationException(String message) {
		super(message);
	}
}
