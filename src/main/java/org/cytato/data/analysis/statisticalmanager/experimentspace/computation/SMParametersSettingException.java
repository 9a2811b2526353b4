/*
 * Exception whose message is built from a fixed template that names the offending parameter,
 * rather than taking free text.
 */
package org.cytato.data.analysis.statisticalmanager.experimentspace.computation;

import org.cytato.data.analysis.statisticalmanager.exception.StatisticalManagerException;

public class SMParametersSettingException extends StatisticalManagerException{
	private static final long serialVersionUID = 364945176259290972L;
	/**
	 * The %s is filled with the constructor argument, so "alpha" yields "Settings service
	 * parameters error : alpha".
	 */
	private static final String message = "Settings service parameters error : %s";
	public SMParametersSettingException(String parameter) {
		super(String.format(SMParametersSettingException.message, parameter));
	}
}
