/*
 * Holds the fixed service class, name and namespace the client plugins report, plus a 10-second
 * default timeout in milliseconds.
 */
package org.cytato.data.publishing.gis.publisher.client;

import java.util.concurrent.TimeUnit;

public class Constants {

	public static final String SERVICE_NAME = "GISPublisher";
	public static final String SERVICE_CLASS = "DataPublishing";
	/**
	 * TimeUnit gives 10000 as a long, which fits an int without loss.
	 */
	public static final int DEFAULT_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(10);
	public static final String NAMESPACE = "http://cytato-system.org/namespaces/data/publishing/gispublisher";
}
