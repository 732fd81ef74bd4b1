package com.welmera.ant;

import com.phenix.pct.PCTRun;
import com.phenix.pct.RunParameter;

/**
 * SmartUnit ANT task
 * 
 */
abstract class SmartUnitBase extends PCTRun {

	/**
	 * All SmartUnit tasks run the same procedure; each setter below forwards its value to it as a
	 * named run parameter.
	 */
	public SmartUnitBase () {
		super ();
		
		setProcedure ("Welmera/SmartUnit/runtest.p");

	}

	/**
	 * A parameter replaces any earlier one of the same name, so the procedure gets one value per
	 * name, the one the getter shows.
	 */
	@Override
	public void addParameter (RunParameter parameter) {
		runParameters.removeIf (p -> p.getName ().equals (parameter.getName ()));
		super.addParameter (parameter);
	}

	/**
	 * Flags are kept as strings and passed unparsed, so "false", "no" or any other text reaches
	 * the procedure as written.
	 */
	private String logFailedTests = "false";
	
	public String getLogFailedTests() {
		return logFailedTests;
	}

	public void setLogFailedTests(String logFailedTests) {
		this.logFailedTests = logFailedTests;
		
		addParameter (
			new RunParameter ("logFailedTests", logFailedTests));
	}


	private String testSuite = "";
	
	public String getTestSuite() {
		return testSuite;
	}

	public void setTestSuite(String testSuite) {
		this.testSuite = testSuite;
		
		addParameter (
			new RunParameter ("TestSuite", testSuite));
	}
	
	
	private String baseDirectory = "";
	
	public String getBaseDirectory() {
		return baseDirectory;
	}


	/**
	 * The directory to start the scanning for Tests
	 * 
	 */
	public void setBaseDirectory (String baseDirectory) {
		this.baseDirectory = baseDirectory;
		
		addParameter (
			new RunParameter ("BaseDirectory", baseDirectory));
	}
	
	
	private String tests = "";
	
	public String getTests() {
		return tests;
	}
	
	/**
	 * Comma separated list of test classes to execute
	 */
	public void setTests (String tests) {
		this.tests = tests;
		
		addParameter (
			new RunParameter ("Tests", tests));
	}
	
	
	private String outputFile = "";
	
	public String getOutputFile() {
		return outputFile;
	}
	
	/**
	 * XML Results file
	 */
	public void setOutputFile (String outputFile) {
		this.outputFile = outputFile;
		
		addParameter (
			new RunParameter ("Output", outputFile));
	}
	
	
	private String testrunner = "";
	
	public String getTestrunner () {
		return testrunner;
	}
	
	/**
	 * The fully qualified name for the Runner class
	 */
	public void setTestrunner (String testrunner) {
		// The field is updated before the parameter is added, so the getter already returns the
		// new value.
		this.testrunner = testrunner;
		
		addParameter (
			new RunParameter ("TestRunner", testrunner));
		
		System.out.println ("TestRunner");
		System.out.println (testrunner);
		System.out.println (getTestrunner ());
	}

	
	private String services = "";
	
	public String getServices() {
		return services;
	}

	/**
	 * Comma separated list of service procedures to add to the Welmera Framework
	 * 
	 */
	public void setServices(String services) {
		this.services = services;
		
		addParameter (
			new RunParameter ("Services", services));
	}
	
	
	private String haltOnError = "false";
	
	public String getHaltOnError() {
		return haltOnError;
	}

	/**
	 * Indicates whether the build process should fail /halt when a test fails or any other 
	 * error occurs. Defaults to false 
	 */
	public void setHaltOnError(String haltOnError) {
		this.haltOnError = haltOnError;
		
		addParameter (
			new RunParameter ("HaltOnError", haltOnError));
	}
	
	
	private String forceXmlXref = "false";
	
	public String getForceXmlXref() {
		return forceXmlXref;
	}

	/**
	 * Indicates whether the ant build process should force the compile process of test including
	 * the XML XREF Option, if they have already a DCC. Default is false.
	 */
	public void setForceXmlXref(String forceXmlXref) {
		this.forceXmlXref = forceXmlXref;
		
		addParameter (
			new RunParameter ("ForceXmlXref", forceXmlXref));
	}

	
	private String importClientLog = "true";
	
	public String getImportClientLog() {
		return importClientLog;
	}

	/**
	 * Indicates whether the ant build process should import the output from the 
	 * client LOG file to the ANT protocol. Default is true.
	 */
	public void setImportClientLog (String importClientLog) {
		this.importClientLog = importClientLog;
		
		addParameter (
			new RunParameter ("ImportClientLog", importClientLog));
	}


	private String importStdOut = "true";
	
	public String getImportStdOut() {
		return importStdOut;
	}

	/**
	 * Indicates whether the ant build process should import the output from 
	 * STDOUT to the ANT protocol. Default is true.
	 */
	public void setImportStdOut(String importStdOut) {
		this.importStdOut = importStdOut;
		
		addParameter (
			new RunParameter ("ImportStdOut", importStdOut));
	}
	
}
