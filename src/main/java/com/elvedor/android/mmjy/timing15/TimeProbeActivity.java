/*
 * Defines a screen that inflates one layout and forwards its lifecycle, touch and key events to
 * instrumentation hooks, each wrapped around the matching superclass call. It also carries the
 * same kinds of helpers as the other timing classes. These XOR a constant into toggleMask and then
 * return a Date, print a clock-comparison verdict, throw a RuntimeException or run an empty loop.
 * The helpers are independent of each other and of the lifecycle. Only onCreate touches their
 * shared mask during normal Android callbacks.
 */
package com.elvedor.android.mmjy.timing15;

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
public class TimeProbeActivity extends Activity {

    /**
     * This instance's own mask, starting at 0 in each new activity object. onCreate flips 0x07
     * once per created instance, so right after creation it holds 0x07.
     */
    private int toggleMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both the superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        toggleMask ^= 0x07;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content view. Views in it can be looked up
        // only after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_odkora0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the current wall-clock time; each call gives a separate object.
     */
    Date currentDate() {
        toggleMask ^= 0x5a;
        return new Date();
    }

    void throwFailure() {
        // Flipping 0x15 happens before the throw, so it persists; lingerCycle uses the same
        // constant and cancels it.
        toggleMask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        toggleMask ^= 0x05;
        return new Date();
    }

    void raiseFailure() {
        toggleMask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        toggleMask ^= 0x26;
        return new Date();
    }

    /**
     * Prints one of three lines. With t1 = 2000, a first comparison read of 2000 and an else-if
     * read of 2001 give the forward message, because the branches use separate reads. Only a wall
     * clock set back between reads gives the backward message.
     */
    void checkTimeDirection() {
        toggleMask ^= 0x1a;
        long t1 = System.currentTimeMillis();

        // each comparison reads the clock again
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes Hello to standard output; args is ignored, so any array or null works.
     */
    public static void hint(String[] args) { System.out.println("Hello"); }

    Date freshDate() {
        toggleMask ^= 0x3b;
        return new Date();
    }

    void raiseError() {
        toggleMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) { System.out.println("Hello"); }

    /**
     * Runs the three-way clock comparison and prints one verdict; unlike the empty-loop methods,
     * it produces output on every call.
     */
    void yieldCycle() {
        toggleMask ^= 0x48;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        // throwAbort, throwDeferred and idleCycle all use 0x52, so after one call of each the net
        // change is 0x52, not zero.
        toggleMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSkew() {
        toggleMask ^= 0x3e;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        toggleMask ^= 0x4f;
        return new Date();
    }

    void watchClockJump() {
        toggleMask ^= 0x53;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        toggleMask ^= 0x41;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        // 0x3b is shared with freshDate, so one call of each returns the mask to its previous
        // value.
        toggleMask ^= 0x3b;
        return new Date();
    }

    Date snapshotTime() {
        toggleMask ^= 0x39;
        return new Date();
    }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void nudge(String[] args) { System.out.println("Hello"); }

    void logClockDrift() {
        toggleMask ^= 0x26;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        toggleMask ^= 0x0a;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwImmediate() {
        toggleMask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) { System.out.println("Hello"); }

    void raiseAlert() {
        toggleMask ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void bid(String[] args) { System.out.println("Hello"); }

    void throwDeferred() {
        toggleMask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; only the 0x61 flip remains after it returns.
     */
    void pauseBriefly() {
        toggleMask ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        toggleMask ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported first. The method then returns whatever super.dispatchTouchEvent
        // returns, so touch handling and consumption are unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait() {
        toggleMask ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        toggleMask ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldShort() {
        toggleMask ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        toggleMask ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        toggleMask ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        toggleMask ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook. The return value comes from super.onKeyDown, so
        // default key behaviour such as back handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart, matching the pattern used in onCreate,
        // onStart and onResume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook runs only after super.onResume returns normally; an exception there would
        // skip it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The same begin and end pattern as onResume, around super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, a single hook call runs before super.onStop, with no
        // end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x39 matches snapshotTime, so calling both leaves toggleMask unchanged.
     */
    void tickCycle() {
        toggleMask ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycle() {
        toggleMask ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hoverCycle() {
        toggleMask ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellCycle() {
        toggleMask ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycle() {
        // Flips 0x21 and then loops ten times with an empty body, the same as the other cycle
        // helpers apart from the constant.
        toggleMask ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
}
