/*
 * Checked exception for import errors, created with or without a detail message that callers must
 * catch or declare.
 */
package org.cytato.data.analysis.tabulardata.api.importer;

public class ImportException extends Exception {

	private static final long serialVersionUID = 8190501468072179066L;
	
	public ImportException(){
		super();
	}
	
	public ImportException(String message){
		super(message);
	}
}
