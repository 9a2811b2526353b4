/*
 * Checked exception offering the four usual constructors: none, message only, cause only, or
 * message together with cause.
 */
package org.cytato.data.publishing.gis.publisher.model.faults;

public class UnreachableDestinationException extends Exception {

	/**
	 * A fixed serialization id keeps serialized instances readable across rebuilds.
	 */
	private static final long serialVersionUID = -5078470250454324426L;

	public UnreachableDestinationException() {
		super();
	}
	
	public UnreachableDestinationException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public UnreachableDestinationException(String message) {
		super(message);
	}

	public UnreachableDestinationException(Throwable cause) {
		super(cause);
	}

}
