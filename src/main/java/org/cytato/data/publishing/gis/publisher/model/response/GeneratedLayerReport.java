/*
 * Result bean for one generated layer. It holds the requested layer name, the generated name, the
 * associated styles and the layer URI. Because the list is implicit, XStream writes each style as
 * a repeated style element directly inside GeneratedLayerReport, with no wrapping list element,
 * and reading it back collects those elements into the list.
 */
package org.cytato.data.publishing.gis.publisher.model.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("GeneratedLayerReport")
public class GeneratedLayerReport {

	private String toGenerateLayerName;
	private String generatedLayerName;
	@XStreamImplicit(itemFieldName="style")
	private List<String> associatedStyles;
	private String layerUri;


	/**
	 * Starts with an empty style list so styles can be appended at once, and the names and URI
	 * stay null.
	 */
	public GeneratedLayerReport() {
		associatedStyles = new ArrayList<String>();
	}


	/**
	 * Stores the given list reference without copying, and null is accepted.
	 */
	public GeneratedLayerReport(String toGenerateLayerName,
			String generatedLayerName, List<String> associatedStyles,
			String layerUri) {
		super();
		this.toGenerateLayerName = toGenerateLayerName;
		this.generatedLayerName = generatedLayerName;
		this.associatedStyles = associatedStyles;
		this.layerUri = layerUri;
	}


	public String getToGenerateLayerName() {
		return toGenerateLayerName;
	}


	public void setToGenerateLayerName(String toGenerateLayerName) {
		this.toGenerateLayerName = toGenerateLayerName;
	}


	public String getGeneratedLayerName() {
		return generatedLayerName;
	}


	public void setGeneratedLayerName(String generatedLayerName) {
		this.generatedLayerName = generatedLayerName;
	}


	/**
	 * Returns the live list, so edits through it change this report.
	 */
	public List<String> getAssociatedStyles() {
		return associatedStyles;
	}


	public void setAssociatedStyles(List<String> associatedStyles) {
		this.associatedStyles = associatedStyles;
	}


	public String getLayerUri() {
		return layerUri;
	}


	public void setLayerUri(String layerUri) {
		this.layerUri = layerUri;
	}


	/**
	 * All four fields are printed in declaration order, for example associatedStyles=[a, b], and
	 * null fields show as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GeneratedLayerReport [toGenerateLayerName=");
		builder.append(toGenerateLayerName);
		builder.append(", generatedLayerName=");
		builder.append(generatedLayerName);
		builder.append(", associatedStyles=");
		builder.append(associatedStyles);
		builder.append(", layerUri=");
		builder.append(layerUri);
		builder.append("]");
		return builder.toString();
	}

}
