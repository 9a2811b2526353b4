/*
 * Result bean for a WMS group generation, with the same map shape as WMSGroupGenerationRequest.
 * XStream writes the requested and generated group names as XML attributes. Two string-to-string
 * maps hold the layer-style pairs that were requested and those that were actually associated.
 */
package org.cytato.data.publishing.gis.publisher.model.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.util.HashMap;
import java.util.Map;

@XStreamAlias("GeneratedWMSGroupReport")
public class GeneratedWMSGroupReport {

	@XStreamAsAttribute
	private String toGeneratedGroupName;
	@XStreamAsAttribute
	private String generatedGroupName;
	private Map<String, String> toAssociateLayersAndStyle;
	private Map<String, String> associatedLayersAndStyle;

	/**
	 * Both maps start empty and mutable so entries can be added directly, and both names stay
	 * null.
	 */
	public GeneratedWMSGroupReport() {
		toAssociateLayersAndStyle = new HashMap<String, String>();
		associatedLayersAndStyle = new HashMap<String, String>();
	}

	/**
	 * Stores both map references as given, without copying, so the caller's later changes show
	 * here and null maps are accepted.
	 */
	public GeneratedWMSGroupReport(String toGeneratedGroupName,
			String generatedGroupName,
			Map<String, String> toAssociateLayersAndStyle,
			Map<String, String> associatedLayersAndStyle) {
		super();
		this.toGeneratedGroupName = toGeneratedGroupName;
		this.generatedGroupName = generatedGroupName;
		this.toAssociateLayersAndStyle = toAssociateLayersAndStyle;
		this.associatedLayersAndStyle = associatedLayersAndStyle;
	}

	public String getToGeneratedGroupName() {
		return toGeneratedGroupName;
	}

	public void setToGeneratedGroupName(String toGeneratedGroupName) {
		this.toGeneratedGroupName = toGeneratedGroupName;
	}

	public String getGeneratedGroupName() {
		return generatedGroupName;
	}

	public void setGeneratedGroupName(String generatedGroupName) {
		this.generatedGroupName = generatedGroupName;
	}

	/**
	 * Returns the live map, not a copy, and the same holds for the other map getter.
	 */
	public Map<String, String> getToAssociateLayersAndStyle() {
		return toAssociateLayersAndStyle;
	}

	public void setToAssociateLayersAndStyle(
			Map<String, String> toAssociateLayersAndStyle) {
		this.toAssociateLayersAndStyle = toAssociateLayersAndStyle;
	}

	public Map<String, String> getAssociatedLayersAndStyle() {
		return associatedLayersAndStyle;
	}

	public void setAssociatedLayersAndStyle(
			Map<String, String> associatedLayersAndStyle) {
		this.associatedLayersAndStyle = associatedLayersAndStyle;
	}

}
