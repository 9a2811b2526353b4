package org.cytato.data.analysis.tabulardata.api.exporter;

import java.util.Map;

import org.cytato.data.analysis.tabulardata.api.NamedWorker;

/**
 * Wraps the output in an ExportResult, which can also carry the source table id.
 */
public interface RemoteExporter extends NamedWorker {

	/**
	 * 
	 * @param sourceTableId
	 * @param exportParameter
	 * @return the export result
	 * @throws IllegalArgumentException
	 */
	ExportResult export(long sourceTableId,
                Map<String, String> exportParameter)throws IllegalArgumentException;
	
}
