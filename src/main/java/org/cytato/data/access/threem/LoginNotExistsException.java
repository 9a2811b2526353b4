/*
 * Checked exception type, so any method throwing it must declare it and its callers must catch or
 * rethrow it.
 */
package org.cytato.data.access.threem;

public class LoginNotExistsException extends Exception {

	private static final long serialVersionUID = 3710719507678110485L;

	/**
	 * Every constructor is protected, so only this package or subclasses can create instances.
	 */
	protected LoginNotExistsException() {
	}

	protected LoginNotExistsException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	protected LoginNotExistsException(String message, Throwable cause) {
		super(message, cause);
	}

	protected LoginNotExistsException(String message) {
		super(message);
	}

	protected LoginNotExistsException(Throwable cause) {
		super(cause);
	}

}
