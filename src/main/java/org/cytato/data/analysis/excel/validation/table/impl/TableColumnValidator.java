/*
 * Groups a set of columns into one list per data type, and lets callers remove, count and iterate
 * them, optionally limited to chosen types. The constructor builds the grouping once. removeColumn
 * then changes it, so later size and iterator calls reflect earlier removals. In every method,
 * passing no types or a null array means all DATA_TYPE values.
 */
package org.cytato.data.analysis.excel.validation.table.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.cytato.data.analysis.excel.data.TimeSeriesColumn;
import org.cytato.data.analysis.excel.data.TimeSeriesColumn.DATA_TYPE;
import org.cytato.data.analysis.excel.validation.table.ColumnValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableColumnValidator implements ColumnValidator {

	private Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * Holds one list, possibly empty, for every DATA_TYPE value, and each column sits in the list
	 * of its own type.
	 */
	private Map<TimeSeriesColumn.DATA_TYPE, LinkedList<TimeSeriesColumn>> categorizedColumns;
	
	public TableColumnValidator(Set<TimeSeriesColumn> columns) {
		logger.debug("Generating column validator for table");
		this.categorizedColumns = categorizeColumns(columns);
	}
	
	private HashMap<DATA_TYPE, LinkedList<TimeSeriesColumn>> categorizeColumns(Set<TimeSeriesColumn> tableColumns) {
		// Works on a copy, so the grouping reads from a snapshot of the caller's set.
		LinkedList<TimeSeriesColumn> clonedColumns = new LinkedList<TimeSeriesColumn>(tableColumns);
		HashMap<DATA_TYPE, LinkedList<TimeSeriesColumn>> result = new HashMap<>();
		
		// Pre-filling every type with an empty list lets the loop below add without a null check,
		// and lets later lookups by type get an empty list rather than null.
		for (DATA_TYPE dataType:DATA_TYPE.values()){
			result.put(dataType, new LinkedList<>());
		}
		
		for (Iterator<TimeSeriesColumn> columnsIterator = clonedColumns.iterator();columnsIterator.hasNext();){
			TimeSeriesColumn column = columnsIterator.next();
			LinkedList<TimeSeriesColumn> columnsSet =result.get(column.getDataType());
			columnsSet.add(column);
		}
		
		return result;
	}

	@Override
	public void removeColumn(TimeSeriesColumn column, DATA_TYPE... dataTypes) {
		if (dataTypes==null || dataTypes.length==0){
			dataTypes = DATA_TYPE.values();
		}

		logger.debug("Removing validated column "+column.getName());
		
		boolean removed = false;
		// The loop stops at the first list that held the column, so at most one entry is removed;
		// with types (A, B) and the column in A, the list for B is never checked.
		for (int index=0;index<dataTypes.length && !removed;index++){
			DATA_TYPE dataType = dataTypes[index];
			logger.debug("Checking "+dataType);
			
			LinkedList<TimeSeriesColumn> columns = this.categorizedColumns.get(dataType);
			if (columns!=null){
				removed = columns.remove(column);	
				logger.debug("Column "+(removed?"removed":"not found among "+dataType));
			}
		}
		
	}

	@Override
	public int size(DATA_TYPE... dataTypes) {
		if (dataTypes==null || dataTypes.length==0){
			dataTypes = DATA_TYPE.values();
		}

		int size = 0;
		
		// A type passed twice is counted twice, so (A, A) with three A columns gives 6.
		for (DATA_TYPE dataType:dataTypes){
			LinkedList<TimeSeriesColumn> columns = this.categorizedColumns.get(dataType);
			if (columns!=null){
				size+= columns.size();
			}
		}
		
		return size;
	}

	@Override
	public Iterator<TimeSeriesColumn> iterator(DATA_TYPE... dataTypes) {
		if (dataTypes==null || dataTypes.length==0){
			dataTypes = DATA_TYPE.values();
		}
		
		// The HashSet merges repeated types and equal columns. The returned iterator walks this
		// new set in no fixed order, so removing through it leaves the stored lists unchanged.
		Set<TimeSeriesColumn> columnSet = new HashSet<>();
		
		for (DATA_TYPE dataType:dataTypes){
			LinkedList<TimeSeriesColumn> columns = this.categorizedColumns.get(dataType);
			if (columns!=null){
				columnSet.addAll(columns);
			}
		}
		
		return columnSet.iterator();		
	}


}
