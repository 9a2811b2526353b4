/*
 * Merges all scientific-name sets that are not generated into one provider and writes their names,
 * deduplicated, without empties and sorted, as the UNIQUE resource.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import org.cytato.data.spd.testsuite.provider.common.ProviderSet;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProviders;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameSet;

public class BuildSNUniqueSet {

	public static void main(String[] args) throws IOException {
		EnumSet<ScientificNameSet> providers = EnumSet.allOf(ScientificNameSet.class);
		for (ProviderSet set : ScientificNameSet.values())
			if (set.isGenerated())
				providers.remove(set);
		
		// Copying the EnumSet into a list keeps enum declaration order for the merge.
		ScientificNameProvider provider = ScientificNameProviders.merge(
				new ArrayList<ScientificNameSet>(providers));

		Builders.buildUnique(provider.getScientificNames(),  ScientificNameSet.UNIQUE);
	}

}
