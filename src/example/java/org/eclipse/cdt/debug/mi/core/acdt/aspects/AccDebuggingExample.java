/*
 * Turns command-line arguments into stepping-range stops on one session and prints the file of
 * each stop that reaches the observer. The session also writes its MI commands to standard output,
 * so posted commands and printed stops share one stream.
 */
package org.eclipse.cdt.debug.mi.core.acdt.aspects;

import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.model.Target;
import org.eclipse.cdt.debug.mi.core.event.MISteppingRangeEvent;
import org.eclipse.cdt.debug.mi.core.event.MIStoppedEvent;
import org.eclipse.cdt.debug.mi.core.output.MIFrame;

/**
 * Does the debugger host's part: one step event for each file named, "--acc" to debug into .acc files.
 */
public class AccDebuggingExample {

    public static void main(String[] args) {
        MISession session = new MISession(System.out);
        Target target = new Target(session);
        // The cast holds because every event fired here is an MISteppingRangeEvent.
        session.addObserver((o, event) -> System.out.println("stopped in " + ((MIStoppedEvent) event).getFrame().getFile()));
        // Arguments are handled in order, so "--acc" only affects the files named after it.
        for (String arg : args) {
            if (arg.equals("--acc")) {
                target.setUseAccFiles4debugging(true);
            } else {
                session.fireEvent(new MISteppingRangeEvent(new MIFrame(arg)));
            }
        }
    }
}
