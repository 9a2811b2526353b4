/*
 * Renders a NotEquals expression with the SQL "<>" operator: the column is resolved through
 * EvaluatorUtil from the expression's column reference, and the compared value is translated by
 * SQLModelMapper. A column named status with a mapped value of 'open' gives "status <> 'open'".
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql.evaluators.comparable;

import org.cytato.data.analysis.tabulardata.expression.evaluator.BaseExpressionEvaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.Evaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.expression.evaluator.sql.EvaluatorUtil;
import org.cytato.data.analysis.tabulardata.expression.leaf.comparable.NotEquals;
import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.mapping.SQLModelMapper;

public class NotEqualsEvaluator extends BaseExpressionEvaluator<NotEquals>
		implements Evaluator<String> {

	private EvaluatorUtil evaluatorUtil;
	private SQLModelMapper sqlModelMapper;
	
	public NotEqualsEvaluator(NotEquals expression, EvaluatorUtil evaluatorUtil, SQLModelMapper sqlModelMapper) {
		super(expression);
		this.evaluatorUtil = evaluatorUtil;
		this.sqlModelMapper = sqlModelMapper;
	}

	@Override
	public String evaluate() throws EvaluatorException {
		Column column = evaluatorUtil.getColumn(expression.getColumnReference(),
				expression);
		// Whatever SQLModelMapper returns is inserted as is, so the mapper alone decides how the
		// compared value is quoted.
		return String.format("%s <> %s", column.getName(), sqlModelMapper.translateModelValueToSQL(expression.getComparedValue()));
	}

}
