/*
 * Names the zip archives that hold the scientific-name and common-name lists, so code can refer to
 * them by constant instead of by literal. The short-set builders, for example, write to
 * SHORT_SCIENTIFIC_NAMES and SHORT_COMMON_NAMES.
 */
package org.cytato.data.spd.testsuite.provider.common;

public class Resources {

	/**
	 * Scientific-name archives; each value is a bare file name with no directory.
	 */
	public static final String FLORA_SCIENTIFIC_NAMES = "flora_scientific_names.zip";
	public static final String IRMNG_SCIENTIFIC_NAMES = "irmng_scientific_names.zip";
	public static final String ITIS_SCIENTIFIC_NAMES = "itis_scientific_names.zip";
	public static final String OBIS_SCIENTIFIC_NAMES = "obis_scientific_names.zip";
	public static final String UNIQUE_SCIENTIFIC_NAMES = "unique_scientific_names.zip";
	public static final String SHORT_SCIENTIFIC_NAMES = "short_scientific_names.zip";
	public static final String DEBUG_SCIENTIFIC_NAMES = "debug_scientific_names.zip";
	public static final String MEDIUM_SCIENTIFIC_NAMES = "medium_scientific_names.zip";

	/**
	 * Common-name archives, using the same set suffixes as the scientific ones.
	 */
	public static final String NCBI_COMMON_NAMES = "ncbi_common_names.zip";
	public static final String UNIQUE_COMMON_NAMES = "unique_common_names.zip";
	public static final String SHORT_COMMON_NAMES = "short_common_names.zip";
	public static final String DEBUG_COMMON_NAMES = "debug_common_names.zip";
	public static final String MEDIUM_COMMON_NAMES = "medium_common_names.zip";

}
