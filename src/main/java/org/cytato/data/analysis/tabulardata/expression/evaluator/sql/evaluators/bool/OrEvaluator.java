/*
 * Joins the SQL of an Or expression's children through the shared composite evaluator,
 * contributing the " OR " separator; evaluate just delegates to the base class.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql.evaluators.bool;

import org.cytato.data.analysis.tabulardata.expression.composite.Or;
import org.cytato.data.analysis.tabulardata.expression.evaluator.Evaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.expression.evaluator.sql.SQLExpressionEvaluatorFactory;

public class OrEvaluator extends BaseCompositeExpressionEvaluator<Or>
		implements Evaluator<String> {

	public OrEvaluator(SQLExpressionEvaluatorFactory evaluatorFactory,
			Or expression) {
		super(evaluatorFactory, expression);
	}

	/**
	 * The separator is added only when another child remains, so children a and b give "a OR b"
	 * with nothing after b.
	 */
	@Override
	protected void addSuffixIfNeeded(StringBuilder result) {
		if (childExpressionsIterator.hasNext())
			result.append(" OR ");
	}

	@Override
	public Object evaluate() throws EvaluatorException {
		return super.evaluate();
	}
}
