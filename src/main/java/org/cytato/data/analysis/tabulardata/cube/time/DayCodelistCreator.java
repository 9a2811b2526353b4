/*
 * Builds and registers the codelist table for the day period type. createTable first assembles an
 * in-memory Table with an id column, a text code column and seven annotation columns describing
 * the day. It then creates a database table from those column definitions, copies the
 * database-generated name onto the Table and saves it through the metadata wrangler. The name must
 * be set before the save, because it only exists once the database table has been created. The two
 * injected wranglers are the only state this singleton holds.
 */
package org.cytato.data.analysis.tabulardata.cube.time;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.cytato.data.analysis.tabulardata.cube.data.Condition;
import org.cytato.data.analysis.tabulardata.cube.data.DatabaseWrangler;
import org.cytato.data.analysis.tabulardata.cube.data.HTime;
import org.cytato.data.analysis.tabulardata.cube.metadata.CubeMetadataWrangler;
import org.cytato.data.analysis.tabulardata.model.column.Column;
import org.cytato.data.analysis.tabulardata.model.column.factories.AnnotationColumnFactory;
import org.cytato.data.analysis.tabulardata.model.column.factories.CodeColumnFactory;
import org.cytato.data.analysis.tabulardata.model.column.factories.IdColumnFactory;
import org.cytato.data.analysis.tabulardata.model.column.type.CodeColumnType;
import org.cytato.data.analysis.tabulardata.model.column.type.IdColumnType;
import org.cytato.data.analysis.tabulardata.model.datatype.DateType;
import org.cytato.data.analysis.tabulardata.model.datatype.IntegerType;
import org.cytato.data.analysis.tabulardata.model.datatype.TextType;
import org.cytato.data.analysis.tabulardata.model.metadata.common.ImmutableLocalizedText;
import org.cytato.data.analysis.tabulardata.model.metadata.common.LocalizedText;
import org.cytato.data.analysis.tabulardata.model.metadata.common.NamesMetadata;
import org.cytato.data.analysis.tabulardata.model.metadata.table.TimePeriodTypeMetadata;
import org.cytato.data.analysis.tabulardata.model.table.Table;
import org.cytato.data.analysis.tabulardata.model.table.type.TimeCodelistTableType;
import org.cytato.data.analysis.tabulardata.model.time.PeriodType;

@Singleton
public class DayCodelistCreator implements TimeCodelistCreator {
	
	/**
	 * Used only by createTableOnDBWithColumns to build the physical table, its columns, index and
	 * trigger.
	 */
	@Inject
	DatabaseWrangler dbWrangler;
	
	/**
	 * Used only in createTable to persist the finished Table.
	 */
	@Inject
	CubeMetadataWrangler cmWrangler;
	
	@Override
	public Table createTable() {
		
		// meta table
		Table dayCodelist=createTableMeta();
		
		// db table
		String tableName=createTableOnDBWithColumns(dayCodelist.getColumns());
		
		// The Table built in memory has no name until the database table exists, so this links the
		// metadata to the physical table before saving.
		dayCodelist.setName(tableName);
		
		return cmWrangler.save(dayCodelist, false);
	}
	
	private Table createTableMeta() {
		// The id column comes first here and is the one column skipped when the database columns
		// are created.
		List<Column> columns=Lists.newArrayList(
				IdColumnFactory.create(),
				createCodeColumn(),
				createDayColumn(),
				createMonthColumn(),
				createQuarterColumn(),
				createYearColumn(),
				createDecadeColumn(),
				createIsoWeekColumn(),
				createIsoYearColumn());
		
		Table dayCodelist=new Table(new TimeCodelistTableType());
		dayCodelist.setColumns(columns);
		// Tags the table with DAY, the value getManagedPeriodType returns, so the metadata records
		// which period this codelist enumerates.
		dayCodelist.setMetadata(new TimePeriodTypeMetadata(getManagedPeriodType()));
		return dayCodelist;
	}

	private String createTableOnDBWithColumns(List<Column> columns) {
		// The generated name is reused by every call below, including the trigger name.
		String tableName=dbWrangler.createTable();
		
		for (Column column:columns) {
			// Of the nine columns, only the id column is skipped, so eight database columns are
			// added.
			if (column.getColumnType() instanceof IdColumnType)
				continue;
			dbWrangler.addColumn(tableName, column.getName(), column.getDataType());
			// Every added column is made non-nullable.
			dbWrangler.setNullable(tableName, column.getName(), false);
			// Only day_code has a CodeColumnType, so it gets the single unique index and two rows
			// cannot share a day code.
			if (column.getColumnType() instanceof CodeColumnType)
				dbWrangler.createUniqueIndex(tableName, column.getName());
		}
		
		// The trigger name is derived from the table name, so a table "t1" gets
		// "update_time_dimension_t1" and each codelist has its own trigger; it calls the database
		// function before each insert or update.
		dbWrangler.createTriggerOnTable("update_time_dimension_"+tableName, Arrays.asList(Condition.INSERT,Condition.UPDATE), HTime.BEFORE, tableName, "update_gregorian_day_dimension()");
		return tableName;	
	}
	
	private Column createIsoYearColumn() {
		// An ISO year can differ from the calendar year for days near the turn of the year, so it
		// is kept in a separate column from year.
		Column resultColumn=new AnnotationColumnFactory().create(new IntegerType());
		resultColumn.setName("iso_year"); 
		resultColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("year iso"))));
		return resultColumn;
	}
	
	private Column createDecadeColumn() {
		Column resultColumn=new AnnotationColumnFactory().create(new IntegerType());
		resultColumn.setName("decade"); 
		resultColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("decade"))));
		return resultColumn;
	}
	
	private Column createYearColumn() {
		Column yearColumn=new AnnotationColumnFactory().create(new IntegerType());
		yearColumn.setName("year"); 
		yearColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("year"))));
		return yearColumn;
	}
	
	private Column createQuarterColumn() {
		Column quarterColumn=new AnnotationColumnFactory().create(new IntegerType());
		quarterColumn.setName("quarter_of_year"); 
		quarterColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("quarter of year"))));
		return quarterColumn;
	}

	private Column createCodeColumn() {
		Column codeColumn=new CodeColumnFactory().createDefault();
		codeColumn.setName("day_code");
		// Replaces the factory's default data type with a text type of length 10.
		codeColumn.setDataType(new TextType(10));
		codeColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("day code"))));
		
		return codeColumn;
	}
	
	private Column createDayColumn() {
		// This is the only date-typed column; all the other annotation columns are integers.
		Column dayColumn=new AnnotationColumnFactory().create(new DateType());
		dayColumn.setName("the_day"); 
		dayColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("the day"))));
		return dayColumn;
	}
	
	private Column createMonthColumn() {
		Column monthColumn=new AnnotationColumnFactory().create(new IntegerType());
		monthColumn.setName("month_of_year"); 
		monthColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("month of year"))));
		return monthColumn;
	}

	private Column createIsoWeekColumn() {
		Column isoWeekColumn=new AnnotationColumnFactory().create(new IntegerType());
		isoWeekColumn.setName("week_of_iso_year"); 
		isoWeekColumn.setMetadata(new NamesMetadata(Arrays.asList((LocalizedText)new ImmutableLocalizedText("week of year iso"))));
		return isoWeekColumn;
	}
	
	@Override
	public PeriodType getManagedPeriodType() {
		// createTableMeta also stores this value in the table metadata, so both always report the
		// same period type.
		return PeriodType.DAY;
	}

}
