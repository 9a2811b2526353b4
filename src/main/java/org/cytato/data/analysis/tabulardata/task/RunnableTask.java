package org.cytato.data.analysis.tabulardata.task;

import org.cytato.data.analysis.tabulardata.model.table.Table;

public interface RunnableTask {

	/**
	 * Runs the task on the given {@link Table} instance 
	 * @param table the {@link Table} instance
	 */
	void run(Table table);
}
