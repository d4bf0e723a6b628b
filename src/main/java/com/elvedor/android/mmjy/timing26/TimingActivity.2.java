/*
 * Hosts a screen whose lifecycle, key and touch callbacks report to the NBS instrumentation
 * classes around the framework's own handling, and onCreate inflates its layout. The other
 * instance methods each XOR a fixed constant into mixState and then do one thing: return a fresh
 * Date, throw a wrapped exception, compare wall-clock reads, or run an empty loop. The static
 * print methods ignore their argument and write "Hello" to standard output. mixState is the only
 * state these methods share, and no order of calls is required.
 */
package com.elvedor.android.mmjy.timing26;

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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with constants, so its value depends only on which
     * constants were applied an odd number of times. Example: dateStamp then timestampNow takes it
     * 0 → 5 → 1, and a second dateStamp would give 4.
     */
    private int mixState;

    /**
     * strArr is never dereferenced, so a null array is accepted; every static print method in this
     * class behaves the same way.
     */
    public static void printAlpha(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so mixState keeps the change even though the method never
     * returns normally. Wrapping the checked Exception in RuntimeException removes the need for a
     * throws clause; callers reach the original, with message "Failed", through getCause().
     */
    void raiseWrappedError() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, in the same way as raiseWrappedError; only the XOR constant differs.
     */
    void raiseFailure() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date holding the wall-clock time in milliseconds at that
     * moment, so changing one returned object never affects another.
     */
    Date dateStamp() {
        mixState ^= 5;
        return new Date();
    }

    public static void printGreeting(String[] strArr) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 4;
        return new Date();
    }

    Date currentTime() {
        mixState ^= 0xb;
        return new Date();
    }

    public static void printBanner(String[] strArr) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 0x1f;
        return new Date();
    }

    void raiseOnCall() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBlock(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date methods, it records the XOR first, so mixState changes even if the
     * caller discards the result.
     */
    Date currentDate() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printFooter(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateValue() {
        mixState ^= 0x58;
        return new Date();
    }

    /**
     * raiseProblem and dateTick both XOR 0x2e, so one call of each leaves mixState as it was, even
     * though raiseProblem ends by throwing.
     */
    void raiseProblem() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] strArr) {
        System.out.println("Hello");
    }

    Date dateTick() {
        mixState ^= 0x2e;
        return new Date();
    }

    void raiseIssue() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureState() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time, not a stored or offset value.
     */
    Date createdDate() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printDetails(String[] strArr) {
        System.out.println("Hello");
    }

    void raiseMishap() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreakdown() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotes(String[] strArr) {
        System.out.println("Hello");
    }

    Date expiryDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Takes one wall-clock reading, then compares it with two further fresh reads rather than one.
     * Example: reads of 1000, 1000 and 1001 fail the less-than test, fail the equality test, and
     * print the forward message. Because System.currentTimeMillis follows the system clock,
     * setting that clock back between reads leads to the first branch.
     */
    void checkClockStable() {
        mixState ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClockStable with a different XOR constant.
     */
    void checkClockDrift() {
        mixState ^= 0x19;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        // Reports the stop before the framework's own onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        // The begin and end calls bracket super.onCreate and setContentView, so the recorded
        // creation span includes inflating the layout; moving setContentView past the end call
        // would leave it out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x51;
        super.onCreate(bundle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_ivcapl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override // android.app.Activity
    public void onRestart() {
        // The begin/end pair wraps only the super call, so the recorded span covers just the
        // framework's restart handling.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // Uses the same bracketing as onRestart, here around the framework's start handling.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Uses the same bracketing, here around the framework's resume handling.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR on mixState.
     */
    void spinLoop() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * waitLoop's 0x3f and pauseLoop's 0x1f differ only in bit 0x20, so calling both flips just
     * that bit.
     */
    void waitLoop() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code goes to the instrumentation. The event and the super result, which
        // tells whether the key was consumed, pass through unchanged.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture instrumentation sees every touch event before normal dispatch, and the
        // method returns super's result unchanged, so dispatch still decides whether the event is
        // handled.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
