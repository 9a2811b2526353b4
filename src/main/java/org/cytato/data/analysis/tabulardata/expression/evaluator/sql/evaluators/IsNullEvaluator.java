/*
 * Renders an IsNull expression as a SQL predicate: the referenced column is looked up through
 * EvaluatorUtil and its name is written before IS NULL, so a column named price yields "price IS
 * NULL". A missing table or column surfaces as the EvaluatorException thrown by that lookup.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql.evaluators;

import org.cytato.data.analysis.tabulardata.expression.evaluator.BaseExpressionEvaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.Evaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.expression.evaluator.sql.EvaluatorUtil;
import org.cytato.data.analysis.tabulardata.expression.leaf.IsNull;
import org.cytato.data.analysis.tabulardata.model.column.Column;

public class IsNullEvaluator extends BaseExpressionEvaluator<IsNull> implements
		Evaluator<String> {

	private EvaluatorUtil evaluatorUtil;

	public IsNullEvaluator(IsNull expression, EvaluatorUtil evaluatorUtil) {
		super(expression);
		this.evaluatorUtil = evaluatorUtil;
	}

	@Override
	public String evaluate() throws EvaluatorException {
		Column column = evaluatorUtil.getColumn(expression.getColumnReference(),
				expression);
		return String.format("%s IS NULL", column.getName());
	}

}
