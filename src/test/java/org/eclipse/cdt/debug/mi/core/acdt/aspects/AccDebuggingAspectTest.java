/*
 * Tests the aspect around MISession.fireEvent and its inter-type members on ICDITarget. Each test
 * gets a new session whose gdb input is captured in a byte buffer and whose observer records every
 * event it receives. The buffer shows which step commands were posted, and the observed list shows
 * which events got through.
 */
package org.eclipse.cdt.debug.mi.core.acdt.aspects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.cdt.debug.core.cdi.model.ICDITarget;
import org.eclipse.cdt.debug.mi.core.MISession;
import org.eclipse.cdt.debug.mi.core.cdi.model.Target;
import org.eclipse.cdt.debug.mi.core.event.MIEvent;
import org.eclipse.cdt.debug.mi.core.event.MISteppingRangeEvent;
import org.eclipse.cdt.debug.mi.core.event.MIStoppedEvent;
import org.eclipse.cdt.debug.mi.core.output.MIFrame;
import org.junit.Test;

public class AccDebuggingAspectTest {

    private ByteArrayOutputStream gdbInput = new ByteArrayOutputStream();
    /**
     * Autoflush is on, so each posted command reaches the buffer as soon as println writes it.
     */
    private MISession session = new MISession(new PrintStream(gdbInput, true));
    private Target target = new Target(session);
    private List<Object> observed = new ArrayList<>();

    {
        // This runs after the field initializers, so the session already exists. JUnit builds a
        // new instance per test, so each test starts with an empty list.
        session.addObserver((o, event) -> observed.add(event));
    }

    /**
     * Waits 200 ms so that a command posted from another thread has time to show up, then requires
     * the buffer to still be empty.
     */
    private void assertNothingPosted() throws InterruptedException {
        Thread.sleep(200);
        assertEquals("", gdbInput.toString());
    }

    @Test
    public void accStopIsSwallowedAndStepsOn() throws InterruptedException {
        session.fireEvent(new MISteppingRangeEvent(new MIFrame("Trace.acc")));
        session.fireEvent(new MIStoppedEvent(new MIFrame("Trace.acc")));
        // One "-exec-step 1" is expected for each .acc stop, each ending with the line separator
        // that println appends.
        String expected = "-exec-step 1" + System.lineSeparator() + "-exec-step 1" + System.lineSeparator();
        // Polls at most 100 times 20 ms, about 2 s, and stops early once the buffer matches
        // exactly.
        for (int i = 0; i < 100 && !gdbInput.toString().equals(expected); i++) {
            Thread.sleep(20);
        }
        assertEquals(expected, gdbInput.toString());
        assertTrue(observed.isEmpty());
    }

    @Test
    public void otherEventsPassUnchanged() throws InterruptedException {
        // Covers a step stop in a non-.acc file, a stop with no frame and so no file to check, and
        // an event that is not a stop.
        MIEvent[] events = { new MISteppingRangeEvent(new MIFrame("main.cpp")), new MIStoppedEvent(null), new MIEvent() };
        for (MIEvent event : events) {
            session.fireEvent(event);
        }
        // MIEvent does not override equals, so the same instances must arrive in the same order.
        assertEquals(List.of(events), observed);
        assertNothingPosted();
    }

    @Test
    public void accDebuggingOnLetsAccStopsThrough() throws InterruptedException {
        assertFalse(target.isUseAccFiles4debugging());
        target.setUseAccFiles4debugging(true);
        // Checks that the setter on Target writes the session's public field.
        assertTrue(session.useAccFiles4debugging);
        assertTrue(target.isUseAccFiles4debugging());
        MIEvent event = new MISteppingRangeEvent(new MIFrame("Trace.acc"));
        session.fireEvent(event);
        assertEquals(List.of(event), observed);
        assertNothingPosted();
    }

    @Test
    public void otherTargetAnswersFalseAndLogsSevere() {
        List<String> severe = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                // Only SEVERE records are kept, and getMessage gives the raw message text.
                if (record.getLevel() == Level.SEVERE) {
                    severe.add(record.getMessage());
                }
            }
            public void flush() {}
            public void close() {}
        };
        // Records are captured only if the aspect logs through a logger with exactly this name.
        Logger logger = Logger.getLogger("org.aspectc.acdt.debug.mi.core.aspects.AccDebuggingAspect");
        logger.addHandler(handler);
        ICDITarget other = new ICDITarget() {
            public boolean isUseAccFiles4debugging() {
                return AccDebuggingAspect.ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$isUseAccFiles4debugging(this);
            }
            public void setUseAccFiles4debugging(boolean useAccFiles4debugging) {
                AccDebuggingAspect.ajc$interMethod$org_eclipse_cdt_debug_mi_core_acdt_aspects_AccDebuggingAspect$org_eclipse_cdt_debug_core_cdi_model_ICDITarget$setUseAccFiles4debugging(this, useAccFiles4debugging);
            }
        };
        // Loggers are shared by name, so the finally block detaches the handler even when an
        // assertion fails.
        try {
            other.setUseAccFiles4debugging(true);
            assertFalse(other.isUseAccFiles4debugging());
        } finally {
            logger.removeHandler(handler);
        }
        // The setter logs one record and the getter logs one, in call order, and the getter still
        // returns false.
        assertEquals(List.of("cannot access useAccFiles4debugging variable!", "cannot access useAccFiles4debugging variable, return false!"), severe);
    }
}
