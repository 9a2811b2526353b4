/*
 * Builds the short common-name set. It merges every CommonNameSet except SHORT and UNIQUE into one
 * provider, then passes that provider's names to Builders.buildUniqueSized, which writes them
 * under Resources.SHORT_COMMON_NAMES.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProviders;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameSet;
import org.cytato.data.spd.testsuite.provider.common.Resources;

public class BuildCNShortSet {

	public static void main(String[] args) throws IOException {
		EnumSet<CommonNameSet> providers = EnumSet.allOf(CommonNameSet.class);

		// these sets must be excluded
		providers.remove(CommonNameSet.SHORT);
		providers.remove(CommonNameSet.UNIQUE);

		// EnumSet iterates in declaration order, so merge gets the remaining sets in the order
		// CommonNameSet declares them.
		CommonNameProvider provider = CommonNameProviders.merge(new ArrayList<>(providers));

		// Passed with SizeType.SIZE as the size of the written set.
		int size = 10;

		Builders.buildUniqueSized(provider.getCommonNames(), Resources.SHORT_COMMON_NAMES, "shortCommonNames", Builders.SizeType.SIZE, size);

	}

}
