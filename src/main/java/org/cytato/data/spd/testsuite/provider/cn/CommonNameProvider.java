package org.cytato.data.spd.testsuite.provider.cn;

import java.io.IOException;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;

/**
 * Provides the common names that the tests query.
 */
public interface CommonNameProvider {

	/**
	 * @return the common names; the caller closes the iterator.
	 * @throws IOException if the names can't be read.
	 */
	CloseableIterator<String> getCommonNames() throws IOException;

}
