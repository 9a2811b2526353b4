/*
 * Exposes a result as three accessors: one result table, one diff table and a list of collateral
 * tables.
 */
package org.cytato.data.analysis.tabulardata.operation.worker;

import java.util.List;

import org.cytato.data.analysis.tabulardata.model.table.Table;

public interface WorkerResult {

	public Table getResultTable();
	
	public Table getDiffTable();
	
	public List<Table> getCollateralTables();
	
	
}
