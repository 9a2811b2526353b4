/*
 * Configures a Jersey JAX-RS application served beneath the /cytato/service/ path.
 */
package org.cytato.data.analysis.rconnector;

import javax.ws.rs.ApplicationPath;

import org.glassfish.jersey.server.ResourceConfig;

@ApplicationPath("/cytato/service/")
public class RConnector extends ResourceConfig {

    public RConnector() {
        // Scans this package and its subpackages so annotated resources register without being
        // listed individually.
        packages("org.cytato.data.analysis.rconnector");
    }
}
