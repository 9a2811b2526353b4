/*
 * Builds the DEBUG, SHORT and MEDIUM scientific-name resources by sampling the sorted UNIQUE set
 * at even steps, each build reading its own fresh iterator.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameSet;

public class BuildSNSizedSet {

	public static void main(String[] args) throws IOException {
		ScientificNameProvider provider = ScientificNameSet.UNIQUE;
		// SIZE 10 gives a step of total/10, so 95 unique names yield a step of 9 and 11 lines, at
		// indices 0 to 90.
		Builders.buildUniqueSized(provider.getScientificNames(),  ScientificNameSet.DEBUG, Builders.SizeType.SIZE, 10);
		Builders.buildUniqueSized(provider.getScientificNames(),  ScientificNameSet.SHORT, Builders.SizeType.DELTA, 1000);
		Builders.buildUniqueSized(provider.getScientificNames(),  ScientificNameSet.MEDIUM, Builders.SizeType.DELTA, 100);
	}

}
