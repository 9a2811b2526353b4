/*
 * Checked exception with the four usual constructors: none, message, cause, or message with cause.
 */
package org.cytato.data.publishing.gis.publisher.model.faults;

public class NotSupportedDataTypeException extends Exception {
	
	/**
	 * A fixed serialization id keeps serialized instances readable across rebuilds.
	 */
	private static final long serialVersionUID = 7179662684811397835L;

	public NotSupportedDataTypeException() {
		super();
	}
	
	public NotSupportedDataTypeException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public NotSupportedDataTypeException(String message) {
		super(message);
	}

	public NotSupportedDataTypeException(Throwable cause) {
		super(cause);
	}
	
	
}
