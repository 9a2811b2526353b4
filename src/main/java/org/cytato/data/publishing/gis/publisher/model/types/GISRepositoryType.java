/*
 * Repository kinds GEOSERVER and THREDDS; unlike the data-type enums, this is not a GISDataType.
 */
package org.cytato.data.publishing.gis.publisher.model.types;

public enum GISRepositoryType {

	GEOSERVER, THREDDS;
	
}
