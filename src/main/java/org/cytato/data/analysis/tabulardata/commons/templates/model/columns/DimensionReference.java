/*
 * Pairs a table id with a column local id, both set only through the public constructor and read
 * back through getters, with no setters.
 */
package org.cytato.data.analysis.tabulardata.commons.templates.model.columns;

import org.cytato.data.analysis.tabulardata.model.column.ColumnLocalId;
import org.cytato.data.analysis.tabulardata.model.table.TableId;

public class DimensionReference{

	private TableId tableId;
	private ColumnLocalId columnName;
	
	/**
	 * The private no-argument constructor leaves both fields null.
	 */
	@SuppressWarnings("unused")
	private DimensionReference(){}
	
	/**
	 * Stores both arguments as given, without null checks.
	 */
	public DimensionReference(TableId tableId, ColumnLocalId columnName){
		this.tableId = tableId;
		this.columnName = columnName;
	}
	
	public TableId getTableId() {
		return tableId;
	}
	
	public ColumnLocalId getColumnName() {
		return columnName;
	}
	
	
	
	
}
