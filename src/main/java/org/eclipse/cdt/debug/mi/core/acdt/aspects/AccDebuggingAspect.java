package org.eclipse.cdt.debug.mi.core.acdt.aspects;

import java.lang.reflect.Modifier;
import java.util.logging.Logger;

import org.aspectj.internal.lang.annotation.ajcITD;
import org.aspectj.internal.lang.annotation.ajcPrivileged;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.eclipse.cdt.debug.core.cdi.model.ICDITarget;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.command.MIExecStep;
import org.eclipse.cdt.debug.mi.core.event.MIEvent;
import org.eclipse.cdt.debug.mi.core.event.MISteppingRangeEvent;
import org.eclipse.cdt.debug.mi.core.event.MIStoppedEvent;

@Aspect
@ajcPrivileged
public class AccDebuggingAspect {

    private static Logger _logger;

    /**
     * Initializes the inter-type field useAccFiles4debugging on MISession.
     */
    @ajcITD(targetType = "org.eclipse.cdt.debug.mi.core.MISession", name="useAccFiles4debugging", modifiers = Modifier.PUBLIC)
    public static void ajc$interFieldInit$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$useAccFiles4debugging(MISession session) {
    	ajc$interFieldSetDispatch$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$useAccFiles4debugging(session, false);       
    }

    public static boolean ajc$interFieldGetDispatch$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$useAccFiles4debugging(MISession session) {
        return  session.useAccFiles4debugging;
    }


    public static void ajc$interFieldSetDispatch$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$useAccFiles4debugging(MISession session, boolean useAccFiles4debugging) {
        session.useAccFiles4debugging = useAccFiles4debugging;
    }

	 
    @ajcITD(targetType = "org.eclipse.cdt.debug.core.cdi.model.ICDITarget", name="isUseAccFiles4debugging", modifiers = Modifier.PUBLIC)
    public static boolean ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$isUseAccFiles4debugging(ICDITarget target) {
    	try{
        if (target instanceof org.eclipse.cdt.debug.mi.core.cdi.model.Target){
        	org.eclipse.cdt.debug.mi.core.cdi.model.Target t = (org.eclipse.cdt.debug.mi.core.cdi.model.Target) target;
        	return t.getMISession().useAccFiles4debugging;
        }
        }
        catch (Exception e){
        	e.printStackTrace();
        }
        _logger.severe("cannot access useAccFiles4debugging variable, return false!");
        return false;
    }

    @ajcITD(targetType = "org.eclipse.cdt.debug.core.cdi.model.ICDITarget", name="isUseAccFiles4debugging", modifiers = Modifier.PUBLIC)
    public static boolean ajc$interMethodDispatch1$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$isUseAccFiles4debugging(ICDITarget target) {
    	
        return target.isUseAccFiles4debugging();
    
    }

	 
    @ajcITD(targetType = "org.eclipse.cdt.debug.core.cdi.model.ICDITarget", name="setUseAccFiles4debugging", modifiers = Modifier.PUBLIC)
    public static void ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$setUseAccFiles4debugging(ICDITarget target, boolean useAcc) {
    	try{
        if (target instanceof org.eclipse.cdt.debug.mi.core.cdi.model.Target){
        	org.eclipse.cdt.debug.mi.core.cdi.model.Target t = (org.eclipse.cdt.debug.mi.core.cdi.model.Target) target;
        	t.getMISession().useAccFiles4debugging = useAcc;
        	return;
        	}
        }
        catch (Exception e){
        	e.printStackTrace();
        }
        _logger.severe("cannot access useAccFiles4debugging variable!");
    }

    @ajcITD(targetType = "org.eclipse.cdt.debug.core.cdi.model.ICDITarget", name="setUseAccFiles4debugging", modifiers = Modifier.PUBLIC)
    public static void ajc$interMethodDispatch1$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$setUseAccFiles4debugging(ICDITarget target, boolean useAccFiles4debugging) {
    	target.setUseAccFiles4debugging(useAccFiles4debugging);
    }

    @Around(value = "(execution(void MISession.fireEvent(MIEvent)) && (target(session) && args(event)))",argNames = "session,event,ajc_aroundClosure")
    public void ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446(MISession  session, MIEvent  event , AroundClosure ajc_aroundClosure ) {
    	try{
    		if (session.useAccFiles4debugging){
    			ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446proceed(session,event,ajc_aroundClosure);
    			return;
    		}
    		else{
    			try{
    				String fileName = null;
    				if( event instanceof MISteppingRangeEvent) {
    					MISteppingRangeEvent miEvent = (MISteppingRangeEvent) event;
    					if( miEvent != null && miEvent.getFrame() != null ) {
    						fileName = miEvent.getFrame().getFile();
    					}
     				}
    				else if( event instanceof MIStoppedEvent ) {
    					MIStoppedEvent miEvent = (MIStoppedEvent) event;
    					if( miEvent != null && miEvent.getFrame() != null ) {
    						fileName = miEvent.getFrame().getFile();
    					}
    				}    				
    				if( fileName != null  && fileName.endsWith(".acc") ) {
    					_logger.info("AccDebuggingAspect: detect ACC file -> ignore event and step on...");
    		            // invoke a thread which sends a step cmd... 
    		            try {
    		            	Thread t = new SteppingThread(session); 
    		            	t.start();
     		            } catch( Exception e ) {
    		            	_logger.severe("AccDebuggingAspect: while stepping got exception: "+e);
    		            }
    				}
    				else{
    					try{
    						ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446proceed(session,event,ajc_aroundClosure);
    					}
    					catch (Exception e){
    						
    						_logger.severe("AccDebuggingAspect: Cannot handle a MIEvent! got exception: "+ e );
    					}
    				}
    			}
    			catch (Exception e){
    				_logger.severe("AccDebuggingAspect: Cannot handle a MIEvent! got exception: "+ e );
    				ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446proceed(session,event,ajc_aroundClosure);

    			}
    				
    		}
    	}
    	catch (Throwable undeclared$){
    		throw rethrow$(undeclared$);
    	}
    }


    public static  void ajc$around$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$1$507a3446proceed(MISession  session, MIEvent  event , AroundClosure ajc_aroundClosure ) throws Throwable {
		Conversions.voidValue(ajc_aroundClosure.run(new Object[]{session,event}));        
    }




	public static org.eclipse.cdt.debug.mi.core.acdt.aspects.AccDebuggingAspect aspectOf() {
         if(ajc$perSingletonInstance==null){
         throw new org.aspectj.lang.NoAspectBoundException("org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect",ajc$initFailureCause);
         }
         return ajc$perSingletonInstance;
	}
	
	
    public static boolean hasAspect() {
        if (ajc$perSingletonInstance == null) {
            return false;
        }
        return true;
    }

    public static Logger ajc$inlineAccessFieldGet$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$_logger() {
        return _logger;
    }

    public static void ajc$inlineAccessFieldSet$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$_logger(Logger logger) {
        _logger = logger;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This class is used for stepping: it posts a single step command from a separate thread.
     *
     */
    public class SteppingThread extends Thread {

    	private MISession session;

    	public SteppingThread(MISession mi){
    		session=mi;
    	}

    	public void run() {
    		try {
    			MIExecStep step = MISession.ajc$privFieldGet$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_mi_core_MISession$factory(session).createMIExecStep(1);
    			session.postCommand(step);
    		} catch (Exception e) {
    			_logger.severe("Got exception in SteppingThread: "+e);

    		}
    	} 
    }






AccDebuggingAspect() {}


private static Throwable ajc$initFailureCause;


public static org.eclipse.cdt.debug.mi.core.acdt.aspects.AccDebuggingAspect ajc$perSingletonInstance;

// Inserted by AspectJ. Do not edit.
static {
    try {
        _logger = Logger.getLogger("org.aspectc.acdt.debug.mi.core.aspects.AccDebuggingAspect");
        postClinit();
    } catch (Throwable ex) {
        ajc$initFailureCause = ex;
    }
}

// Inserted by AspectJ. Do not edit.
private static void postClinit() {
    ajc$perSingletonInstance = new org.eclipse.cdt.debug.mi.core.acdt.aspects.AccDebuggingAspect();
}

}
