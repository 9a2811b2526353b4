/*
 * Scans the common-name-to-scientific-names mapping. The constructor fixes the call to
 * COMMON_NAME. testNamesMappingCapability pulls names from the injected provider and hands them to
 * the inherited scan loop, which counts how many calls complete without throwing. The provider
 * must be set first.
 */
package org.cytato.data.spd.testsuite.test.scan.namemapping;

import java.io.IOException;

import org.cytato.data.spd.plugin.fwk.capabilities.NamesMappingCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsCommonNameProvider;
import org.cytato.data.spd.testsuite.test.Result;

/**
 * This test tries to scan a name mapping capability.
 * Queries to the common name method are taken from the common names provided.
 */
public abstract class NamesMappingCNScanTest extends NamesMappingScanTest implements NeedsCommonNameProvider{

	/**
	 * Null until setCommonNameProvider runs; getCommonNames dereferences it directly.
	 */
	protected CommonNameProvider commonNameProvider;
	
	public NamesMappingCNScanTest(String name, String description) {
		super(name, description,NamesMappingMethodCall.COMMON_NAME);
	}
	
	@Override
	public void setCommonNameProvider(CommonNameProvider commonNameProvider) {
		this.commonNameProvider=commonNameProvider;
	}
	
	public Result testNamesMappingCapability(NamesMappingCapability namesMapping) {
		CloseableIterator<String> valueProvider = getCommonNames();		
		// The inherited loop takes over closing this stream and returns SUCCESS only if no call
		// threw; an empty stream also yields SUCCESS.
		return super.scanNamesMappingMethod(namesMapping, valueProvider);
	}

	
	protected CloseableIterator<String> getCommonNames(){
		try{
			return commonNameProvider.getCommonNames();
		}catch(IOException e){
			// A read failure is logged and rethrown unchecked, so it aborts the test instead of
			// yielding FAILED.
			logger.fatal("Error occurred getting the common names",e);
			throw new RuntimeException("Error occurred getting the common names",e);
		}
	}
}
