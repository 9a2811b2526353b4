/*
 * Result bean for one generated style, holding the requested style, the generated style and the
 * style's URI. XStream serializes it under GeneratedStyleReport.
 */
package org.cytato.data.publishing.gis.publisher.model.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("GeneratedStyleReport")
public class GeneratedStyleReport {

	private String toGenerateStyle;
	private String generatedStyle;
	private String styleURI;
	
	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public GeneratedStyleReport() {
	}
	public String getToGenerateStyle() {
		return toGenerateStyle;
	}
	public void setToGenerateStyle(String toGenerateStyle) {
		this.toGenerateStyle = toGenerateStyle;
	}
	public String getGeneratedStyle() {
		return generatedStyle;
	}
	public void setGeneratedStyle(String generatedStyle) {
		this.generatedStyle = generatedStyle;
	}
	public String getStyleURI() {
		return styleURI;
	}
	public void setStyleURI(String styleURI) {
		this.styleURI = styleURI;
	}
	/**
	 * Sets all three fields at once from the given strings, with no checks.
	 */
	public GeneratedStyleReport(String toGenerateStyle, String generatedStyle,
			String styleURI) {
		super();
		this.toGenerateStyle = toGenerateStyle;
		this.generatedStyle = generatedStyle;
		this.styleURI = styleURI;
	}
	
	/**
	 * Joins the three fields in declaration order, printing null fields as null, for example
	 * styleURI=null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GeneratedStyleReport [toGenerateStyle=");
		builder.append(toGenerateStyle);
		builder.append(", generatedStyle=");
		builder.append(generatedStyle);
		builder.append(", styleURI=");
		builder.append(styleURI);
		builder.append("]");
		return builder.toString();
	}

	
	

	
}
