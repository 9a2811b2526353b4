/*
 * Holds one Expression as a query filter and returns the same reference from its getter.
 */
package org.cytato.data.analysis.tabulardata.query.params;

import org.cytato.data.analysis.tabulardata.expression.Expression;

public class Filter {

	Expression expression;

	public Filter(Expression expression) {
		this.expression = expression;
	}

	public Expression getFilterExpression() {
		return expression;
	}



}
