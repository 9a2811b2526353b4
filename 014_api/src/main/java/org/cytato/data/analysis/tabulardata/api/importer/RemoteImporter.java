package org.cytato.data.analysis.tabulardata.api.importer;

import org.cytato.data.analysis.tabulardata.api.workflow.Action;

/**
 * Remote repository from which data can be imported.
 * 
 **/
public interface RemoteImporter extends Action<ImportResult>{	
}
