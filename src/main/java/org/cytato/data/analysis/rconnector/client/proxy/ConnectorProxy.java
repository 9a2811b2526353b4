/*
 * Declares one connection contract, taking a token and a lifetime and returning a URI.
 */
package org.cytato.data.analysis.rconnector.client.proxy;

import java.net.URI;

public interface ConnectorProxy {

	URI connect(String proxySecurityToken, Long timeToLive);

}
