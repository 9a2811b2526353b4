/*
 * Scans the scientific-name-to-common-names mapping. The constructor fixes the call to
 * SCIENTIFIC_NAME. testNamesMappingCapability reads scientific names from the injected provider
 * and passes them to the inherited scan loop. setScientificNameProvider must be called first,
 * since getScientificNames reads the field without a null check.
 */
package org.cytato.data.spd.testsuite.test.scan.namemapping;

import java.io.IOException;

import org.cytato.data.spd.plugin.fwk.capabilities.NamesMappingCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsScientificNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

/**
 * This test tries to scan a name mapping capability.
 * Queries to the scientific name method are taken from the scientific names provided.
 */
public abstract class NamesMappingSNScanTest extends NamesMappingScanTest implements NeedsScientificNameProvider{

	/**
	 * Remains null until the setter is called.
	 */
	protected ScientificNameProvider scientificNameProvider;
	
	public NamesMappingSNScanTest(String name, String description) {
		super(name, description, NamesMappingMethodCall.SCIENTIFIC_NAME);
	}
	
	@Override
	public void setScientificNameProvider(ScientificNameProvider scientificNameProvider) {
		this.scientificNameProvider=scientificNameProvider;
	}
	
	public Result testNamesMappingCapability(NamesMappingCapability namesMapping) {
		CloseableIterator<String> valueProvider = getScientificNames();		
		// The inherited loop closes this stream and returns SUCCESS only if every name is mapped
		// without a throwable; a stream with no names also yields SUCCESS.
		return super.scanNamesMappingMethod(namesMapping, valueProvider);
	}

	
	protected CloseableIterator<String> getScientificNames(){
		try{
			return scientificNameProvider.getScientificNames();
		}catch(IOException e){
			// An IOException here is logged and rethrown unchecked, so the test aborts rather than
			// reporting FAILED.
			logger.fatal("Error occurred getting the scientific names",e);
			throw new RuntimeException("Error occurred getting the scientific names",e);
		}
	}
}
