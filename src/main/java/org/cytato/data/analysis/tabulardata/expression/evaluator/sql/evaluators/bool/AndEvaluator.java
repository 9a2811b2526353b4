/*
 * Joins the SQL of an And expression's children through the shared composite evaluator,
 * contributing the " AND " separator; evaluate just delegates to the base class.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql.evaluators.bool;

import org.cytato.data.analysis.tabulardata.expression.composite.And;
import org.cytato.data.analysis.tabulardata.expression.evaluator.Evaluator;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.expression.evaluator.sql.SQLExpressionEvaluatorFactory;

public class AndEvaluator extends BaseCompositeExpressionEvaluator<And>
		implements Evaluator<String> {

	public AndEvaluator(SQLExpressionEvaluatorFactory evaluatorFactory,
			And expression) {
		super(evaluatorFactory, expression);
		this.evaluatorFactory = evaluatorFactory;
	}


	/**
	 * Appends the separator only while the inherited child iterator still has another child, so no
	 * trailing AND follows the last one; children a and b give "a AND b".
	 */
	@Override
	protected void addSuffixIfNeeded(StringBuilder result) {
		if (childExpressionsIterator.hasNext())
			result.append(" AND ");
	}

	@Override
	public  Object evaluate() throws EvaluatorException {
		return super.evaluate();
	}

}
