// Stand-in for the debugger host's MIEvent.
package org.eclipse.cdt.debug.mi.core.event;

public class MIEvent {
}
