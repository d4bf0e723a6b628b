/*
 * Shows an Android screen while forwarding lifecycle, touch and key events to the NBS
 * instrumentation library, with begin and end calls around each framework lifecycle step. The
 * remaining helpers are not called within this class. They read the wall clock, return fresh
 * Dates, throw wrapped exceptions, print a greeting, or spin through an empty loop. Each instance
 * helper first XORs the checksum field with a fixed constant, so the field records which helpers
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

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
public class ClockTraceActivity extends Activity {

    /**
     * Starts at 0 and is only ever XORed. Helpers that share a constant cancel each other:
     * probeClockTrend and probeClockFlow both use 79, so calling both leaves checksum unchanged.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin precedes super.onCreate and end follows setContentView, so inflating this screen's
        // layout falls inside the timed create span.
        NBSAppInstrumentation.activityCreateBeginIns(ClockTraceActivity.this);
        // After this toggle checksum is 5. A later probeClockTrend call (^79) would give 5 ^ 79 =
        // 74.
        checksum ^= 5;


        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the framework has to initialise the Activity before
        // content can be attached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_bmpojk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args. It prints "Hello" to standard output and touches no instance state.
     */
    public static void greetRelay(String[] args) {


        System.out.println("Hello");

    }

    /**
     * Takes an anchor reading and compares a second reading against it. If that is not earlier, it
     * takes a third reading for the equality test, so the branch taken can reflect a tick that
     * happened between reads.
     */
    void probeClockTrend() {
        checksum ^= 79;


        long anchor = System.currentTimeMillis();
        // Reaching this branch needs the wall clock to step backwards, for example after the
        // system time is set back. A monotonic source would never produce it.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Builds a fresh Date from the current time on every call. Two calls in the same millisecond
     * return equal but distinct objects.
     */
    Date currentDateTrace() {
        checksum ^= 62;


        return new java.util.Date();

    }

    void probeClockBias() {
        checksum ^= 55;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetBeta(String[] args) {


        System.out.println("Hello");

    }

    Date nowDateTick() {
        checksum ^= 8;


        return new java.util.Date();

    }

    /**
     * Always ends by throwing. The checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException, and the checksum toggle above has already been applied when it propagates.
     */
    void throwWrappedNotice() {
        checksum ^= 29;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void throwWrappedIssue() {
        checksum ^= 32;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    public static void greetGamma(String[] args) {


        System.out.println("Hello");

    }

    public static void greetDelta(String[] args) {


        System.out.println("Hello");

    }

    void probeClockSpan() {
        checksum ^= 66;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFault() {
        checksum ^= 3;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void throwWrappedCrash() {
        checksum ^= 2;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockFlow() {
        checksum ^= 79;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDateMoment() {
        checksum ^= 3;


        return new java.util.Date();

    }

    void throwWrappedBreak() {
        checksum ^= 90;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    /**
     * XOR with 1 flips only the lowest bit of checksum, so this helper alone switches the value
     * between even and odd.
     */
    void throwWrappedTrap() {
        checksum ^= 1;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void throwWrappedHalt() {
        checksum ^= 33;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockLoop() {
        checksum ^= 53;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockWarp() {
        checksum ^= 27;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedSignal() {
        checksum ^= 12;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockShift() {
        checksum ^= 30;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDateAnchor() {
        checksum ^= 22;


        return new java.util.Date();

    }

    public static void greetEcho(String[] args) {


        System.out.println("Hello");

    }

    public static void greetSignal(String[] args) {


        System.out.println("Hello");

    }

    void throwWrappedAlarm() {
        checksum ^= 24;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockRhythm() {
        checksum ^= 24;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetNote(String[] args) {


        System.out.println("Hello");

    }

    void throwWrappedGlitch() {
        checksum ^= 53;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    /**
     * Ten iterations of an empty body. The checksum toggle is the method's only lasting effect.
     */
    void spinSettle() {
        checksum ^= 83;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * The gesture instrument sees the event before normal dispatch. The result of the framework
     * dispatch is returned as is, so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shares constant 89 with spinSwing, so running both restores checksum to its earlier value.
     */
    void spinBeat() {
        checksum ^= 89;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinPulse() {
        checksum ^= 74;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinTempo() {
        checksum ^= 16;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinTick() {
        checksum ^= 59;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinRound() {
        checksum ^= 15;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinSweep() {
        checksum ^= 11;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinMeasure() {
        checksum ^= 65;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * Records the key code and then defers to Activity.onKeyDown, whose result decides whether the
     * key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyscode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyscode);
        return super.onKeyDown(keyscode, keyEvent);
    }

    /**
     * Begin, super and end in that order, so only the framework's restart work falls inside the
     * recorded span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ClockTraceActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, around the framework's resume step.
        NBSAppInstrumentation.activityResumeBeginIns(ClockTraceActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketing the start step this way keeps the begin and end calls balanced within one
        // callback.
        NBSAppInstrumentation.activityStartBeginIns(ClockTraceActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported once, before super.onStop, with no matching end call, unlike the other
     * lifecycle overrides here.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(ClockTraceActivity.this);
        super.onStop();
    }

    void spinGate() {
        checksum ^= 34;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinSwing() {
        checksum ^= 89;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * Like the other spin helpers, this one only toggles checksum. Its constant 20 is shared with
     * no other helper in this class.
     */
    void spinBounce() {
        checksum ^= 20;


        for (int spin = 0; spin < 10; spin++) {
        }

    }
}
