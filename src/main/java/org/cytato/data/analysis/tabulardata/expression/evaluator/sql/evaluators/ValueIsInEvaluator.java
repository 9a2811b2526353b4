/*
 * Renders a ValueIsIn expression as a subquery membership test, "source IN ( SELECT referenced
 * FROM table )". The source column and the referenced column are resolved separately, and the
 * table name comes from the referenced reference, so the subquery reads from the table that owns
 * the referenced column.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql.evaluators;

import org.cytato.data.analysis.tabulardata.expression.evaluator.BaseExpressionEvaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.Evaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.expression.evaluator.sql.EvaluatorUtil;
import org.cytato.data.analysis.tabulardata.expression.leaf.ValueIsIn;
import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.table.Table;

public class ValueIsInEvaluator extends BaseExpressionEvaluator<ValueIsIn>
		implements Evaluator<String> {
	
	private EvaluatorUtil evaluatorUtil;
	
	public ValueIsInEvaluator(ValueIsIn expression,
			EvaluatorUtil evaluatorUtil) {
		super(expression);
		this.evaluatorUtil = evaluatorUtil;
	}

	@Override
	public String evaluate() throws EvaluatorException {
		Column sourceColumn = evaluatorUtil.getColumn(expression.getSourceColumnReference(), expression);
		// The referenced reference is resolved twice, once for its table name and once for its
		// column name; if its table is missing, this getTable call fails first.
		Table referencedTable = evaluatorUtil.getTable(expression.getReferencedColumnReference(), expression);
		Column referencedColumn = evaluatorUtil.getColumn(expression.getReferencedColumnReference(), expression);
		return String.format("%s IN ( SELECT %s FROM %s )", sourceColumn.getName(), referencedColumn.getName(), referencedTable.getName());
	}

}
