/*
 * Four verbosity levels, declared in order from NONE up to DETAIL.
 */
package org.cytato.data.spd.testsuite.util;

public enum Verbosity {
	NONE, INFO, VERBOSE, DETAIL;
}
