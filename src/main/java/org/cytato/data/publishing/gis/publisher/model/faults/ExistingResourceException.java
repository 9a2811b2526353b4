/*
 * Checked exception with the four usual constructors: none, message, cause, or message with cause.
 */
package org.cytato.data.publishing.gis.publisher.model.faults;

public class ExistingResourceException extends Exception {

	/**
	 * A fixed serialization id keeps serialized instances readable across rebuilds.
	 */
	private static final long serialVersionUID = -7241351259001727536L;

	public ExistingResourceException() {
		super();
	}
	
	public ExistingResourceException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ExistingResourceException(String message) {
		super(message);
	}

	public ExistingResourceException(Throwable cause) {
		super(cause);
	}

}
