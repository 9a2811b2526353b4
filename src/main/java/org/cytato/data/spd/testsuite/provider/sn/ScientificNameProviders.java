/*
 * Combines several scientific-name providers into one, whose iterator yields every name of the
 * first provider, then the second, and so on. An empty list gives an iterator with no names.
 */
package org.cytato.data.spd.testsuite.provider.sn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.common.MergedIterator;

public class ScientificNameProviders {

	/**
	 * @return one provider that gives the names of every given provider in turn.
	 */
	public static ScientificNameProvider merge(final List<? extends ScientificNameProvider> providers) {
		return new ScientificNameProvider() {

			@Override
			public CloseableIterator<String> getScientificNames() throws IOException {
				// Every provider's iterator is opened here, in list order, before any name is
				// read. MergedIterator reads them one after another and closes them all when it is
				// closed.
				List<CloseableIterator<String>> names = new ArrayList<CloseableIterator<String>>();
				for (ScientificNameProvider provider : providers)
					names.add(provider.getScientificNames());
				return new MergedIterator<String>(names);
			}
		};
	}
}
