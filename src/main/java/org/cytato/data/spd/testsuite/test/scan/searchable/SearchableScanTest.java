/*
 * Base for scan tests that drive one chosen Searchable lookup over a stream of input values and
 * reduce the per-value outcomes to a single pass or fail. Subclasses fix the lookup in the
 * constructor and supply the values as a CloseableIterator; scanSearchableMethod calls test once
 * per value.
 */
package org.cytato.data.spd.testsuite.test.scan.searchable;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.cytato.data.spd.model.ResultElement;
import org.cytato.data.spd.plugin.fwk.Searchable;
import org.cytato.data.spd.testsuite.provider.CloseableIterator;
import org.cytato.data.spd.testsuite.test.AbstractTest;
import org.cytato.data.spd.testsuite.test.Result;
import org.cytato.data.spd.testsuite.test.TestType;
import org.cytato.data.spd.testsuite.test.common.ObjectWriterCounter;

public abstract class SearchableScanTest<T extends ResultElement> extends AbstractTest {

	protected Logger logger = Logger.getLogger(SearchableScanTest.class);
	
	protected SearchableMethodCall callMethod;
	
	public SearchableScanTest(String name, String description,  SearchableMethodCall callMethod) {
		super(name, description, TestType.SCAN);
		this.callMethod = callMethod;
	}
	
	/**
	 * Returns SUCCESS only when every value succeeds; an empty iterator tests nothing and also
	 * yields SUCCESS. For example 40 values with 38 successes give 2 failures and FAILED.
	 */
	public Result scanSearchableMethod(Searchable<T> searchable, CloseableIterator<String> valuesProvider) {
		int valuesCounter = 0, success = 0;
		logger.trace("starting");

		for(; valuesProvider.hasNext(); ) {
			String value = valuesProvider.next();
			valuesCounter++;
			Result result = test(searchable, value);
			if (result == Result.SUCCESS) success++;
		}
		
		// The iterator is closed only after all values are read; a close error is just logged and
		// leaves the result unchanged.
		try {
			valuesProvider.close();
		} catch (IOException e) {
			logger.warn("Failed closing the values stream", e);
		}
		
		int failed = valuesCounter - success;
		
		logger.info(new StringBuilder("Tested ").append(valuesCounter)
				.append(" values, ").append(success).append(" successfully and ")
				.append(failed).append(" failed").toString());
		
		return failed==0?Result.SUCCESS:Result.FAILED;
	}

	protected Result test(Searchable<T> searchable, String value) {
		logger.trace(new StringBuilder("testing value \"")
					.append(value).append("\"").toString());

		ObjectWriterCounter<T> counter = new ObjectWriterCounter<>();

		try {
			callMethod.call(searchable, value, counter);
		} catch (Throwable t) {
			logger.info(new StringBuilder("Failed call to ")
							.append(callMethod.getMethodName()).append(" method with value \"")
							.append(value).append("\"").toString(), t);
			return Result.FAILED;
		}
		logger.debug(new StringBuilder("Tested value \"")
				.append(value).append("\" found ").append(counter.getElements())
				.append(" elements and ").append(counter.getExceptions())
				.append(" exceptions").toString());
		// Success only means the call returned; the element and exception counts reach the debug
		// log but never affect the result.
		return Result.SUCCESS;
	}
}
