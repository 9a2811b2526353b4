/*
 * Looks up, through the resource discovery client, the service endpoint registered for a plugin's
 * repository under the category BiodiversityRepository. It returns the first match, logs a warning
 * when several match, and throws a checked Exception when none does.
 */
package org.cytato.data.spd.testsuite.util;

import java.util.List;

import org.apache.log4j.Logger;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.resources.gcore.ServiceEndpoint;
import org.cytato.common.scope.api.ScopeProvider;
import org.cytato.data.spd.plugin.fwk.AbstractPlugin;
import org.cytato.resources.discovery.client.api.DiscoveryClient;
import org.cytato.resources.discovery.client.queries.api.Query;
import org.cytato.resources.discovery.client.queries.api.SimpleQuery;
import org.cytato.resources.discovery.icclient.ICFactory;

public class ISUtil {

	protected static String RESOURCE_CATEGORY = "BiodiversityRepository";
	protected static Logger logger = Logger.getLogger(ISUtil.class);
	
	public static ServiceEndpoint retrievePluginRuntimeResource(AbstractPlugin plugin, CYTATOScope scope) throws Exception {
		
		SimpleQuery query = ICFactory.queryFor(ServiceEndpoint.class);
		// The condition requires both the profile category and a profile name equal to the
		// plugin's repository name, which is placed inside the quoted literal.
		query.addCondition(new StringBuilder(
				"$resource/Profile/Category/text() eq 'BiodiversityRepository' and $resource/Profile/Name eq '")
				.append(plugin.getRepositoryName())
				.append("' ").toString());
					
		// The scope provider is set before the discovery client is created and the query
		// submitted.
		ScopeProvider.instance.set("/cytato/devsec");
		DiscoveryClient<ServiceEndpoint> client = ICFactory.clientFor(ServiceEndpoint.class);
		List<ServiceEndpoint> resources = client.submit((Query) query);
		 
		if (resources.isEmpty())
			throw new Exception("No Runtime Resource found for plugin "+plugin.getRepositoryName()+" in scope "+scope);
		else {
			if (resources.size()>1)
				logger.warn("More than one Runtime Resource found for plugin "+plugin.getRepositoryName()+" in scope "+scope);
			// With several matches, the endpoint used is whichever one the discovery client listed
			// first.
			return resources.get(0);
		}
	}
	
}
