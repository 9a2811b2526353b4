package org.cytato.data.publishing.gis.publisher.client.proxies;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.GISData;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.DataParsingException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.NotSupportedDataTypeException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.RepositoryTypeNotSupportedException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.UnreachableDestinationException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.requests.GISRequestConfiguration;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.response.PublishingReport;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISDataType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISRepositoryType;

public interface Publisher {


	/**
	 * Start the publication procedure and waits until the publication result is available.
	 * @param toPublish the GISData to publish
	 * @param config the {@link GISRequestConfiguration} to be defined  
	 * @return the publication report 
	 */
	public PublishingReport publishData(GISData toPublish, GISRequestConfiguration config) throws DataParsingException, NotSupportedDataTypeException, UnreachableDestinationException, RepositoryTypeNotSupportedException, Exception;

	/**
	 * return a map of Output Types on which the GIS Publisher works. 
	 * @return the supported data types, grouped by repository type
	 * @throws RemoteException
	 * @throws Exception
	 */
	public Map<GISRepositoryType,List<GISDataType>> getCapabilities() throws RemoteException,Exception;
}
