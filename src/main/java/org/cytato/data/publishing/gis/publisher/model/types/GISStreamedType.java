/*
 * Streamed data types, also GISDataType, alongside the file types in GISFileType.
 */
package org.cytato.data.publishing.gis.publisher.model.types;

public enum GISStreamedType implements GISDataType {

	CSQUARE_POINTS, COORDINATE_POINTS, GEOMETRIES;

}
