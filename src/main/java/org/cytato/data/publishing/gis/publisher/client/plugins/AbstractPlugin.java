/*
 * Base for the client plugins. It answers the service class, service name and namespace from
 * Constants, and the per-plugin name given to its constructor. It also offers a static publisher()
 * entry point that builds Publisher proxies from one shared PublisherPlugin.
 */
package org.cytato.data.publishing.gis.publisher.client.plugins;

import org.cytato.common.clients.config.Property;
import org.cytato.common.clients.gcore.builders.StatelessBuilder;
import org.cytato.common.clients.gcore.builders.StatelessBuilderImpl;
import org.cytato.common.clients.gcore.plugins.Plugin;
import org.cytato.data.gis.publisher.stubs.PublisherPortType;
import org.cytato.data.publishing.gis.publisher.client.Constants;
import org.cytato.data.publishing.gis.publisher.client.proxies.Publisher;

public abstract class AbstractPlugin<S, P> implements Plugin<S, P> {

	/**
	 * Made once when this class is initialized and reused by every builder that publisher()
	 * returns.
	 */
	final static private PublisherPlugin publisher_plugin = new PublisherPlugin();
	
	/**
	 * The empty Property array means the builder starts with no extra configuration properties.
	 */
	public static StatelessBuilder<Publisher> publisher() {
		return new StatelessBuilderImpl<PublisherPortType, Publisher>(publisher_plugin, new Property[0]);
	}	
	
	public final String name;
	
	public AbstractPlugin(String name) {
		this.name = name;
	}

	@Override
	public String serviceClass() {
		return Constants.SERVICE_CLASS;
	}


	@Override
	public String serviceName() {
		return Constants.SERVICE_NAME;
	}

	@Override
	public String namespace() {
		return Constants.NAMESPACE;
	}

	@Override
	public String name() {
		return this.name;
	}
	
}
