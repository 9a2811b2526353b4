/*
 * Keeps the parent's measure definition table unchanged but reports the data type TABLE instead of
 * MEASURE.
 */
package org.cytato.data.analysis.excel.metadata.format;

import java.util.List;

public class MeasureFormatList extends MeasureFormat{

	public MeasureFormatList(String reference, List<String> measures) {
		super(reference, measures);
	}
	
	@Override
	public String getDataType(){
		return "TABLE";
	}
}
