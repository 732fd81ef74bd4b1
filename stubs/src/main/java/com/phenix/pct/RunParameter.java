// Stand-in for PCT's RunParameter (PCT is not served here): a named parameter for PCTRun.
package com.phenix.pct;

public class RunParameter {
	private final String name;
	private final String value;

	public RunParameter (String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName () {
		return name;
	}

	public String getValue () {
		return value;
	}
}
