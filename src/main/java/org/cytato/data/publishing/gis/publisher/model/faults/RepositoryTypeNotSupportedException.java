/*
 * Checked exception carrying the four usual constructors: none, message only, cause only, or
 * message together with cause.
 */
package org.cytato.data.publishing.gis.publisher.model.faults;

public class RepositoryTypeNotSupportedException extends Exception {

	/**
	 * A fixed serialization id keeps serialized instances readable across rebuilds.
	 */
	private static final long serialVersionUID = 6280725628413597175L;

	public RepositoryTypeNotSupportedException() {
		super();
	}
	
	public RepositoryTypeNotSupportedException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public RepositoryTypeNotSupportedException(String message) {
		super(message);
	}

	public RepositoryTypeNotSupportedException(Throwable cause) {
		super(cause);
	}

	
	
}
