// Stand-in for the debugger host's MISession: gdb's input is a PrintStream, and the joins that the
// AspectJ weaver would put into this class (the inter-type field, the privileged accessor and the
// around advice on fireEvent) are written here by hand.
package org.eclipse.cdt.debug.mi.core;

import java.io.PrintStream;
import java.util.Observable;

import org.aspectj.runtime.internal.AroundClosure;
import org.eclipse.cdt.debug.mi.core.acdt.aspects.AccDebuggingAspect;
import org.eclipse.cdt.debug.mi.core.command.CommandFactory;
import org.eclipse.cdt.debug.mi.core.command.MIExecStep;
import org.eclipse.cdt.debug.mi.core.event.MIEvent;

public class MISession extends Observable {

    public boolean useAccFiles4debugging;

    private CommandFactory factory = new CommandFactory();

    private PrintStream gdbInput;

    public MISession(PrintStream gdbInput) {
        this.gdbInput = gdbInput;
        AccDebuggingAspect.ajc$interFieldInit$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$useAccFiles4debugging(this);
    }

    public static CommandFactory ajc$privFieldGet$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$factory(MISession session) {
        return session.factory;
    }

    public void fireEvent(MIEvent event) {
        AccDebuggingAspect.aspectOf().ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446(this, event, new AroundClosure() {
            public Object run(Object[] args) {
                MISession session = (MISession) args[0];
                session.setChanged();
                session.notifyObservers(args[1]);
                return null;
            }
        });
    }

    public void postCommand(MIExecStep command) {
        gdbInput.println(command);
    }
}
