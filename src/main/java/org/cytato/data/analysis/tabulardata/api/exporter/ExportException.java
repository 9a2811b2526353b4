/*
 * Checked exception for export errors, created with or without a detail message that callers must
 * catch or declare.
 */
package org.cytato.data.analysis.tabulardata.api.exporter;

public class ExportException extends Exception {
	
	private static final long serialVersionUID = -9038407435535532859L;

	public ExportException(){
		super();
	}
	
	public ExportException(String message){
		super(message);
	}
}
