// Stand-in for the debugger host's MIFrame: only the file of the frame.
package org.eclipse.cdt.debug.mi.core.output;

public class MIFrame {

    private String file;

    public MIFrame(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
