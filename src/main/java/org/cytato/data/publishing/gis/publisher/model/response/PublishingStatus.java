/*
 * Three publishing states, STARTED, ERROR and COMPLETED, aliased for XStream.
 */
package org.cytato.data.publishing.gis.publisher.model.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("PublishingStatus")
public enum PublishingStatus {
	
	STARTED, ERROR, COMPLETED

}
