/*
 * Keeps one flat list of template columns, copied from the given set. It serves the same remove,
 * count and iterate calls as the table version, but ignores every data-type argument.
 */
package org.cytato.data.analysis.excel.validation.table.impl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.cytato.data.analysis.excel.data.TimeSeriesColumn;
import org.cytato.data.analysis.excel.data.TimeSeriesColumn.DATA_TYPE;
import org.cytato.data.analysis.excel.validation.table.ColumnValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateColumnValidator implements ColumnValidator {

	private Logger logger = LoggerFactory.getLogger(getClass());
	private LinkedList<TimeSeriesColumn> columns;
	
	public TemplateColumnValidator(Set<TimeSeriesColumn> columns) {
		logger.debug("Generating column validator for template");
		this.columns = new LinkedList<TimeSeriesColumn>(columns);
	}
	
	@Override
	public void removeColumn(TimeSeriesColumn column, DATA_TYPE... dataTypes) {
		// Drops the first equal entry if there is one, and does nothing when the column is absent.
		this.columns.remove(column);
	}

	@Override
	public int size(DATA_TYPE... dataTypes) {
		return this.columns.size();
	}

	@Override
	public Iterator<TimeSeriesColumn> iterator(DATA_TYPE... dataTypes) {
		// Iterates a HashSet copy, so order is not kept and removals through the iterator do not
		// touch the stored list.
		Set<TimeSeriesColumn> columnSet = new HashSet<>(columns);
		return columnSet.iterator();
	}


}
