/*
 * Contract for publishable GIS data, exposing a type tag and a location string.
 */
package org.cytato.data.publishing.gis.publisher.model;

import org.cytato.data.publishing.gis.publisher.model.types.GISDataType;

public interface GISData {

	GISDataType getType();
	
	String getURI();
	
}
