/*
 * An Action whose execute call returns an ExportResult for remote export targets.
 */
package org.cytato.data.analysis.tabulardata.api.exporter;

import org.cytato.data.analysis.tabulardata.api.workflow.Action;

public interface RemoteExporter extends Action<ExportResult> {

}
