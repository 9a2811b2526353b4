package org.cytato.data.publishing.gis.publisher.model.faults;

/**
 * Checked exception whose arguments are passed straight to Exception as message and cause.
 */
public class NotSupportedDataTypeException extends Exception {
	
	private static final long serialVersionUID = 7179662684811397835L;

	public NotSupportedDataTypeException() {
		super();
	}
	
	public NotSupportedDataTypeException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}
	
	public NotSupportedDataTypeException(String arg0) {
		super(arg0);
	}

	public NotSupportedDataTypeException(Throwable arg0) {
		super(arg0);
	}
	
	
}
