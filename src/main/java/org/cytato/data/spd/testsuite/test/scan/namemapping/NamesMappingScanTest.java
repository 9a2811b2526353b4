/*
 * Provides the scan loop used by the name-mapping tests. Each value from the given stream is
 * passed to the configured NamesMappingMethodCall, and every call that completes counts as a
 * success. The caller supplies the stream, and this class closes it before computing the verdict.
 * The result is SUCCESS only when no call threw.
 */
package org.cytato.data.spd.testsuite.test.scan.namemapping;

import java.io.IOException;
import java.util.Set;

import org.apache.log4j.Logger;
import org.cytato.data.spd.plugin.fwk.capabilities.NamesMappingCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.test.AbstractTest;
import org.cytato.data.spd.testsuite.test.Result;
import org.cytato.data.spd.testsuite.test.TestType;

/**
 * This test tries to scan a name mapping capability.
 * Queries must be given as arguments, and they are used as inputs for the operations exposed by the capability.
 */
public abstract class NamesMappingScanTest extends AbstractTest{


	/**
	 * Named after this class, so both subclasses log under this one category.
	 */
	protected Logger logger = Logger.getLogger(NamesMappingScanTest.class);
	
	protected NamesMappingMethodCall callMethod;
	
	public NamesMappingScanTest(String name, String description,NamesMappingMethodCall callMethod) {
		super(name, description, TestType.SCAN);
		this.callMethod=callMethod;
	}
	
	public Result scanNamesMappingMethod(NamesMappingCapability namesMapping,CloseableIterator<String> valuesProvider){
		int valuesCounter = 0;
		int success = 0;
		logger.trace("starting");
		while (valuesProvider.hasNext()) {
			String value = valuesProvider.next();
			valuesCounter++;
			Result result = test(namesMapping, value);
			if (result==Result.SUCCESS){
				success++;
			}
		}
		try {
			// Close failures are logged as warnings and do not affect the verdict.
			valuesProvider.close();
		} catch (IOException e) {
			logger.warn("Failed closing the values stream",e);
		}
		// For example, 4 values with 4 successes give 0 failed and SUCCESS; one throwing call
		// among them makes the result FAILED; an empty stream also yields SUCCESS.
		int failed = valuesCounter-success;
		logger.info("Tested "+valuesCounter+" values, "+success+" successfully and "+failed+" failed");
		return failed==0?Result.SUCCESS:Result.FAILED;
	}
	
	protected Result test(NamesMappingCapability namesMapping,String value){
		logger.trace("testing value \""+value+"\"");
		Set<String> result;
		try {
			result = callMethod.call(namesMapping, value);
		} catch (Throwable throwable) {
			logger.info("Failed call to "+callMethod.getMethodName()+" method with value \""+value+"\"",throwable);
			return Result.FAILED;
		} 
		// The size of the mapped set is only logged; an empty set still counts as a success.
		logger.debug("Tested value \""+value+"\" found "+result.size()+" elements");
		return Result.SUCCESS;
		
	}

}
