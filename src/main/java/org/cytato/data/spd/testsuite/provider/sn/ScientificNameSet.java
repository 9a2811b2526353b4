/*
 * Lists the scientific-name sets kept as zip resources on the classpath. Each constant pairs a
 * resource name with a flag telling whether the set is generated. Four sets are marked as sources
 * and four as generated. Reading a set opens a fresh ZipResourceIterator over its resource.
 */
package org.cytato.data.spd.testsuite.provider.sn;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.common.ProviderSet;
import org.cytato.data.spd.testsuite.provider.common.Resources;
import org.cytato.data.spd.testsuite.provider.common.ZipResourceIterator;

/**
 * The predefined sets of scientific names: the source sets, and the ones the name-set commands
 * generate from them.
 */
public enum ScientificNameSet implements ScientificNameProvider, ProviderSet {

	/**
	 * The sets with false are the sources, read as they are.
	 */
	FLORA(Resources.FLORA_SCIENTIFIC_NAMES, false),
	IRMNG(Resources.IRMNG_SCIENTIFIC_NAMES, false),
	ITIS(Resources.ITIS_SCIENTIFIC_NAMES, false),
	OBIS(Resources.OBIS_SCIENTIFIC_NAMES, false),
	/**
	 * The sets with true are the ones the name-set commands write from the sources.
	 */
	UNIQUE(Resources.UNIQUE_SCIENTIFIC_NAMES, true),
	SHORT(Resources.SHORT_SCIENTIFIC_NAMES, true),
	DEBUG(Resources.DEBUG_SCIENTIFIC_NAMES, true),
	MEDIUM(Resources.MEDIUM_SCIENTIFIC_NAMES, true);

	private String resourceName;
	private boolean generated;

	private ScientificNameSet(String resourceName, boolean generated) {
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
	public CloseableIterator<String> getScientificNames() throws IOException {
		// Each call opens a new stream, so several readers can go through the same set
		// independently, and each must close its iterator.
		return new ZipResourceIterator(resourceName);
	}
}
