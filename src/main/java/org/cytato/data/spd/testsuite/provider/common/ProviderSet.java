package org.cytato.data.spd.testsuite.provider.common;

/**
 * A predefined set of values, kept in a zip resource.
 */
public interface ProviderSet {

	/**
	 * @return the name of the zip resource that holds the set, one of {@link Resources}.
	 */
	String getResourceName();

	/**
	 * @return true when the set is written by the name-set commands from the other sets.
	 */
	boolean isGenerated();

}
