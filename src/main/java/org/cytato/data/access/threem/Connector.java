/*
 * Jersey application configuration that serves this package's resources under the /cytato/service/
 * path.
 */
package org.cytato.data.access.threem;

import javax.ws.rs.ApplicationPath;

import org.glassfish.jersey.server.ResourceConfig;

@ApplicationPath("/cytato/service/")
public class Connector extends ResourceConfig {
	public Connector() {
		packages("org.cytato.data.access.threem");			
	}
}
