/*
 * Shared string constants: a base naming path with reconciliation and reports paths under it, a
 * namespace URI, and property keys for embedded-database settings and per-task worker limits.
 */
package org.cytato.data.harmonization.occurrence.util;

public class Constants {

	public static final String JNDIName = "cytato/data/harmonization/occurrence";
	/**
	 * Both names append one path segment to JNDIName, so a change to the base path must be
	 * repeated in these two.
	 */
	public static final String Reconciliation_PT_Name="cytato/data/harmonization/occurrence/reconciliation";
	public static final String Reports_PT_Name="cytato/data/harmonization/occurrence/reports";
	
	public static final String NameSpace = "http://cytato-system.org/namespaces/data/harmonization/occurrence";
	
	//IS Properties
	public static final String USE_EMBEDDED_DATABASE = "USE_EMBEDDED_DATABASE";
	public static final String INTERNAL_DB_CATEGORY = "INTERNAL_DB_CATEGORY";
	public static final String INTERNAL_DB_PLATFORM = "INTERNAL_DB_PLATFORM";
	public static final String INTERNAL_DB_ENTRYPOINT = "INTERNAL_DB_ENTRYPOINT";
	public static final String INTERNAL_DB_SCHEMA_PROPERTY = "INTERNAL_DB_SCHEMA_PROPERTY";
	public static final String INTERNAL_DB_SCHEMA_VALUE = "INTERNAL_DB_SCHEMA_VALUE";
	
	//Max thread number Properties
	public static final String IMPORTER_MAX_WORKER = "IMPORTER_MAX_WORKER";
	public static final String MERGE_MAX_WORKER = "MERGE_MAX_WORKER";
	public static final String STATISTIC_MAX_WORKER = "STATISTIC_MAX_WORKER";
}
