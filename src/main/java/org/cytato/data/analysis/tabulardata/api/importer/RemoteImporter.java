package org.cytato.data.analysis.tabulardata.api.importer;

import java.util.Map;

import org.cytato.data.analysis.tabulardata.api.NamedWorker;
import org.cytato.data.analysis.tabulardata.api.OperationMonitor;

/**
 * Unlike LocalImporter, the source is named by tableName instead of a File, and it comes first,
 * ahead of the parameters.
 */
public interface RemoteImporter extends NamedWorker {
	

	/**
	 * Builds an ImportResult object using a monitor in order to track the progress of the operation.
	 * @param tableName
	 * @param parameters
	 * @param monitor, the monitor to use, that should keep track of execution state.
	 * @return the import result
	 * @throws IllegalArgumentException
	 */
	ImportResult importData(String tableName, Map<String, String> parameters,OperationMonitor monitor)throws IllegalArgumentException;

}
