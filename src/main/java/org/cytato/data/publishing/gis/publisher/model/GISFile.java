/*
 * Wraps a file and its GISFileType as GIS data, reporting the file's absolute path as its URI.
 */
package org.cytato.data.publishing.gis.publisher.model;

import java.io.File;

import org.cytato.data.publishing.gis.publisher.model.types.GISFileType;

public class GISFile implements GISData {

	private File file;
	private GISFileType type;
	
	public GISFile(File file, GISFileType type) {
		this.file = file;
		this.type = type;
	}
	
	/**
	 * Covariant override narrows the return to GISFileType.
	 */
	@Override
	public GISFileType getType() {
		return type;
	}

	@Override
	public String getURI() {
		// A relative path resolves against the working directory when called, and a null file
		// gives NullPointerException here.
		return file.getAbsolutePath();
	}
	
	public File getFile(){
		return file;
	}
	
	
}
