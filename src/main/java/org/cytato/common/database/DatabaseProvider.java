/*
 * Declares lookups that return a database instance by name, or an endpoint by identifier or by
 * instance and endpoint names.
 */
package org.cytato.common.database;

import org.cytato.common.database.endpoint.DatabaseEndpoint;
import org.cytato.common.database.engine.DatabaseInstance;

public interface DatabaseProvider {

	public DatabaseInstance get(String databaseInstanceName);

	public DatabaseEndpoint get(DatabaseEndpointIdentifier identifier);

	public DatabaseEndpoint get(String instanceName, String endpointName);
	
}
