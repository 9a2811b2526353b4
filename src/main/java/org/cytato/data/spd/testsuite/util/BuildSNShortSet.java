/*
 * Builds the short scientific-name set. It merges every ScientificNameSet except SHORT and UNIQUE
 * into one provider, then passes that provider's names to Builders.buildUniqueSized, which writes
 * them under Resources.SHORT_SCIENTIFIC_NAMES.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import org.cytato.data.spd.testsuite.provider.common.Resources;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProviders;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameSet;

public class BuildSNShortSet {

	public static void main(String[] args) throws IOException {
		EnumSet<ScientificNameSet> providers = EnumSet.allOf(ScientificNameSet.class);

		// these sets must be excluded
		providers.remove(ScientificNameSet.SHORT);
		providers.remove(ScientificNameSet.UNIQUE);

		// EnumSet iterates in declaration order, so merge gets the remaining sets in the order
		// ScientificNameSet declares them.
		ScientificNameProvider provider = ScientificNameProviders.merge(new ArrayList<>(providers));

		// Passed with SizeType.SIZE as the size of the written set, the same value the common-name
		// builder uses.
		int size = 10;

		Builders.buildUniqueSized(provider.getScientificNames(), Resources.SHORT_SCIENTIFIC_NAMES, "shortScientificNames", Builders.SizeType.SIZE, size);

	}

}
