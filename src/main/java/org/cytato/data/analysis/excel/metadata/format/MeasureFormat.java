/*
 * Wraps a list of measure names as a data format whose definition table is a code list holding
 * them in one column named after the reference.
 */
package org.cytato.data.analysis.excel.metadata.format;

import java.util.List;

import org.cytato.data.analysis.excel.data.DataTable;

public class MeasureFormat implements DataFormat {

	private String reference;
	private CodeList formatTable;
	
	public MeasureFormat(String reference, List<String> measures) {
		this.reference=reference;
		formatTable=new CodeList(reference);
		this.formatTable.addColumn(reference, measures);
	}

	@Override
	public String getReference() {
		return reference;
	}

	@Override
	public DataTable getDefinitionTable() {
		return formatTable;
	}

	@Override
	public String getDataType() {
		return "MEASURE";
	}
}
