/*
 * Shows one screen whose lifecycle callbacks, touch dispatch and key presses pass through
 * NetworkBench agent calls. Next to them are package-private helpers that each flip bits in the
 * shared mask field and then do one small fixed thing: print a clock comparison, return the
 * current Date, throw a wrapped exception, or run an empty ten-step loop. The helpers never call
 * each other or any lifecycle method, and onCreate is the only override that touches mask. Every
 * change is an XOR, so call order never affects the final mask. Only which constants were applied
 * an odd number of times matters.
 */
package com.elvedor.android.mmjy.timing35;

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
 * Each lifecycle override has the same shape: an agent begin call, the super call, then an agent
 * end call, so the measured span covers the framework work in between. onStop is the exception,
 * with a single call placed before super.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {

    /**
     * Starts at 0, the int field default, and only changes by XOR with a constant. Applying one
     * constant twice cancels it: onCreate's 0x31 followed by currentDateOne's 0x31 brings mask
     * back to 0.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate, so the framework's create work and the
        // layout inflation both fall inside the span that activityCreateEndIns closes.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate, so the toggle is already applied if the framework call
        // throws. From the initial 0 the result is 0x31.
        mask ^= 0x31;
        super.onCreate(savedInstanceState);
        // The content view is set between the two agent marks, so inflating this layout counts
        // toward the measured create time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_xnxozl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause
     * but must expect the RuntimeException.
     */
    void throwFailureOne() {
        // The toggle runs before the throw, so it stays applied after the exception escapes.
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument, so null or an empty array still just prints Hello. Being static, it
     * needs no instance and leaves mask alone.
     */
    public static void printHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock three times: once into start, then a fresh read for each comparison, so
     * each branch tests a different reading. System.currentTimeMillis can step backwards when the
     * device clock is adjusted, and that is the only way the first branch runs.
     */
    void logClockDriftOne() {
        mask ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same toggle-then-throw shape as throwFailureOne. 0x51 is also used by logClockDriftTwelve
     * and spinFive, so calling any two of the three leaves mask unchanged.
     */
    void throwFailureTwo() {
        mask ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        mask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time of this call. Its 0x31 toggle undoes the one
     * applied in onCreate.
     */
    Date currentDateOne() {
        mask ^= 0x31;
        return new Date();
    }

    /**
     * Same three-read comparison as logClockDriftOne, differing only in the constant XORed into
     * mask first.
     */
    void logClockDriftTwo() {
        mask ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftThree() {
        mask ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftFour() {
        mask ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftFive() {
        mask ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftSix() {
        mask ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2f, the same value as logClockDriftOne, so calling both leaves mask as it was.
     */
    void logClockDriftSeven() {
        mask ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftEight() {
        mask ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftNine() {
        mask ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like printHelloOne, this prints Hello whatever array is passed and does not touch instance
     * state.
     */
    public static void printHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Its 0x3e matches currentDateThree, so each undoes the other's effect on mask.
     */
    void logClockDriftTen() {
        mask ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the local Exception. The mask toggle has
     * already happened by then.
     */
    void throwFailureFour() {
        mask ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date, so two calls give distinct objects even when they hold the
     * same millisecond.
     */
    Date currentDateTwo() {
        mask ^= 0x60;
        return new Date();
    }

    Date currentDateThree() {
        mask ^= 0x3e;
        return new Date();
    }

    public static void printHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        mask ^= 0x3d;
        return new Date();
    }

    /**
     * Identical in behaviour to the other throwFailure methods. Only the 0x12 applied to mask
     * differs.
     */
    void throwFailureSix() {
        mask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDriftEleven() {
        mask ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockDriftTwelve() {
        mask ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x52, the same constant as throwFailureFive, so the pair cancels when both run.
     */
    void throwFailureEight() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        mask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDriftThirteen() {
        mask ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * time is fixed at 10, so the empty loop always runs exactly ten iterations and produces no
     * result. The mask toggle is the only lasting effect.
     */
    void spinOne() {
        mask ^= 0x38;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    /**
     * Gives the event to the gesture instrument before normal dispatch and returns super's result
     * unchanged, so touch handling behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinTwo() {
        mask ^= 8;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinThree() {
        mask ^= 0x2e;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinFour() {
        mask ^= 9;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    /**
     * Only the key code goes to the agent. The event itself and the return value come from
     * Activity's default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end marks wrap super.onRestart, so the agent times only the framework's restart
     * work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Bracketed the same way as onRestart; the end mark fires after the framework's resume work
     * returns.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reported with one call before super.onStop and no end mark, so no span is measured around
     * the framework's stop work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same ten-iteration empty loop as spinOne. Its 0x51 matches throwFailureTwo and
     * logClockDriftTwelve.
     */
    void spinFive() {
        mask ^= 0x51;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinSix() {
        mask ^= 0xa;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinSeven() {
        mask ^= 0x1a;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinEight() {
        mask ^= 0xe;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    void spinNine() {
        mask ^= 0x18;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }

    /**
     * Ends the spin series. Like the rest, it toggles mask and then runs ten empty iterations.
     */
    void spinTen() {
        mask ^= 0x4a;
        int time = 10;
        for (int i = 0; i < time; i++)
            ;
    }
}
