package org.cytato.data.spd.testsuite.provider.sn;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;

/**
 * Provides the scientific names that the tests query.
 */
public interface ScientificNameProvider {

	/**
	 * @return the scientific names; the caller closes the iterator.
	 * @throws IOException if the names can't be read.
	 */
	CloseableIterator<String> getScientificNames() throws IOException;

}
