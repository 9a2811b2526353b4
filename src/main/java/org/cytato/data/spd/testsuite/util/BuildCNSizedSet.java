/*
 * Builds the DEBUG, SHORT and MEDIUM common-name resources as evenly spaced samples of the sorted
 * UNIQUE set: about 10 names, every 1000th name, and every 100th name.
 */
package org.cytato.data.spd.testsuite.util;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameSet;

public class BuildCNSizedSet {

	public static void main(String[] args) throws IOException {
		CommonNameProvider provider = CommonNameSet.UNIQUE;
		// A new iterator is taken for each build, because Builders reads each one to the end and
		// closes it.
		Builders.buildUniqueSized(provider.getCommonNames(),  CommonNameSet.DEBUG, Builders.SizeType.SIZE, 10);
		Builders.buildUniqueSized(provider.getCommonNames(),  CommonNameSet.SHORT, Builders.SizeType.DELTA, 1000);
		Builders.buildUniqueSized(provider.getCommonNames(),  CommonNameSet.MEDIUM, Builders.SizeType.DELTA, 100);
	}

}
