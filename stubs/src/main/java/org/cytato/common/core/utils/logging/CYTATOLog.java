/*
 * Stand-in for the maker's logging library, which is not in this repository: only the members that
 * the parts call, logging through slf4j.
 */
package org.cytato.common.core.utils.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CYTATOLog {

	private final Logger logger;

	public CYTATOLog(Class<?> clazz) {
		logger = LoggerFactory.getLogger(clazz);
	}

	public void error(String message, Throwable throwable) {
		logger.error(message, throwable);
	}
}
