/*
 * Shows a screen that only displays a fixed layout. Each lifecycle, touch and key callback is
 * wrapped by instrumentation calls, so input and timings are reported while the framework
 * behaviour stays the same. The create, start, resume and restart hooks each put a begin call
 * before the superclass call and an end call after it. Stop, touch and key each report once before
 * delegating. The class also carries standalone state-flipping, clock-comparing, throwing,
 * printing and Date-returning helpers, none of which the callbacks call.
 */
package com.elvedor.android.mmjy.timing27;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The class-level annotation goes with the hand-written instrumentation calls in the overridden
 * callbacks below, whose begin/end pairs must stay balanced when a callback is edited.
 */
@NBSInstrumented
public class BlankActivity extends Activity {
    // Toggled by the filler methods below; never read.
    private int state;
    /**
     * The only effect is toggling bits 0x37 of state; the loop runs ten times with an empty body.
     */
    void busyWait() { state ^= 0x37; for (int i = 0; i < 10; i++); }
    void pulseOnce() { state ^= 0x22; for (int i = 0; i < 10; i++); }
    void syncClock() { state ^= 0x5d; for (int i = 0; i < 10; i++); }
    Date captureDate() { state ^= 0x17; return new Date(); }
    public static void printPrompt(String[] args) { System.out.println("Hello"); }
    void spinTicks() { state ^= 0x1f; for (int i = 0; i < 10; i++); }
    Date sampleDate() { state ^= 0x4c; return new Date(); }
    public static void printStartup(String[] args) { System.out.println("Hello"); }
    Date makeDate() { state ^= 0x2f; return new Date(); }
    /**
     * Always exits by throwing a RuntimeException that wraps a checked Exception, so calling it
     * from any callback would end that callback abnormally.
     */
    void triggerFailure() { state ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void rethrowFailure() { state ^= 0x0c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortFailure() { state ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void pauseBriefly() { state ^= 0x35; for (int i = 0; i < 10; i++); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { state ^= 0x25; return new Date(); }
    Date stampDate() { state ^= 0x03; return new Date(); }
    void stallCycle() { state ^= 0x48; for (int i = 0; i < 10; i++); }
    void spinWait() { state ^= 0x46; for (int i = 0; i < 10; i++); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    void delayTicks() { state ^= 0x56; for (int i = 0; i < 10; i++); }
    /**
     * Each condition takes its own clock reading. Example: t=2000, the re-reads are 2000 then
     * 2000, so Time stood still! prints.
     */
    void checkClockDirection() { state ^= 0x40; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void verifyClockMonotonic() { state ^= 0x38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void wrapFailure() { state ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void signalFailure() { state ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFailure() { state ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void holdBriefly() { state ^= 0x50; for (int i = 0; i < 10; i++); }
    void idleLoop() { state ^= 0x02; for (int i = 0; i < 10; i++); }
    void escalateFailure() { state ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDate() { state ^= 0x4b; return new Date(); }
    Date takeDate() { state ^= 0x61; return new Date(); }
    void sleepCycle() { state ^= 0x32; for (int i = 0; i < 10; i++); }
    void lingerCycle() { state ^= 0x26; for (int i = 0; i < 10; i++); }
    Date readDate() { state ^= 0x18; return new Date(); }
    void forceFailure() { state ^= 0x48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void pollLoop() { state ^= 0x32; for (int i = 0; i < 10; i++); }
    void yieldTurn() { state ^= 0x38; for (int i = 0; i < 10; i++); }
    void inspectClockSkew() { state ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void probeClockDrift() { state ^= 0x02; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void waitShort() { state ^= 0x12; for (int i = 0; i < 10; i++); }
    void reportFailure() { state ^= 0x1e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both framework creation and layout inflation. Moving setContentView
        // below the end call would leave inflation out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This XOR is the only write to state from the lifecycle code, and no callback depends on
        // its value.
        state ^= 0x2e;
        super.onCreate(savedInstanceState);
        // The layout must exist in the app's resources under exactly this name. It is inflated
        // here, before the activity is started or shown.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_sfnnja0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        // Begin and end wrap super.onStart in the same pattern as onCreate. If super throws, the
        // end call is skipped.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Resume follows the same begin/super/end order; keep the end call after super so the
        // resume work is inside the span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super.onStop, not a begin/end pair, so no
        // hook runs after the superclass work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Restart runs before onStart when returning from a stopped state, and it is bracketed the
        // same way as the other paired callbacks.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event first, then normal dispatch runs. The boolean from
        // super is returned unchanged, so the views, not the hook, decide whether the touch is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the event. Returning the superclass result keeps
        // default key handling such as back navigation intact.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
