// Stand-in for the debugger host's MIExecStep: its MI text is "-exec-step N".
package org.eclipse.cdt.debug.mi.core.command;

public class MIExecStep {

    private int count;

    public MIExecStep(int count) {
        this.count = count;
    }

    public String toString() {
        return "-exec-step " + count;
    }
}
