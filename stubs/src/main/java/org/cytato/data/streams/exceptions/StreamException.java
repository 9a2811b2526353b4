/*
 * Stand-in for the maker's stream library, which is not in this repository: only the constructors
 * that StreamSkipSignal calls.
 */
package org.cytato.data.streams.exceptions;

public class StreamException extends Exception {

	private static final long serialVersionUID = 1L;

	public StreamException() {
		super();
	}

	public StreamException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public StreamException(Throwable cause) {
		super(cause);
	}
}
