/*
 * Drives the classification scan from scientific names. Names from the injected provider pass
 * through a generator built on the capability viewed as Searchable, yielding taxonomy items. The
 * inherited run method hands those items to the configured ClassificationMethodCall. It mirrors
 * the common-name variant and differs only in the provider type and the generator factory used.
 * setScientificNameProvider must be called before run.
 */
package org.cytato.data.spd.testsuite.test.scan.classification;

import java.io.IOException;

import org.cytato.data.spd.model.TaxonomyItem;
import org.cytato.data.spd.plugin.fwk.AbstractPlugin;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.plugin.fwk.capabilities.ClassificationCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.Transformator;
import org.cytato.data.spd.testsuite.provider.common.Transformators;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsScientificNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

/**
 * This test tries to scan a classification capability.
 * Inputs for the operations exposed by the capability are derived from the scientific names provided.
 */
public class ClassificationSNScanTest extends ClassificationScanTest implements NeedsScientificNameProvider{
	
	/**
	 * Null until setScientificNameProvider is called; getScientificNames dereferences it without a
	 * check, so an unset provider ends the run with a NullPointerException.
	 */
	protected ScientificNameProvider scientificNameProvider;
	
	public ClassificationSNScanTest(String name, String description, ClassificationMethodCall method) {
		super(name, description, method);
	}
	
	@Override
	public void setScientificNameProvider(ScientificNameProvider scientificNameProvider) {
		this.scientificNameProvider=scientificNameProvider;
	}
	
	@Override
	public Result run(AbstractPlugin plugin) {
		ClassificationCapability classification = plugin.getClassificationInterface();
		CloseableIterator<String> provider = getScientificNames();
		// Casting requires the classification capability to implement Searchable too; otherwise a
		// ClassCastException is thrown before scanning starts.
		Transformator<String, CloseableIterator<TaxonomyItem>> generator = Transformators.fromSearchableWithScientificName((Searchable)classification);
		
		return run(classification,provider,generator);
	}

	protected CloseableIterator<String> getScientificNames(){
		try{
			return scientificNameProvider.getScientificNames();
		}catch(IOException e){
			// Logged as fatal and rethrown unchecked, so an unreadable name source aborts the test
			// rather than returning FAILED.
			logger.fatal("Error occurred getting the scientific names",e);
			throw new RuntimeException("Error occurred getting the scientific names",e);
		}
	}
}
