/*
 * File-based data types NETCDF and GEOTIFF, usable wherever GISDataType is expected.
 */
package org.cytato.data.publishing.gis.publisher.model.types;

public enum GISFileType implements GISDataType {

	NETCDF, GEOTIFF;
	
}
