// Stand-in for the debugger host's ICDITarget: only the methods that AccDebuggingAspect declares on it.
package org.eclipse.cdt.debug.core.cdi.model;

public interface ICDITarget {

    boolean isUseAccFiles4debugging();

    void setUseAccFiles4debugging(boolean useAccFiles4debugging);
}
