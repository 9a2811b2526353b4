/*
 * Request bean naming a WMS group to generate and holding a string-to-string map that pairs layers
 * with styles. XStream writes the group name as an XML attribute and the map as a nested element.
 */
package org.cytato.data.publishing.gis.publisher.model.requests;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.util.HashMap;
import java.util.Map;

@XStreamAlias("WMSGroupGenerationRequest")
public class WMSGroupGenerationRequest {

	private Map<String, String> toAssociateLayersAndStyle;
	@XStreamAsAttribute
	private String toGenerateGroupName;

	/**
	 * Starts with an empty mutable map so entries can be added without a null check, and the group
	 * name stays null.
	 */
	public WMSGroupGenerationRequest() {
		toAssociateLayersAndStyle = new HashMap<String, String>();
	}

	/**
	 * Keeps the caller's map reference, so later changes by the caller show here, and null is
	 * accepted.
	 */
	public WMSGroupGenerationRequest(
			Map<String, String> toAssociateLayersAndStyle,
			String toGenerateGroupName) {
		super();
		this.toAssociateLayersAndStyle = toAssociateLayersAndStyle;
		this.toGenerateGroupName = toGenerateGroupName;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, String> getToAssociateLayersAndStyle() {
		return toAssociateLayersAndStyle;
	}

	public void setToAssociateLayersAndStyle(
			Map<String, String> toAssociateLayersAndStyle) {
		this.toAssociateLayersAndStyle = toAssociateLayersAndStyle;
	}

	public String getToGenerateGroupName() {
		return toGenerateGroupName;
	}

	public void setToGenerateGroupName(String toGenerateGroupName) {
		this.toGenerateGroupName = toGenerateGroupName;
	}

	/**
	 * The map prints through its own toString, for example {a=b}, and null fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WMSGroupGenerationRequest [toAssociateLayersAndStyle=");
		builder.append(toAssociateLayersAndStyle);
		builder.append(", toGenerateGroupName=");
		builder.append(toGenerateGroupName);
		builder.append("]");
		return builder.toString();
	}

}
