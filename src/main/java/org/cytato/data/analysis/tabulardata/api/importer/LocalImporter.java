package org.cytato.data.analysis.tabulardata.api.importer;

import java.io.File;
import java.util.Map;

import org.cytato.data.analysis.tabulardata.api.NamedWorker;
import org.cytato.data.analysis.tabulardata.api.OperationMonitor;

/**
 * the local importer interface, should be implemented to support custom import operations.
 */
public interface LocalImporter extends NamedWorker {

	/**
	 * @param importParameters, the importer defined parameters, dependent on implementation.
	 * @param file, the data source file.
	 * @param monitor, a monitor for concurrency and progress tracking.
	 * @return the caller can then access data from the imported as table
	 * @throws IllegalArgumentException, if the supplied parameters are inconsistent.
	 */
	ImportResult importData(Map<String, String> importParameters, File file, OperationMonitor monitor) throws IllegalArgumentException;
	
	
	
}
