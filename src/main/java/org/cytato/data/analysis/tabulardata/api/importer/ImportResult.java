/*
 * Mutable holder for the id of the table an import produced; it reads zero until set.
 */
package org.cytato.data.analysis.tabulardata.api.importer;

/*
 * holds data import result details
 */

public class ImportResult {

	long outputTableId;

	public long getOutputTableId() {
		return outputTableId;
	}

	public void setOutputTableId(long outputTableId) {
		this.outputTableId = outputTableId;
	}
	
	
	
}
