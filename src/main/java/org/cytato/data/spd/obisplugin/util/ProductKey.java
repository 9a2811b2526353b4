/*
 * Packs a taxon id, a dataset id, two optional coordinate bounds and two optional dates into one
 * underscore-joined string, and parses such a string back. The six-argument toString writes the
 * tokens in a fixed order and leaves a token empty for each null value. parse splits the string,
 * requires exactly six tokens and rebuilds the values in the same order. Dates travel as epoch
 * milliseconds, and getFilter turns a key back into SearchFilters.
 */
package org.cytato.data.spd.obisplugin.util;

import java.util.Calendar;

import org.cytato.data.spd.obisplugin.data.Coordinate;
import org.cytato.data.spd.obisplugin.data.SearchFilters;

public class ProductKey {

	public static final String KEY_SEPARATOR="_";
	
	public static ProductKey parse(String key) throws Exception {
		
		// The limit of -1 keeps trailing empty tokens: "5_7____" gives six tokens, while the
		// default split would drop the four empty ones and fail the count check.
		final String tokens[]=key.split(KEY_SEPARATOR,-1);
		if (tokens.length!=6)
			throw new Exception(new StringBuilder("Invalid key ").append(key).append(": expected tokens 6 found ").append(tokens.length).toString());
		try {
			int taxonId=Integer.parseInt(tokens[0]);
			int dataSetId=Integer.parseInt(tokens[1]);
			Coordinate upperBound=Coordinate.parse(tokens[2]);
			Coordinate lowerBound=Coordinate.parse(tokens[3]);
			Calendar fromDate=parseCalendar(tokens[4]);
			Calendar toDate=parseCalendar(tokens[5]);
			return new ProductKey(taxonId, dataSetId, upperBound, lowerBound, fromDate, toDate);
			
		}catch(Exception e) {
			// Any token failure, such as a NumberFormatException, is rethrown with the whole key
			// in the message and the original exception as cause.
			throw new Exception(new StringBuilder("An error occurred parsing the key tokens: ").append(key).toString(),e);
		}
	}
	
	protected static Calendar parseCalendar(String value) {
		// An empty token stands for an absent date, matching toString, which writes nothing for a
		// null date.
		if (value==null || value.length()==0)
			return null;
		else {
			long time=Long.parseLong(value);
			// Only the instant is restored; the time zone and locale are the JVM defaults.
			Calendar calendar=Calendar.getInstance();
			calendar.setTimeInMillis(time);
			return calendar;
		}
	}
	
	public static String toString(
			int taxonId,
			int dataSetId,
			SearchFilters filters) {
		// filters is dereferenced here, so it must not be null.
		return toString(taxonId, dataSetId, filters.getUpperBound(), 
				filters.getLowerBound(), filters.getFromDate(), filters.getToDate());
	}
	
	public static String toString(ProductKey key) {
		return toString(key.getTaxonId(), key.getDataSetId(), key.getUpperBound(), 
				key.getLowerBound(), key.getFromDate(), key.getToDate());
	}
	
	public static String toString(
			int taxonId,
			int dataSetId,
			Coordinate upperBound,
			Coordinate lowerBound,
			Calendar fromDate,
			Calendar toDate) {
		StringBuilder key=new StringBuilder();
		// This token order must match the indices parse reads: taxon, dataset, upper, lower, from,
		// to.
		key.append(taxonId).append(KEY_SEPARATOR).append(dataSetId).append(KEY_SEPARATOR);
		// A null value still gets its separator, so taxon 12, dataset 34 and nothing else gives
		// "12_34____".
		if (upperBound!=null)
			key.append(upperBound.asString());
		key.append(KEY_SEPARATOR);
		if (lowerBound!=null)
			key.append(lowerBound.asString());
		key.append(KEY_SEPARATOR);
		if (fromDate!=null)
			key.append(fromDate.getTimeInMillis());
		key.append(KEY_SEPARATOR);
		if (toDate!=null)
			key.append(toDate.getTimeInMillis());
		return key.toString();
	}
			
	
	
	protected int taxonId;
	protected int dataSetId;
	protected Coordinate upperBound;
	protected Coordinate lowerBound;
	protected Calendar fromDate;
	protected Calendar toDate;
	
	public ProductKey (int taxonId,
			int dataSetId,
			Coordinate upperBound,
			Coordinate lowerBound,
			Calendar fromDate,
			Calendar toDate) {
		this.taxonId=taxonId;
		this.dataSetId=dataSetId;
		this.upperBound=upperBound;
		this.lowerBound=lowerBound;
		this.fromDate=fromDate;
		this.toDate=toDate;
	}

	/**
	 * @return the keySeparator
	 */
	public static String getKeySeparator() {
		return KEY_SEPARATOR;
	}

	/**
	 * @return the taxonId
	 */
	public int getTaxonId() {
		return taxonId;
	}

	/**
	 * @return the dataSetId
	 */
	public int getDataSetId() {
		return dataSetId;
	}
	
	/**
	 * @return the upperBound
	 */
	public Coordinate getUpperBound() {
		return upperBound;
	}

	/**
	 * @return the lowerBound
	 */
	public Coordinate getLowerBound() {
		return lowerBound;
	}

	/**
	 * @return the fromDate
	 */
	public Calendar getFromDate() {
		return fromDate;
	}

	/**
	 * @return the toDate
	 */
	public Calendar getToDate() {
		return toDate;
	}
	
	/**
	 * Builds the inverse of toString(taxonId, dataSetId, filters) from the stored bounds and
	 * dates.
	 */
	public SearchFilters getFilter() {
		return new SearchFilters(upperBound, lowerBound, fromDate, toDate);
	}
	
}
