/*
 * Holds the shared scan loop for classification tests. Subclasses supply a name source and a
 * generator. getValueProvider maps each name to its own stream of taxonomy items, merges those
 * streams into one, and transforms each item into a string value. scanClassificationMethod then
 * calls the configured ClassificationMethodCall once per value and counts the outcomes. The whole
 * run passes only when every value is handled without a throwable.
 */
package org.cytato.data.spd.testsuite.test.scan.classification;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.cytato.data.spd.model.TaxonomyItem;
import org.cytato.data.spd.plugin.fwk.capabilities.ClassificationCapability;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.provider.CloseableIterators;
import org.cytato.data.spd.testsuite.provider.Transformator;
import org.cytato.data.spd.testsuite.provider.common.Transformators;
import org.cytato.data.spd.testsuite.test.AbstractTest;
import org.cytato.data.spd.testsuite.test.Result;
import org.cytato.data.spd.testsuite.test.TestType;

/**
 * This test tries to scan a classification capability.
 * The ids of the taxonomy items generated from the given names are used as inputs for the operations exposed by the capability.
 */
public abstract class ClassificationScanTest extends AbstractTest{

	/**
	 * Named after this class, so subclasses log under this same category.
	 */
	protected Logger logger = Logger.getLogger(ClassificationScanTest.class);
	
	protected ClassificationMethodCall callMethod;
	
	public ClassificationScanTest(String name, String description, ClassificationMethodCall callMethod) {
		super(name, description, TestType.SCAN);
		this.callMethod=callMethod;
	}
	
	protected Result run(ClassificationCapability classification,CloseableIterator<String> provider,Transformator<String, CloseableIterator<TaxonomyItem>> generator){
		CloseableIterator<String> valuesProvider = getValueProvider(provider, generator);
			
		return scanClassificationMethod(classification, valuesProvider);
	}
	
	protected CloseableIterator<String> getValueProvider(CloseableIterator<String> input,Transformator<String, CloseableIterator<TaxonomyItem>> generator){
		try {
			// Each name becomes its own stream of items; merge then flattens them into a single
			// stream, and the final transform turns each item into the string passed to the call.
			CloseableIterator<CloseableIterator<TaxonomyItem>> taxonomyProviders = CloseableIterators.transform(input, generator);
			CloseableIterator<TaxonomyItem> source = CloseableIterators.merge(taxonomyProviders);
			return CloseableIterators.transform(source, Transformators.ID_EXTRACTOR);
		}catch (Exception e) {
			// Any failure while building the stream is rethrown unchecked, ending the run rather
			// than being counted as a failed value.
			throw new RuntimeException("Failed creating value provider",e);
		}
	}
	
	protected Result scanClassificationMethod(ClassificationCapability classification,CloseableIterator<String> valuesProvider){
		int valuesCounter = 0;
		int success = 0;
		logger.trace("starting");
		while (valuesProvider.hasNext()) {
			String value = valuesProvider.next();
			valuesCounter++;
			Result result = test(classification, value);
			if (result==Result.SUCCESS){
				success++;
			}
		}	
		try {
			// A close failure is only logged as a warning, so it never changes the verdict.
			valuesProvider.close();
		} catch (IOException e) {
			logger.warn("Failed closing the values stream",e);
		}
		// Every value ends up as either a success or a failure, so the difference is the failure
		// count. For example, 5 values with 3 successes give 2 failed and FAILED, while an empty
		// stream gives 0 failed and therefore SUCCESS.
		int failed = valuesCounter-success;
		logger.info("Tested "+valuesCounter+" values, "+success+" successfully and "+failed+" failed");
		return failed==0?Result.SUCCESS:Result.FAILED;
	}
	
	protected Result test(ClassificationCapability classification, String value){
		logger.trace("testing value \""+value+"\"");
		try {
			// The returned list is discarded: a value passes as long as the call returns normally,
			// whatever the list contains.
			callMethod.call(classification,value);
		} catch (Throwable throwable) {
			logger.info("Failed call to "+callMethod.getMethodName()+" method with value \""+value+"\"",throwable);
			return Result.FAILED;
		}
		return Result.SUCCESS;
	}
}
