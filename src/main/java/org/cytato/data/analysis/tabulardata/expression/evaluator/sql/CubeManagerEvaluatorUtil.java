/*
 * Resolves the column references inside expressions against tables held by the injected
 * CubeManager, turning lookup failures into EvaluatorException. getColumn goes through getTable
 * first, so a reference whose table is unknown reports the table failure and never reaches the
 * column lookup. Each failure is logged at error level with the whole expression text and rethrown
 * with the original exception as its cause.
 */
package org.cytato.data.analysis.tabulardata.expression.evaluator.sql;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.cytato.data.analysis.tabulardata.cube.CubeManager;
import org.cytato.data.analysis.tabulardata.cube.exceptions.NoSuchTableException;
import org.cytato.data.analysis.tabulardata.expression.Expression;
import org.cytato.data.analysis.tabulardata.expression.evaluator.EvaluatorException;
import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.column.ColumnReference;
import org.cytato.data.analysis.tabulardata.model.exceptions.NoSuchColumnException;
import org.cytato.data.analysis.tabulardata.model.table.Table;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class CubeManagerEvaluatorUtil implements EvaluatorUtil {

	private static Logger log = LoggerFactory
			.getLogger(CubeManagerEvaluatorUtil.class);

	private CubeManager cubeManager;

	@Inject
	public CubeManagerEvaluatorUtil(CubeManager cubeManager) {
		this.cubeManager = cubeManager;
	}

	@Override
	public Column getColumn(ColumnReference columnRef, Expression expression)
			throws EvaluatorException {
		try {
			// The table is fetched by the reference's table id, then the column by its column id
			// within that table; a missing table raises its own EvaluatorException from getTable,
			// which is not caught here.
			return getTable(columnRef, expression).getColumnById(
					columnRef.getColumnId());
		} catch (NoSuchColumnException e) {
			String msg = "Unable to evaluate expression, referenced column does not exists. Expression:\n"
					+ expression;
			log.error(msg);
			throw new EvaluatorException(msg, e);
		}
	}

	@Override
	public Table getTable(ColumnReference columnRef, Expression expression)
			throws EvaluatorException {
		try {
			return cubeManager.getTable(columnRef.getTableId());
		} catch (NoSuchTableException e) {
			String msg = "Unable to evaluate expression, referenced table does not exists. Expression:\n"
					+ expression;
			log.error(msg);
			throw new EvaluatorException(msg, e);

		}
	}

}
