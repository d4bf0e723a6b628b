/*
 * Shows an Android screen and reports its lifecycle, touch and key events to the NBS
 * instrumentation library, bracketing each lifecycle step between begin and end calls. The many
 * package-private and static helpers are not called from anything in this class; each either reads
 * the wall clock, builds a Date, throws a wrapped exception, prints a greeting or runs an empty
 * loop. Every instance helper first XORs the shared checksum field with its own constant, so that
 * field's value depends on which helpers ran and how many times, but not on their order.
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
public class ClockProbeActivity extends Activity {

    /**
     * Only changed with ^=, starting at 0. XOR cancels in pairs, so calling one helper twice
     * restores the prior value. After onCreate (^6) and probeClockOrder (^56) it holds 6 ^ 56 =
     * 62.
     */
    private int checksum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span the instrumentation times covers both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(ClockProbeActivity.this);
        // Toggled before super.onCreate runs, so the value is already set by the time any later
        // helper is called.
        checksum ^= 6;


        // super.onCreate must run before setContentView; an Activity cannot inflate its content
        // before the framework has initialised it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_bmacaj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads System.currentTimeMillis up to three times and prints exactly one of three lines. The
     * wall clock can move backwards if the system time is changed, which is the only way to reach
     * the first branch.
     */
    void probeClockOrder() {
        checksum ^= 56;


        long anchor = System.currentTimeMillis();
        // Compares a second reading against the anchor. If the time has not moved back, the
        // else-if takes a third, separate reading.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockDrift() {
        checksum ^= 48;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. The checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException, so callers need no throws clause and can recover it with
     * getCause(). The checksum toggle above the try has already taken effect.
     */
    void throwWrappedFailure() {
        checksum ^= 54;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockJitter() {
        checksum ^= 46;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockSkew() {
        checksum ^= 64;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, so it cannot reach the instance checksum. It ignores args and writes "Hello" plus a
     * line break to standard output on every call.
     */
    public static void greetWorld(String[] args) {


        System.out.println("Hello");

    }

    void throwWrappedError() {
        checksum ^= 56;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    /**
     * Returns a new Date on each call, holding the current time to the millisecond. Each caller
     * gets its own mutable object.
     */
    Date currentDateStamp() {
        checksum ^= 36;


        return new java.util.Date();

    }

    Date currentDateValue() {
        checksum ^= 30;


        return new java.util.Date();

    }

    void throwWrappedException() {
        checksum ^= 28;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockDelta() {
        checksum ^= 73;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetUser(String[] args) {


        System.out.println("Hello");

    }

    public static void greetVisitor(String[] args) {


        System.out.println("Hello");

    }

    void probeClockSync() {
        checksum ^= 29;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockStep() {
        checksum ^= 75;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDateStamp() {
        checksum ^= 38;


        return new java.util.Date();

    }

    Date nowDateValue() {
        checksum ^= 93;


        return new java.util.Date();

    }

    Date nowDateFrame() {
        checksum ^= 35;


        return new java.util.Date();

    }

    public static void greetGuest(String[] args) {


        System.out.println("Hello");

    }

    void probeClockPhase() {
        checksum ^= 5;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDateMark() {
        checksum ^= 59;


        return new java.util.Date();

    }

    void throwWrappedProblem() {
        checksum ^= 81;


        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }

    }

    void probeClockRate() {
        checksum ^= 40;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetPerson(String[] args) {


        System.out.println("Hello");

    }

    Date nowDateCapture() {
        checksum ^= 35;


        return new java.util.Date();

    }

    Date nowDateRecord() {
        checksum ^= 10;


        return new java.util.Date();

    }

    void probeClockLag() {
        checksum ^= 20;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClockLead() {
        checksum ^= 16;


        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date nowDateSample() {
        checksum ^= 71;


        return new java.util.Date();

    }

    Date nowDateSpan() {
        checksum ^= 50;


        return new java.util.Date();

    }

    /**
     * The loop has an empty body and counts 0 to 9 with no other effect. Only the checksum toggle
     * changes state.
     */
    void spinIdle() {
        checksum ^= 52;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinPause() {
        checksum ^= 20;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * Passes the event to the gesture instrument first, then hands back the framework's dispatch
     * result unchanged, so the event is recorded whether or not a view consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWait() {
        checksum ^= 16;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinDelay() {
        checksum ^= 45;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinHold() {
        checksum ^= 9;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinHalt() {
        checksum ^= 4;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinStall() {
        checksum ^= 66;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * Reports only the key code, then defers to the default handling. The return value is whatever
     * Activity.onKeyDown decides, for example handling of the back key.
     */
    @Override
    public boolean onKeyDown(int keyscode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyscode);
        return super.onKeyDown(keyscode, keyEvent);
    }

    /**
     * Follows the same begin, super, end order as onCreate, so the recorded span covers exactly
     * the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ClockProbeActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin is recorded before super.onResume so the measured resume includes the framework's
        // own work.
        NBSAppInstrumentation.activityResumeBeginIns(ClockProbeActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as onResume, around the framework's start step.
        NBSAppInstrumentation.activityStartBeginIns(ClockProbeActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle hooks, stop is reported with a single call before super.onStop
     * and no end call, so no duration is bracketed here.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(ClockProbeActivity.this);
        super.onStop();
    }

    void spinBurn() {
        checksum ^= 67;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    /**
     * Two different spin helpers combine by XOR. spinBurn (67) then spinRun (77) changes checksum
     * by 67 ^ 77 = 14, and running either one again cancels its part.
     */
    void spinRun() {
        checksum ^= 77;


        for (int spin = 0; spin < 10; spin++) {
        }

    }

    void spinTurn() {
        checksum ^= 71;


        for (int spin = 0; spin < 10; spin++) {
        }

    }
}
