/*
 * Lists the common-name sets kept as zip resources on the classpath. Each constant pairs a
 * resource name with a flag telling whether the set is generated from others. NCBI is the only set
 * marked as a source. Reading a set opens a fresh ZipResourceIterator over its resource.
 */
package org.cytato.data.spd.testsuite.provider.cn;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.common.ProviderSet;
import org.cytato.data.spd.testsuite.provider.common.Resources;
import org.cytato.data.spd.testsuite.provider.common.ZipResourceIterator;

/**
 * The predefined sets of common names: the source set, and the ones the name-set commands generate
 * from it.
 */
public enum CommonNameSet implements CommonNameProvider, ProviderSet {

	/**
	 * The second argument is the generated flag: false for the source set, true for the sets built
	 * from it.
	 */
	NCBI(Resources.NCBI_COMMON_NAMES, false),
	UNIQUE(Resources.UNIQUE_COMMON_NAMES, true),
	SHORT(Resources.SHORT_COMMON_NAMES, true),
	DEBUG(Resources.DEBUG_COMMON_NAMES, true),
	MEDIUM(Resources.MEDIUM_COMMON_NAMES, true);

	private String resourceName;
	private boolean generated;

	private CommonNameSet(String resourceName, boolean generated) {
		this.resourceName = resourceName;
		this.generated = generated;
	}

	@Override
	public String getResourceName() {
		return resourceName;
	}

	@Override
	public boolean isGenerated() {
		return generated;
	}

	@Override
	public CloseableIterator<String> getCommonNames() throws IOException {
		// A new iterator on each call, each over its own stream, so the caller must close every
		// one it gets.
		return new ZipResourceIterator(resourceName);
	}
}
