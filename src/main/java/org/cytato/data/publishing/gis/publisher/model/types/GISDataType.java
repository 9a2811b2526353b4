/*
 * Marker interface implemented by both the file and streamed data-type enums.
 */
package org.cytato.data.publishing.gis.publisher.model.types;

public interface GISDataType {

}
