/*
 * Runs a scan test that passes every scientific name from an injected ScientificNameProvider to a
 * Searchable's scientific-name search, with SearchableScanTest doing the counting and the verdict.
 * The provider is injected through setScientificNameProvider and must be present before
 * testSearchable is called.
 */
package org.cytato.data.spd.testsuite.test.scan.searchable;

import java.io.IOException;

import org.cytato.data.spd.model.ResultElement;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsScientificNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

public abstract class SearchableSNScanTest<T extends ResultElement> extends
		SearchableScanTest<T> implements NeedsScientificNameProvider {

	protected ScientificNameProvider scientificNameProvider;
	
	public SearchableSNScanTest(String name, String description) {
		super(name, description, SearchableMethodCall.SCIENTIFIC_NAME);
	}
	
	@Override
	public void setScientificNameProvider(ScientificNameProvider scientificNameProvider) {
		this.scientificNameProvider = scientificNameProvider;
	}

	/**
	 * A new iterator is requested on every run; the base scan consumes it fully and closes it.
	 */
	public Result testSearchable(Searchable<T> searchable) {
		CloseableIterator<String> valueProvider = getScientificNames();
		return super.scanSearchableMethod(searchable, valueProvider);
	}
	
	/**
	 * Any IOException is logged as fatal and wrapped in a RuntimeException, so a missing name
	 * source stops the test instead of scanning zero names and passing.
	 */
	protected CloseableIterator<String> getScientificNames() {
		try {
			return scientificNameProvider.getScientificNames();
		} catch (IOException e) {
			logger.fatal("Error occurred getting the scientific names", e);
			throw new RuntimeException("Error occurred getting the scientific names", e);
		}
	}
}
