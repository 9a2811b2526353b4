/*
 * Runs a list of tests against a plugin. run initializes the plugin with the runtime resource,
 * then groups the tests by type, runs each group and each test in it, and logs timings and counts.
 * The plugin, runtime resource and tests list are set once by the constructor and shared by every
 * step. The plugin is initialized before any test runs, and a failed initialization stops the run
 * with an exception. A group succeeds only if all its tests return SUCCESS, and the suite succeeds
 * only if every group does, but run only logs that outcome and returns nothing.
 */
package org.cytato.data.spd.testsuite;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.cytato.common.resources.gcore.ServiceEndpoint;
import org.cytato.data.spd.plugin.fwk.AbstractPlugin;
import org.cytato.data.spd.testsuite.test.Result;
import org.cytato.data.spd.testsuite.test.Test;
import org.cytato.data.spd.testsuite.test.TestType;

public class TestSuite {

	protected Logger logger = Logger.getLogger(TestSuite.class);
	
	protected AbstractPlugin plugin;	
	
	protected ServiceEndpoint runtimeResource;
	
	protected List<Test> tests;
	
	public TestSuite(AbstractPlugin plugin, ServiceEndpoint runtimeResource, List<Test> tests) {
		this.plugin = plugin;
		this.runtimeResource = runtimeResource;
		this.tests = tests;
	}
	
	public void run() throws Exception {
		logger.info("STARTING TEST SUITE");
		// initPlugin runs before the timer starts, so the logged total time covers only the test
		// groups.
		initPlugin();
		long start = System.currentTimeMillis();
		Result result = runTests();
		long time = System.currentTimeMillis() - start;
		logger.info(new StringBuilder("total time: ").append(time).append("ms").toString());
		if (result == Result.SUCCESS)
			logger.info("TEST SUITE COMPLETED SUCCESSFULL");
		else
			logger.info("TEST SUITE COMPLETED WITH ERRORS");
	}
	
	protected void initPlugin() throws Exception {
		logger.info(new StringBuilder("Initizializing plugin ").append(plugin.getRepositoryName()).append("...").toString());
		try {
			plugin.initialize(runtimeResource);
		} catch (Exception e) {
			logger.error("Plugin initialization failed, aborting", e);
			// Rethrowing makes run stop here, so no test executes against a plugin that failed to
			// initialize.
			throw new Exception("Plugin initialization failed, aborting", e);
		}
		logger.info("initialization complete.");
	}
	
	protected Result runTests() {
		Map<TestType, List<Test>> groups = groupTests();
		logger.info(new StringBuilder("Executing ").append(groups.size()).append(" test groups").toString());
		int success = 0;		
		for (Map.Entry<TestType, List<Test>> group : groups.entrySet()) {			
				Result result = runTestGroup(group.getKey(), group.getValue());
				if (result == Result.SUCCESS)
					success++;
		}
		// failed counts groups whose result is not SUCCESS. With an empty tests list the map is
		// empty, so success and failed are both 0 and the suite reports SUCCESS.
		int failed = groups.size() - success;
		logger.info(new StringBuilder("Test group execution terminated with ").append(success).append(" group successfull executed and ").append(failed).append(" failed").toString());
		return (failed != 0)? Result.FAILED : Result.SUCCESS;
	}
	
	protected Map<TestType, List<Test>> groupTests() {	
		// EnumMap iterates keys in TestType declaration order, so groups run in that order
		// whatever the order of the tests list, while tests within a group keep their list order.
		Map<TestType, List<Test>> groups = new EnumMap<TestType, List<Test>>(TestType.class);
		for (Test test : tests) {
			TestType type = test.getType();
			List<Test> group = groups.get(type);
			if (group == null) {
				group = new ArrayList<Test>();
				groups.put(type, group);
			}
			group.add(test);
		}
		return groups;
	}
	
	protected Result runTestGroup(TestType type, List<Test> tests) {
		logger.info(new StringBuilder("Executing test group ").append(type).append(" with ").append(tests.size()).append(" tests").toString());
		logger.info("");
		int success = 0;
		for (Test test : tests) {			
				Result result = runTest(test);
				if (result == Result.SUCCESS)
					success++;
		}
		// Any result other than SUCCESS counts as a failure; for example, 5 tests with 3 successes
		// gives failed = 2 and FAILED.
		int failed = tests.size() - success;
		logger.info(new StringBuilder("Tests in group ").append(type).append(" executed with ").append(success).append(" success and ").append(failed).append(" failed").toString());
		return (failed==0) ? Result.SUCCESS : Result.FAILED;
	}
	
	protected Result runTest(Test test) {
		logger.info("***************************************************");
		logger.info(new StringBuilder("Running test [").append(test.getName()).append("]").toString());
		logger.trace(test.getDescription());
		long start = System.currentTimeMillis();
		// Each test is run against the same plugin instance that initPlugin set up, and its result
		// is returned unchanged.
		Result result = test.run(plugin);
		long time = System.currentTimeMillis() - start;
		logger.info(new StringBuilder("Test ").append(test.getName()).append(" complete with result ").append(result).append(" in ").append(time).append(" ms").toString());
		logger.info("***************************************************");
		logger.info("");
		return result;
	}
	
}
