// Stand-in for the debugger host's MISteppingRangeEvent: the stop at the end of a step.
package org.eclipse.cdt.debug.mi.core.event;

import org.eclipse.cdt.debug.mi.core.output.MIFrame;

public class MISteppingRangeEvent extends MIStoppedEvent {

    public MISteppingRangeEvent(MIFrame frame) {
        super(frame);
    }
}
