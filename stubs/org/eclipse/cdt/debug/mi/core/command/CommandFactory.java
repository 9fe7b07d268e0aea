// Stand-in for the debugger host's CommandFactory: only the command that AccDebuggingAspect creates.
package org.eclipse.cdt.debug.mi.core.command;

public class CommandFactory {

    public MIExecStep createMIExecStep(int count) {
        return new MIExecStep(count);
    }
}
