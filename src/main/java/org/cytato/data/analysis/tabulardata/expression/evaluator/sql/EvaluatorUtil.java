/*
 * Contract the SQL evaluators use to turn a ColumnReference into the Column or Table it names; in
 * CubeManagerEvaluatorUtil the expression argument is used only in the error message when a lookup
 * fails.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql;

import org.cytato.data.analysis.tabulardata.expression.Expression;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.column.ColumnReference;
import org.cytato.data.analysis.tabulardata.model.table.Table;

public interface EvaluatorUtil {

	public Column getColumn(ColumnReference columnRef, Expression expression)
			throws EvaluatorException;

	public Table getTable(ColumnReference columnRef, Expression expression)
			throws EvaluatorException;
	
}
