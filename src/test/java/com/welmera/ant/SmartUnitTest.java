/*
 * Loads example/build.xml into an Ant project and records every message a task logs, grouped under
 * that task's name. Each test then runs a target or creates a task directly, and checks the
 * recorded lines. The listener and the assertions share only the printed map, so a test must clear
 * it before a second run if it should see that run's lines alone.
 */
package com.welmera.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

/** Runs example/build.xml through Ant against the stand-in runtime and reads what it printed. */
public class SmartUnitTest {
	private final Map<String, List<String>> printed = new HashMap<> ();
	private final Project project = new Project ();

	/**
	 * JUnit 4 builds a new instance for each test method, so each test gets its own project and
	 * its own empty map.
	 */
	public SmartUnitTest () {
		project.init ();
		project.setBasedir ("example");
		ProjectHelper.configureProject (project, new File ("example/build.xml"));
		project.addBuildListener (new DefaultLogger () {
			@Override
			public void messageLogged (BuildEvent event) {
				// Messages logged outside a task, such as project or target messages, are dropped.
				if (event.getTask () != null)
					printed.computeIfAbsent (event.getTask ().getTaskName (), k -> new ArrayList<> ())
						.add (event.getMessage ());
			}
		});
	}

	@Test
	public void smartUnitHandsEachAttributeToTheProcedure () {
		project.executeTarget ("test");
		// containsAll ignores order and extra lines, so other output from the task does not fail
		// the test.
		assertTrue (printed.get ("SmartUnit").containsAll (Arrays.asList (
			"Running Welmera/SmartUnit/runtest.p", "BaseDirectory=src",
			"Tests=Tests.CustomerTest,Tests.OrderTest", "Output=results.xml", "TestSuite=Nightly",
			"Services=Services/CustomerService.p", "HaltOnError=true", "ForceXmlXref=true",
			"logFailedTests=true", "ImportClientLog=false", "ImportStdOut=false")));
	}

	@Test
	public void scenarioRunnerPassesOneRunner () {
		// The task is created from the project's own definitions, so only dlcHome is set and every
		// other attribute keeps its default.
		ScenarioRunner task = (ScenarioRunner) project.createTask ("ScenarioRunner");
		task.setDlcHome (new File ("stubs/dlc"));
		task.execute ();
		assertTrue (printed.get ("ScenarioRunner").contains ("Running Welmera/SmartUnit/runtest.p"));
		assertEquals (Arrays.asList ("TestRunner=Welmera.SmartUnit.OERA.RetrieveDataScenario.ScenarioRunner"),
			runners ());
		// Clearing the map drops the first run's lines, so runners() sees only what the test
		// target logs.
		printed.clear ();
		project.executeTarget ("test");
		assertEquals (Arrays.asList ("TestRunner=my.Runner"), runners ());
	}

	/**
	 * Keeps only ScenarioRunner's TestRunner= lines, in the order they were logged, so the
	 * assertions also catch a runner that is passed twice.
	 */
	private List<String> runners () {
		return printed.get ("ScenarioRunner").stream ().filter (line -> line.startsWith ("TestRunner="))
			.collect (Collectors.toList ());
	}
}
