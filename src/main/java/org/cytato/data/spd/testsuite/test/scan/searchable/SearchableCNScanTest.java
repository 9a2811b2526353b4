/*
 * Runs a scan test that feeds every common name from an injected CommonNameProvider to a
 * Searchable's common-name search and turns the outcomes into one result through
 * SearchableScanTest. setCommonNameProvider must be called before testSearchable, since the
 * provider field is otherwise null.
 */
package org.cytato.data.spd.testsuite.test.scan.searchable;

import java.io.IOException;

import org.cytato.data.spd.model.ResultElement;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsCommonNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

public abstract class SearchableCNScanTest<T extends ResultElement> extends
		SearchableScanTest<T> implements NeedsCommonNameProvider {

	protected CommonNameProvider commonNameProvider;
	
	public SearchableCNScanTest(String name, String description) {
		super(name, description, SearchableMethodCall.COMMON_NAME);
	}
	
	@Override
	public void setCommonNameProvider(CommonNameProvider commonNameProvider) {
		this.commonNameProvider = commonNameProvider;
	}

	/**
	 * Each run opens a fresh name iterator, which scanSearchableMethod reads to the end and then
	 * closes.
	 */
	public Result testSearchable(Searchable<T> searchable) {
		CloseableIterator<String> valueProvider = getCommonNames();
		return super.scanSearchableMethod(searchable, valueProvider);
	}
	
	/**
	 * An IOException is logged and rethrown unchecked, so a provider that cannot open its names
	 * aborts the test rather than giving an empty scan, which would count as SUCCESS.
	 */
	protected CloseableIterator<String> getCommonNames() {
		try {
			return commonNameProvider.getCommonNames();
		} catch (IOException e) {
			logger.fatal("Error occurred getting the common names", e);
			throw new RuntimeException("Error occurred getting the common names", e);
		}
	}
}
