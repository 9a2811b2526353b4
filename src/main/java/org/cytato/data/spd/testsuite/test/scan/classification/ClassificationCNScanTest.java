/*
 * Runs the classification scan with common names as the input source. Names from the injected
 * provider go through a generator built on the capability viewed as Searchable, which yields
 * taxonomy items. The inherited run method then feeds those items to the configured
 * ClassificationMethodCall. setCommonNameProvider must be called before run, because
 * getCommonNames reads the field directly.
 */
package org.cytato.data.spd.testsuite.test.scan.classification;

import java.io.IOException;

import org.cytato.data.spd.model.TaxonomyItem;
import org.cytato.data.spd.plugin.fwk.AbstractPlugin;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.plugin.fwk.capabilities.ClassificationCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.Transformator;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.provider.common.Transformators;
import org.cytato.data.spd.testsuite.test.NeedsCommonNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

public class ClassificationCNScanTest extends ClassificationScanTest implements NeedsCommonNameProvider{
	
	/**
	 * Stays null until setCommonNameProvider is called.
	 */
	protected CommonNameProvider commonNameProvider;
	
	public ClassificationCNScanTest(String name, String description, ClassificationMethodCall method) {
		super(name, description, method);
	}
	
	@Override
	public void setCommonNameProvider(CommonNameProvider commonNameProvider) {
		this.commonNameProvider=commonNameProvider;
	}
	
	@Override
	public Result run(AbstractPlugin plugin) {
		ClassificationCapability classification = plugin.getClassificationInterface();
		CloseableIterator<String> provider = getCommonNames();
		// The cast requires the plugin's classification capability to also implement Searchable;
		// otherwise a ClassCastException ends the run before any value is tested.
		Transformator<String, CloseableIterator<TaxonomyItem>> generator = Transformators.fromSearchableWithCommonName((Searchable)classification);
		
		return run(classification,provider,generator);
	}

	protected CloseableIterator<String> getCommonNames(){
		try{
			return commonNameProvider.getCommonNames();
		}catch(IOException e){
			// The checked IOException is logged and rethrown unchecked, so a failure to read names
			// aborts the whole run instead of producing a FAILED result.
			logger.fatal("Error occurred getting the common names",e);
			throw new RuntimeException("Error occurred getting the common names",e);
		}
	}
}
