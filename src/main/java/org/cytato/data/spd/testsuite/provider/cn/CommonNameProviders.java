/*
 * Combines several common-name providers into one, whose iterator yields every name of the first
 * provider, then every name of the second, and so on. An empty list gives an iterator with no
 * names.
 */
package org.cytato.data.spd.testsuite.provider.cn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.common.MergedIterator;

public class CommonNameProviders {

	/**
	 * @return one provider that gives the names of every given provider in turn.
	 */
	public static CommonNameProvider merge(final List<? extends CommonNameProvider> providers) {
		return new CommonNameProvider() {

			@Override
			public CloseableIterator<String> getCommonNames() throws IOException {
				List<CloseableIterator<String>> names = new ArrayList<CloseableIterator<String>>();
				// Every provider's iterator is opened up front, in list order. MergedIterator then
				// reads them in turn and closes all of them when it is closed.
				for (CommonNameProvider provider : providers)
					names.add(provider.getCommonNames());
				return new MergedIterator<String>(names);
			}
		};
	}
}
