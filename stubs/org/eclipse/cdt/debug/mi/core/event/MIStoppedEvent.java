// Stand-in for the debugger host's MIStoppedEvent: a stop at a frame.
package org.eclipse.cdt.debug.mi.core.event;

import org.eclipse.cdt.debug.mi.core.output.MIFrame;

public class MIStoppedEvent extends MIEvent {

    private MIFrame frame;

    public MIStoppedEvent(MIFrame frame) {
        this.frame = frame;
    }

    public MIFrame getFrame() {
        return frame;
    }
}
