/*
 * Empty marker interface that XStream writes under the element name GeoPoint.
 */
package org.cytato.data.publishing.gis.publisher.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GeoPoint")
public interface GeoPoint {
}
