// Stand-in for the debugger host's Target, with the inter-type methods that the AspectJ weaver would put into it.
package org.eclipse.cdt.debug.mi.core.cdi.model;

import org.eclipse.cdt.debug.core.cdi.model.ICDITarget;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.acdt.aspects.AccDebuggingAspect;

public class Target implements ICDITarget {

    private MISession session;

    public Target(MISession session) {
        this.session = session;
    }

    public MISession getMISession() {
        return session;
    }

    public boolean isUseAccFiles4debugging() {
        return AccDebuggingAspect.ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$isUseAccFiles4debugging(this);
    }

    public void setUseAccFiles4debugging(boolean useAccFiles4debugging) {
        AccDebuggingAspect.ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$setUseAccFiles4debugging(this, useAccFiles4debugging);
    }
}
