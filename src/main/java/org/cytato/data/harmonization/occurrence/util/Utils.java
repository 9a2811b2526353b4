/*
 * Small static helpers that turn an iterator into a list and build ids from a millisecond
 * timestamp.
 */
package org.cytato.data.harmonization.occurrence.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class Utils {

	/**
	 * Drains the iterator, which is exhausted afterwards.
	 */
	public static <T> ArrayList<T> iteratorToArrayList(Iterator<T> it){
		ArrayList<T> toReturn = new ArrayList<T>();
		while(it.hasNext())
			toReturn.add(it.next());
		return toReturn;
	}
	
	public static String generateId(String prefix,String suffix){
		return new StringBuilder().append(prefix).append(getTimeStamp().replaceAll("-","_")).append(suffix).toString();
	}
	
	/**
	 * Synchronized because the shared SimpleDateFormat is not thread-safe.
	 */
	public static synchronized String getTimeStamp(){
		return dateFormatter.format(System.currentTimeMillis());
	}
	
	/**
	 * With millisecond precision, equal prefix and suffix within one millisecond yield identical
	 * ids.
	 */
	private static DateFormat dateFormatter=new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
}
