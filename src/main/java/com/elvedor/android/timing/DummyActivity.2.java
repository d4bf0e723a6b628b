/*
 * An Android screen that shows one layout and reports its lifecycle steps, touch events and key
 * presses to the NBS instrumentation classes, calling the framework method around each report. The
 * other methods stand alone. Each first XORs its own constant into the private state field, then
 * does one small thing: prints a fixed line, returns the current time as a Date, compares clock
 * reads, throws, or runs an empty loop. No helper calls another, so they can run in any order, and
 * state is the only thing they share.
 */
package com.elvedor.android.timing;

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

@NBSInstrumented
public class DummyActivity extends Activity {
    /**
     * Starts at 0 and only ever changes by XOR with a per-method constant, so calling the same
     * method twice restores the earlier value. For example, onCreate from 0 leaves 0x23, and a
     * following makeStamp gives 0x23 ^ 0x24 = 0x07.
     */
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call after setContentView, so the
        // measured span covers the framework's onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 0x23;
        super.onCreate(savedInstanceState);
        // If inflation throws, the exception propagates and activityCreateEndIns is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_vrrhln13);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Static and never reads args, so null or an empty array both work; it leaves state untouched.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, after the
     * state toggle.
     */
    Date makeStamp() { state ^= 0x24; return new Date(); }
    /**
     * The toggle happens before the throw, so it persists even though the method always ends in a
     * RuntimeException. Its getCause() is a checked Exception with message "Failed", and wrapping
     * it means callers need no throws clause.
     */
    void raiseWrapped() { state ^= 0x50; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void throwWrapped() { state ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void failWrapped() { state ^= 0x5f; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void abortWrapped() { state ^= 0x53; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    /**
     * Only the first read is stored in t, and each comparison calls the clock again. The middle
     * branch is therefore chosen only if the third read still equals t. Because currentTimeMillis
     * follows the wall clock, a backward adjustment between reads can select the first branch.
     */
    void checkClockDrift() { state ^= 0x57; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    Date makeTimestamp() { state ^= 0x3e; return new Date(); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    void checkClockJitter() { state ^= 0x0d; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockDelta() { state ^= 0x02; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void checkClockTick() { state ^= 0x14; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date makeDate() { state ^= 0x36; return new Date(); }
    Date makeMoment() { state ^= 0x10; return new Date(); }
    Date makeEpoch() { state ^= 0x3d; return new Date(); }
    void checkClockRun() { state ^= 0x0a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockStep() { state ^= 0x36; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockLag() { state ^= 0x61; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date makeSnapshot() { state ^= 0x41; return new Date(); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    Date makeInterval() { state ^= 0x4d; return new Date(); }
    void crashWrapped() { state ^= 0x46; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void explodeWrapped() { state ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    Date makeClock() { state ^= 0x47; return new Date(); }
    void signalWrapped() { state ^= 0x14; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void checkClockBump() { state ^= 0x44; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date makeTick() { state ^= 0x58; return new Date(); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    void checkClockShift() { state ^= 0x08; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockFlow() { state ^= 0x62; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHail(String[] args) { System.out.println("Hello"); }
    /**
     * The loop body is empty and k is local, so apart from the state toggle the method leaves
     * nothing observable.
     */
    void spinWait() { state ^= 0x46; for (int k = 0; k < 10; k++) {} }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrumentation first and is then dispatched normally; the
        // framework's result is returned, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleWait() { state ^= 0x59; for (int k = 0; k < 10; k++) {} }
    void pauseBriefly() { state ^= 0x18; for (int k = 0; k < 10; k++) {} }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event and the return value go straight through to the
        // framework.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracketing as onCreate: begin, framework method, end. onResume and onStart below
        // follow this pattern too.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public  void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Unlike the other hooks, this is a single call made before super.onStop, with no matching
        // end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void busyWait() { state ^= 0x28; for (int k = 0; k < 10; k++) {} }
    void stallLoop() { state ^= 0x3d; for (int k = 0; k < 10; k++) {} }
    /**
     * Because XOR is commutative, any sequence of helper calls containing the same methods the
     * same number of times ends at the same state.
     */
    void delayLoop() { state ^= 0x27; for (int k = 0; k < 10; k++) {} }
}
