package org.cytato.data.analysis.tabulardata.expression.evaluator;

import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.column.ColumnReference;
import org.cytato.data.analysis.tabulardata.model.table.Table;

public interface ReferenceResolver {

    /**
     * Extracts the {@link Column} referenced by columnRef
     * @param columnRef the {@link ColumnReference} 
     * @return the {@link Column} referenced by columnRef
     */
    public Column getColumn(ColumnReference columnRef) ;
    
    /**
     * Extracts the {@link Table} referenced by columnRef
     * @param columnRef the {@link ColumnReference}
     * @return the {@link Table} referenced by columnRef
     */
    public Table getTable(ColumnReference columnRef) ;
}
