// Stand-in for PCT's PCTRun task (PCT is not served here): hands the run parameters, one
// name=value line each, to the OpenEdge batch client <dlcHome>/bin/_progres running the procedure.
package com.phenix.pct;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Execute;
import org.apache.tools.ant.taskdefs.LogStreamHandler;

public class PCTRun extends Task {
	protected Collection<RunParameter> runParameters = new ArrayList<> ();
	private String procedure;
	private File dlcHome;

	public void setProcedure (String procedure) {
		this.procedure = procedure;
	}

	public void setDlcHome (File dlcHome) {
		this.dlcHome = dlcHome;
	}

	public void addParameter (RunParameter parameter) {
		runParameters.add (parameter);
	}

	@Override
	public void execute () {
		File params = null;
		try {
			params = File.createTempFile ("pct", ".param");
			try (PrintWriter out = new PrintWriter (params, "UTF-8")) {
				for (RunParameter parameter : runParameters)
					out.println (parameter.getName () + "=" + parameter.getValue ());
			}
			Execute exec = new Execute (new LogStreamHandler (this, Project.MSG_INFO, Project.MSG_WARN));
			exec.setCommandline (new String[] {new File (dlcHome, "bin/_progres").getPath (),
				"-b", "-p", procedure, "-param", params.getPath ()});
			int rc = exec.execute ();
			if (rc != 0)
				throw new BuildException ("_progres returned " + rc, getLocation ());
		} catch (IOException e) {
			throw new BuildException (e, getLocation ());
		} finally {
			if (params != null)
				params.delete ();
		}
	}
}
