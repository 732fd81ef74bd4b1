package com.welmera.ant;

/**
 * SmartUnit ANT task to execute Scenario runner tests
 * 
 */
public class ScenarioRunner extends SmartUnitBase {

	public ScenarioRunner () {
		super ();
		
		// The procedure matches the one SmartUnitBase already sets; it is set again here so this
		// task's two defaults sit together.
		setProcedure ("Welmera/SmartUnit/runtest.p");
		// The default runner; a testrunner attribute replaces it.
		setTestrunner ("Welmera.SmartUnit.OERA.RetrieveDataScenario.ScenarioRunner");
	}

}
