/*
 * Checked exception that carries only a message string, handed to Exception.
 */
package org.cytato.data.analtsis.excel.engine.exceptions;

public class ExcelNotSavedException extends Exception {

	private static final long serialVersionUID = -2305662002627243291L;

	public ExcelNotSavedException(String cause){
		super(cause);
	}
}
