package org.cytato.data.spd.testsuite;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.resources.gcore.ServiceEndpoint;
import org.cytato.data.spd.plugin.fwk.AbstractPlugin;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameProvider;
import org.cytato.data.spd.testsuite.provider.cn.CommonNameSet;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameProvider;
import org.cytato.data.spd.testsuite.provider.sn.ScientificNameSet;
import org.cytato.data.spd.testsuite.test.NeedsCommonNameProvider;
import org.cytato.data.spd.testsuite.test.NeedsScientificNameProvider;
import org.cytato.data.spd.testsuite.test.Test;
import org.cytato.data.spd.testsuite.test.scan.ScanTest;
import org.cytato.data.spd.testsuite.test.scan.ScanTests;
import org.cytato.data.spd.testsuite.util.ISUtil;
import org.cytato.data.spd.testsuite.util.Verbosity;

public class TestSuiteBuilder {

	public static Verbosity DEFAULT_VERBOSITY = Verbosity.INFO;
	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
	protected static String DEFAULT_LOG_LAYOUT_PATTERN = "[%d] %m%n";
	
	/**
	 * Static method responsible for creating a new instance of TestSuiteBuilder
	 * @param plugin
	 * @return a TestUsiteBuilder instance for the given plugin
	 */
	public static TestSuiteBuilder create(AbstractPlugin plugin) {
		return new TestSuiteBuilder(plugin);
	}
	
	
	protected AbstractPlugin plugin;
	protected Verbosity verbosity;
	protected List<Test> tests;
	protected ScientificNameProvider scientificNameProvider;
	protected CommonNameProvider commonNameProvider;
	protected ServiceEndpoint runtimeResource;
	protected List<LogFileConfiguration> logFileConfigurations;
		
	/**
	 * Construct a new TestSuiteBuilder instance
	 * @param plugin
	 */
	protected TestSuiteBuilder(AbstractPlugin plugin) {
		if (plugin == null)
			throw new NullPointerException("The plugin can't be null");
		this.plugin = plugin;
		this.verbosity = DEFAULT_VERBOSITY;
		this.tests = new ArrayList<Test>();
		this.scientificNameProvider = ScientificNameSet.UNIQUE;
		this.commonNameProvider = CommonNameSet.NCBI;
		this.logFileConfigurations = new ArrayList<LogFileConfiguration>();
	}
	
	/**
	 * Set the verbosity of the test execution to VERBOSE. A VERBOSE execution write a lot info on the
	 * log associated
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder verbose() {
		this.verbosity = Verbosity.VERBOSE;
		return this;
	}
	
	/**
	 * Set the verbosity of the test execution to DETAIL. A DETAIL execution write a everithings 
	 * happening in the Test suite
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder detailVerbose() {
		this.verbosity = Verbosity.DETAIL;
		return this;
	}
	
	/**
	 * Set the verbosity of the test execution to NONE. A Quiet execution doesn't write on 
	 * any Log. (If a File Log is configured the log will be produced anyway)
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder quiet() {
		this.verbosity = Verbosity.NONE;
		return this;
	}
	
	/**
	 * Add a new file Appender to the Test Suite execution, exstensive logs will be
	 * added in a File. The File name will be composed using a base name + the execution date
	 * This method is equivalent to the followinf reportToFile("TestLog-" + formatted.getDate.toString() + ".log", Verbosity.INFO)
	 * @return
	 */
	public TestSuiteBuilder reportToFile() {
		String logFile = new StringBuilder().append("TestLog-").append(sdf.format(new Date())).append(".log").toString();
		return reportToFile(logFile, DEFAULT_VERBOSITY);
	}
	
	/**
	 * Add a new file Appender to the Test Suite execution, exstensive logs will be
	 * added in a File. The File name will be composed using a base name + the execution date
	 * This method is equivalent to the following reportToFile("TestLog-" + formatted.getDate.toString() + ".log", verbosity) 
	 * @param verbosity
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder reportToFile(Verbosity verbosity) {
		String logFile = new StringBuilder().append("TestLog-").append(sdf.format(new Date())).append(".log").toString();
		return reportToFile(logFile, verbosity);
	}
	
	/**
	 * Add a new file Appender to the Test Suite execution in the selected log file name.
	 * Logs with verbosity compatible with the one selected it will be added to the file
	 * @param fileName
	 * @param verbosity
	 * @return
	 */
	public TestSuiteBuilder reportToFile(String fileName, Verbosity verbosity) {
		LogFileConfiguration configuration = new LogFileConfiguration(verbosity, fileName);
		logFileConfigurations.add(configuration);
		return this;
	}
	
	/**
	 * Configure the TestSuite to use a Predefined Set of {@link ScientificNameProvider}, 
	 * @see ScientificNameSet
	 * @param set
	 */
	public TestSuiteBuilder withScientificNameSet(ScientificNameSet set) {
		this.scientificNameProvider = set;
		return this;
	}
	
	/**
	 * Configure the TestSuite to use the specified {@link ScientificNameProvider} implementation,
	 * use this when you want to define a ScientificNameProvider yourself
	 * @param scientificNameProvider
	 */
	public TestSuiteBuilder withScientificNameProvider(ScientificNameProvider scientificNameProvider) {
		this.scientificNameProvider = scientificNameProvider;
		return this;
	}
	
	/**
	 * Configure the TestSuite to use a Predefined Set of {@link CommonNameProvider},
	 * @see CommonNameSet
	 * @param set
	 */
	public TestSuiteBuilder withCommonNameSet(CommonNameSet set) {
		this.commonNameProvider = set;
		return this;
	}
	
	/**
	 * Configure the TestSuite to use the specified {@link CommonNameProvider} implementation,
	 * use this when you want to define a CommonNameProvider yourself
	 * @param commonNameProvider
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder withCommonNameProvider(CommonNameProvider commonNameProvider) {
		this.commonNameProvider = commonNameProvider;
		return this;
	}
	
	/**
	 * Set the Runtime Resource to be used during the test suite execution, it is retrieved from the IS
	 * when this method is called.
	 * @param scope	: The scope from which retrieve the runtime resource
	 * @return TestSuiteBuilder current instance
	 * @throws Exception
	 */
	public TestSuiteBuilder runtimeResourceFromIS(CYTATOScope scope) throws Exception {
		this.runtimeResource = ISUtil.retrievePluginRuntimeResource(plugin, scope);
		return this;
	}
	
	/** 
	 * Add all the test compatible with current plugin to the test list
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder addScanTest() {
		for (ScanTest scanTest : ScanTests.getCompatibleTests(plugin))
			addScanTest(scanTest);
		return this;
	}
	
	/**
	 * Add the specified test to the test suite
	 * @param scanTest:	A scan test
	 * @return TestSuiteBuilder current instance
	 */
	public TestSuiteBuilder addScanTest(ScanTest scanTest) {
		tests.add(scanTest.getTest());
		return this;
	}
	
	protected void setupTests() {
		for (Test test : tests) {
			//check if the test needs a scientific name
			if (test instanceof NeedsScientificNameProvider)
				 ((NeedsScientificNameProvider) test).setScientificNameProvider(scientificNameProvider);
			
			if (test instanceof NeedsCommonNameProvider)
				 ((NeedsCommonNameProvider) test).setCommonNameProvider(commonNameProvider);
		}
	}
	
	/**
	 * Setup the logger for the current execution
	 */
	protected void setupLogger() {
		Logger rootLogger = Logger.getLogger("org.cytato.data.spd.testsuite");
		//close and drop the appenders of an earlier build
		rootLogger.removeAllAppenders();
		Level rootLevel = (verbosity == Verbosity.NONE && logFileConfigurations.size() == 0) ? Level.OFF : Level.ALL;
		System.out.println(new StringBuilder().append("rootLevel ").append(rootLevel).append(" ").append(Level.ALL).toString());
		rootLogger.setLevel(rootLevel);
		
		//if the verbosity is different from NONE just add the console appender
		if (verbosity != Verbosity.NONE) {
			ConsoleAppender consoleAppender = new ConsoleAppender(new PatternLayout(DEFAULT_LOG_LAYOUT_PATTERN));
			Level consoleLevel = getLevel(verbosity);
			System.out.println(new StringBuilder().append("console level ").append(consoleLevel).append(" ").append(Level.DEBUG).toString());
			consoleAppender.setThreshold(consoleLevel);
			rootLogger.addAppender(consoleAppender);
		}
		
		for (LogFileConfiguration logFileConfiguration : logFileConfigurations) {
			if (logFileConfiguration.verbosity != Verbosity.NONE) {
				try {
					FileAppender fileAppender = new FileAppender(new PatternLayout(DEFAULT_LOG_LAYOUT_PATTERN), logFileConfiguration.logFile);
					Level fileLevel = getLevel(logFileConfiguration.verbosity);
					fileAppender.setThreshold(fileLevel);
					rootLogger.addAppender(fileAppender);
				} catch (IOException e) {					
					throw new RuntimeException("File Appender creation failed", e);
				}
			}
		}
	}
	
	protected Level getLevel(Verbosity verbosity) {
		switch (verbosity) {
			case NONE:
				return Level.OFF;
			case INFO:
				return Level.INFO;
			case VERBOSE:
				return Level.DEBUG;
			case DETAIL:
				return Level.TRACE;
			default:
				return Level.ALL;
		}
	}
	
	/**
	 * Build the current instance of the TestSuiteBuilder
	 * @return
	 */
	public TestSuite build() {
		//add the name providers to all tests that needs them
		setupTests();
		
		//setup the loogging facility
		setupLogger();
		
		//check the runtime resource
		if (runtimeResource == null) {
			throw new IllegalStateException("No RuntimeResource specified for the plugin");
		}
		
		return new TestSuite(plugin, runtimeResource, tests);
	}
	
	
	/**
	 * Internal class used to configure a file appender
	 */
	protected class LogFileConfiguration {
		protected Verbosity verbosity;
		protected String logFile;
		
		public LogFileConfiguration(Verbosity verbosity, String logFile) {			
			this.verbosity = verbosity;
			this.logFile = logFile;
		}
	}
	
	
}
