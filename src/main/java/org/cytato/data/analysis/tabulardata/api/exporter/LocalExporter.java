/*
 * Contract for named workers that export a table, chosen by its id, to a file using string
 * parameters.
 */
package org.cytato.data.analysis.tabulardata.api.exporter;

import java.io.File;
import java.util.Map;

import org.cytato.data.analysis.tabulardata.api.NamedWorker;

public interface LocalExporter extends NamedWorker {

	File exportData(long sourceTableId,
                          Map<String, String> exportParameter)throws IllegalArgumentException;
	
}
