/*
 * Binds the proxy framework to the GIS publisher port. resolve turns an endpoint address into a
 * port stub through the service locator. newProxy wraps the delegate that calls that stub in a
 * DefaultPublisher, and convert hands faults back unchanged.
 */
package org.cytato.data.publishing.gis.publisher.client.plugins;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.clients.config.ProxyConfig;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.data.gis.publisher.stubs.PublisherPortType;
import org.cytato.data.gis.publisher.stubs.service.PublisherServiceAddressingLocator;
import org.cytato.data.publishing.gis.publisher.client.proxies.DefaultPublisher;
import org.cytato.data.publishing.gis.publisher.client.proxies.Publisher;

public class PublisherPlugin extends AbstractPlugin<PublisherPortType, Publisher> {
		
	public PublisherPlugin() {
        // This fixed name is what name() returns for every instance.
        super("cytato/data/publishing/gispublisher/publisher");
    }

    @Override
    public Exception convert(Exception fault, ProxyConfig<?, ?> config) {
        // No translation happens here; DefaultPublisher turns specific service faults into its
        // checked exceptions inside its own calls.
        return fault;
    }
    
    @Override
	public Publisher newProxy(ProxyDelegate<PublisherPortType> delegate) {
		return new DefaultPublisher(delegate);
	}
    
    @Override
    public PublisherPortType resolve(EndpointReferenceType address, ProxyConfig<?, ?> config) throws Exception {
        // A new locator is built on each resolution, and the config argument is not consulted.
        return new PublisherServiceAddressingLocator().getPublisherPortTypePort(address);                     
    }

}
