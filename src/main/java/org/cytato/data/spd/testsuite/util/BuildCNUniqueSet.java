/*
 * Merges every common-name set not marked as generated into one provider and writes its names,
 * minus empties and duplicates and sorted, as the UNIQUE resource.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProviders;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameSet;
import org.cytato.data.spd.testsuite.provider.common.ProviderSet;

public class BuildCNUniqueSet {

	public static void main(String[] args) throws IOException {
		EnumSet<CommonNameSet> providers = EnumSet.allOf(CommonNameSet.class);
		// The loop walks the constants typed as ProviderSet, which is enough to call isGenerated,
		// while removal acts on the typed EnumSet.
		for (ProviderSet set : CommonNameSet.values())
			if (set.isGenerated())
				providers.remove(set);

		CommonNameProvider provider = CommonNameProviders.merge(
				new ArrayList<CommonNameSet>(providers));

		Builders.buildUnique(provider.getCommonNames(),  CommonNameSet.UNIQUE);
	}

}
