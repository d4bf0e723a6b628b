/*
 * Android screen that inflates one layout resource in onCreate and otherwise hands every lifecycle
 * callback, key press and touch straight to the framework. Each forwarded callback is wrapped in
 * calls to the NBS instrumentation classes, with begin calls before the super call and end calls
 * after it, so the recorded span covers the framework's own work. Beside the lifecycle code sit
 * the same families of helper methods found elsewhere in this package: static "Hello" printers,
 * Date getters, empty loops, throwing methods and clock comparisons. All of them share the private
 * state int, which onCreate and each instance helper toggle with XOR.
 */
package com.elvedor.android.mmjy.timing32;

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
public class LayoutActivity extends Activity {
    /**
     * Per-instance value; a recreated activity is a new object starting at 0, so right after
     * onCreate it always holds 0x48.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the recorded create span includes the framework setup
        // and layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(LayoutActivity.this);
         // Toggled before super.onCreate; the order does not affect the framework, since state is
         // private to this class.
         state ^= 0x48;
        super.onCreate(savedInstanceState);
        // Inflation happens inside the instrumented span; the resource name is used exactly as
        // generated in R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_qxurkb1);
        // Closes the span begun above; if setContentView throws, this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Mask 2 is the same as throwIssue's, so after onCreate (0x48) calling failWithState gives
     * 0x4A and throwIssue brings it back to 0x48, even though both throw.
     */
    void failWithState() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely; null is accepted. The other static printers in this class print the
     * same line.
     */
    public static void showOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwNotice() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x18 and returns a fresh Date for the current moment; the result is independent of
     * state.
     */
    Date loadDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void displayOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void displayNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void displayAlert(String[] args) {
        System.out.println("Hello");
    }

    Date readTime() {
        state ^= 0x32;
        return new Date();
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showAlert(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Ten empty iterations; the XOR with 0xc is the only lasting effect.
     */
    void countTicks() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    void throwIssue() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        state ^= 0x5c;
        return new Date();
    }

    /**
     * Reads the clock once, then takes a new reading in each comparison, so the chosen message
     * depends on whether a millisecond tick falls between samples.
     */
    void sampleClock() {
        state ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        // Only reached if the clock moves backwards between the first two readings, for example
        // after a system time change.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDelta() {
        state ^= 0x4f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck() {
        state ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x13;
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
     * Mask 0x28, like the other Date getters, changes state but not the returned value.
     */
    Date getTimeNow() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * From state 0x48, this call leaves 0x48 ^ 0x3b = 0x73 before the RuntimeException propagates.
     */
    void failOnce() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x40 flips a single bit; after onCreate (0x48) one call leaves 0x08.
     */
    void waitCycles() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockTrend() {
        state ^= 0x4d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0xb;
        return new Date();
    }

    void throwFault() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSilently() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime() {
        state ^= 7;
        return new Date();
    }

    void examineClock() {
        state ^= 0x11;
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
     * Same mask 0x25 as queryDate, so one call of each cancels out on state.
     */
    void watchClock() {
        state ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        state ^= 0x55;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x25;
        return new Date();
    }

    void throwOnce() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        state ^= 0x1f;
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
     * Last of the empty loops; with mask 0x2a, from 0x48 the result is 0x62.
     */
    void spinCycles() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart so the recorded time covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(LayoutActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart; if super.onResume throws, the end marker is not reached.
        NBSAppInstrumentation.activityResumeBeginIns(LayoutActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is bracketed the same way, so onRestart, onStart and onResume each produce their
        // own span.
        NBSAppInstrumentation.activityStartBeginIns(LayoutActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single call placed before super.onStop, with no matching end marker.
        NBSAppInstrumentation.activityStop(LayoutActivity.this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported first; the return value and key handling come entirely from the
        // superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported before dispatch, so it is recorded even when a child view
        // consumes it; the returned flag is the superclass result.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);

    }
}
