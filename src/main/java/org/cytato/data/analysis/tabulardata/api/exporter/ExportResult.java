/*
 * Mutable holder that pairs the id of an exported source table with the file produced for it.
 */
package org.cytato.data.analysis.tabulardata.api.exporter;

import java.io.File;

/*
 * holds export result details
 */

public class ExportResult {

	private long sourceTableId;
	/**
	 * Stays null until setFile is called.
	 */
	private File file;
	
	public long getSourceTableId() {
		return sourceTableId;
	}
	public void setSourceTableId(long sourceTableId) {
		this.sourceTableId = sourceTableId;
	}
	public File getFile() {
		return file;
	}
	public void setFile(File file) {
		this.file = file;
	}
	
	
	
}
