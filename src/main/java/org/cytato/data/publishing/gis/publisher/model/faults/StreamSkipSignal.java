/*
 * Subclass of StreamException with no-arg, cause, and message-with-cause constructors, and no
 * message-only constructor.
 */
package org.cytato.data.publishing.gis.publisher.model.faults;

import org.cytato.data.streams.exceptions.StreamException;

public class StreamSkipSignal extends StreamException {

	/**
	 * A fixed serialization id keeps serialized instances stable.
	 */
	private static final long serialVersionUID = 7882007627853871376L;

	public StreamSkipSignal() {
		super();
	}

	public StreamSkipSignal(String msg, Throwable cause) {
		super(msg, cause);
	}

	public StreamSkipSignal(Throwable cause) {
		super(cause);
	}
	
	
	
}
