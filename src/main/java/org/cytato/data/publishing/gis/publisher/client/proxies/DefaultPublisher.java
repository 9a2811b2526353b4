/*
 * Client proxy for the GIS publisher service, where every remote step runs through the delegate as
 * a Call on the port stub. publishData first calls submitPublication, which serializes the
 * configuration, picks the data type and locator (uploading a temporary copy for files) and
 * returns the job UUID. It then polls the report by that UUID until the status leaves STARTED.
 * getCapabilities turns the service's repository-to-type string map into enum lists.
 */
package org.cytato.data.publishing.gis.publisher.client.proxies;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.types.MapItemType;
import org.cytato.common.core.types.StringMap;
import org.cytato.common.core.types.VOID;
import org.cytato.common.scope.api.ScopeProvider;
import org.cytato.data.gis.publisher.stubs.DestinationTypeNotSupportedFault;
import org.cytato.data.gis.publisher.stubs.DestinationUnreachableFault;
import org.cytato.data.gis.publisher.stubs.GISType;
import org.cytato.data.gis.publisher.stubs.IncorrectDataTypeFault;
import org.cytato.data.gis.publisher.stubs.PublishDataRequestType;
import org.cytato.data.gis.publisher.stubs.PublisherPortType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.GISData;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.GISFile;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.StreamedGISData;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.DataParsingException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.NotSupportedDataTypeException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.RepositoryTypeNotSupportedException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.faults.UnreachableDestinationException;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.requests.GISRequestConfiguration;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.response.PublishingReport;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.response.PublishingStatus;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISDataType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISFileType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISRepositoryType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.model.types.GISStreamedType;
import org.cytato.data.publishing.gis.publisher.plugin.fwk.utils.GISXstream;
import org.cytato.data.publishing.gis.publisher.stubs.utils.RSWrapper;

public class DefaultPublisher implements Publisher{

	private final ProxyDelegate<PublisherPortType> delegate;
	/**
	 * One instance both writes the configuration XML and reads the report XML.
	 */
	private final XStream xstream = GISXstream.get();
	
	public DefaultPublisher(ProxyDelegate<PublisherPortType> delegate) {
		this.delegate = delegate;
				
	}
	
	@Override
	public PublishingReport publishData(GISData toPublish,
			GISRequestConfiguration config) throws DataParsingException,
			NotSupportedDataTypeException, UnreachableDestinationException,
			RepositoryTypeNotSupportedException, Exception {
		
		// Submission must complete first: its UUID is the only handle for fetching the report, and
		// submission faults surface before any polling.
		final UUID id=submitPublication(toPublish,config);
		Call<PublisherPortType,PublishingReport> call=new Call<PublisherPortType, PublishingReport>() {

			@Override
			public PublishingReport call(PublisherPortType endpoint)
					throws Exception {
				// The report comes back as XML, and the cast expects it to decode to a
				// PublishingReport.
				return (PublishingReport)
						xstream.fromXML(endpoint.getPublishingReport(id.toString()));
				}
		};

		PublishingReport toReturn=null;
		// Each round sleeps 1000 ms before fetching, so even an immediately finished job costs one
		// second; a job done after 2.5 s returns on the third poll.
		do{
			Thread.sleep(1000);
			toReturn=delegate.make(call);
		}while(toReturn.getStatus().equals(PublishingStatus.STARTED));
		return toReturn;
	}

	@Override
	public Map<GISRepositoryType, List<GISDataType>> getCapabilities()
			throws RemoteException, Exception {
		
		// EnumMap orders keys by enum declaration; repositories absent from the reply get no
		// entry.
		Map<GISRepositoryType, List<GISDataType>> toReturn = new EnumMap<GISRepositoryType, List<GISDataType>>(GISRepositoryType.class);
				
		Call<PublisherPortType,StringMap> call=new Call<PublisherPortType, StringMap>() {

			@Override
			public StringMap call(PublisherPortType endpoint) throws Exception {
				return endpoint.getCapabilities(new VOID());
			}
		};
		
		StringMap map=delegate.make(call);
		// A null map or null item array yields an empty map instead of an error.
		if(map!=null && map.getItems()!=null){
			GISRepositoryType itemRepo;
			Enum itemType;
			for(MapItemType item:map.getItems()){
				// The key must be a GISRepositoryType constant name exactly, or valueOf throws and
				// the whole call fails.
				itemRepo=GISRepositoryType.valueOf(item.getKey());
				// Lists are created lazily, so repeated keys for one repository collect into a
				// single list.
				if(!toReturn.containsKey(itemRepo))
					 toReturn.put(itemRepo, new ArrayList<GISDataType>());
				// Values are tried as GISFileType first, then GISStreamedType: NETCDF resolves on
				// the first try, while COORDINATE_POINTS fails it and resolves on the second. A
				// name in neither enum escapes from the fallback.
				try{
					itemType=GISFileType.valueOf(item.getValue());
				}catch (Exception e) {
					itemType=GISStreamedType.valueOf(item.getValue());
				}
				((List) toReturn.get(itemRepo)).add(itemType);
			}
		}
		
		return toReturn;
	}
	
	private UUID submitPublication(GISData toPublish,
			GISRequestConfiguration config) throws DataParsingException,
			NotSupportedDataTypeException, UnreachableDestinationException,
			RepositoryTypeNotSupportedException, Exception {
		
		PublishDataRequestType request=new PublishDataRequestType();
		request.setSerializedConfiguration(xstream.toXML(config));
		
		GISType toSetType = null;
		String uri = null;
		
		// Matches only when the runtime class is StreamedGISData itself, not a subclass. Input
		// matching neither branch is sent with a null type and a null locator.
		if(toPublish.getClass().isAssignableFrom(StreamedGISData.class)){
			
			StreamedGISData data = (StreamedGISData)toPublish;
			// Only the two listed values are mapped; any other value leaves toSetType null.
			switch (data.getType()){
				case COORDINATE_POINTS: toSetType = GISType.COORD_STREAM; break;
				case CSQUARE_POINTS: toSetType = GISType.CSQUARE_STREAM; break;
			}
			// Streamed data is not uploaded; the caller's URI is sent as the locator.
			uri = data.getURI();
		}else if (toPublish.getClass().isAssignableFrom(GISFile.class)){
			GISFile data = (GISFile)toPublish;
			// A missing or unreadable file fails before any upload, with a FileNotFoundException
			// that has no message.
			if (!data.getFile().exists() || !data.getFile().canRead()) throw new FileNotFoundException();
			switch (data.getType()){
				case GEOTIFF: toSetType = GISType.GEOTIFF; break;
				case NETCDF: toSetType = GISType.NETCDF; break;
			}
			 //rs upload
			RSWrapper wrapper= new RSWrapper(CYTATOScope.getScope( ScopeProvider.instance.get()));
			// The upload uses a temporary copy, never the caller's file.
			File tmpCopy=File.createTempFile("tmp", ".tmp");
			try{
				FileUtils.copyFile(data.getFile(), tmpCopy);
				wrapper.add(tmpCopy);
			}catch(Exception e){
				//a copy that was not handed on is dropped; one that was is read later through the locator
				tmpCopy.delete();
				throw e;
			}finally{
				// Close runs on both success and failure, and always before the locator is read
				// below.
				wrapper.close();
			}
			uri= wrapper.getLocator().toString();
		}
		
		request.setDataType(toSetType);
		request.setDataLocator(uri);
		
		Call<PublisherPortType,UUID> call=new Call<PublisherPortType,UUID >() {

			@Override
			public UUID call(PublisherPortType publisherPT) throws Exception {
				try{
				// Service faults map to client exceptions: an unreachable destination, a wrong
				// data type as a parsing error, and an unsupported repository. Other faults, or a
				// reply that is not a UUID string, propagate as they are.
				return UUID.fromString(publisherPT.publishData(request));						
				}catch (DestinationUnreachableFault e) {
					throw new UnreachableDestinationException(e);
				}catch (IncorrectDataTypeFault e) {
					throw new DataParsingException(e);
				}catch (DestinationTypeNotSupportedFault e) {
					throw new RepositoryTypeNotSupportedException(e);
				}
			}
		};
		
		// This UUID is what publishData polls the report with.
		return delegate.make(call);		
		
	}

}
