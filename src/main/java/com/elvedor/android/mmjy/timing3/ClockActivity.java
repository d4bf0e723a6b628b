/*
 * Activity that inflates one layout in onCreate, wraps onCreate, onStart, onRestart and onResume
 * in begin/end calls to NBSAppInstrumentation, reports onStop, and passes touch and key events to
 * NBS instrumentation before the framework sees them. Each other instance method first XORs its
 * own constant into the shared field mask, then does one small task: return a fresh Date, print
 * which way the wall clock moved between reads, count to ten, or throw a wrapped exception. None
 * of these helpers calls another, so they may run in any order.
 */
package com.elvedor.android.mmjy.timing3;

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
public class ClockActivity extends Activity {
    /**
     * Starts at 0 for each instance and only ever changes by XOR with a constant, so each toggle
     * undoes itself and the value depends only on how often each method ran, not on the order; for
     * example onCreate leaves 40, and a following currentDate gives 40 ^ 64 = 104.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // reported span covers both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mask ^= 40;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_nqknfk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the current wall-clock time to the millisecond; every call builds
     * its own object, so a caller may change it without affecting other callers.
     */
    Date currentDate() {
        mask ^= 64;
        return new Date();
    }

    void logClockDirection() {
        mask ^= 49;
        // before is one reading, but each condition below takes a new reading of its own, so the <
        // test and the == test compare before with two different later instants.
        final long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, not a monotonic one, so this branch
        // runs if the clock is set back between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        mask ^= 55;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        mask ^= 28;
        return new Date();
    }

    Date dateStamp() {
        mask ^= 2;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find "Failed" through getCause(). The
     * toggle by 27 happens first and stays in effect after the throw.
     */
    void throwWrappedFailure() {
        mask ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampDate() {
        mask ^= 3;
        return new Date();
    }

    Date nowDate() {
        mask ^= 78;
        return new Date();
    }

    void throwRuntimeFailure() {
        mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureWrapped() {
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: prints Hello whatever args holds, null included, since the body does
     * not touch it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockOrder() {
        mask ^= 41;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrderTwo() {
        mask ^= 75;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFetch() {
        mask ^= 20;
        return new Date();
    }

    /**
     * Same clock check as logClockDirection; its constant 23 is also used by throwFailureTen, so
     * one call of each returns mask to its earlier value, e.g. 40 ^ 23 = 63, then 63 ^ 23 = 40.
     */
    void logClockAgain() {
        mask ^= 23;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture() {
        mask ^= 84;
        return new Date();
    }

    Date dateSample() {
        mask ^= 96;
        return new Date();
    }

    void logClockSample() {
        mask ^= 54;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        mask ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockFive() {
        mask ^= 39;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        mask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGrab() {
        mask ^= 37;
        return new Date();
    }

    void throwFailureEight() {
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        mask ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateHold() {
        mask ^= 99;
        return new Date();
    }

    void logClockSix() {
        mask ^= 91;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTen() {
        mask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The gesture instrument sees the event first; the returned value comes only from super, so
     * the instrumentation has no say in whether the touch counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent me) {NBSGestureInstrument.dispatchTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

    /**
     * Counts i from 0 while it is below limit, so the body runs exactly ten times and the method
     * ends with no result; only the mask toggle by 36 lasts.
     */
    void spinLoopOne() {
        mask ^= 36;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopTwo() {
        mask ^= 63;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    /**
     * Its constant 85 is also used by throwFailureNine, so one call of each cancels out in mask.
     */
    void spinLoopThree() {
        mask ^= 85;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopFour() {
        mask ^= 64;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopFive() {
        mask ^= 67;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopSix() {
        mask ^= 5;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before delegating; the boolean from super decides whether the
        // key press counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls wrap super.onRestart, so the recorded span is exactly the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end order as onRestart, applied to the resume step.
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

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop is reported by a single call made before
        // super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopSeven() {
        mask ^= 10;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    void spinLoopEight() {
        mask ^= 91;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }

    /**
     * XOR with 8 flips a single bit, so mask 40 becomes 32 and a second call restores 40.
     */
    void spinLoopNine() {
        mask ^= 8;
        int limit = 10;
        int i = 0;
        while (i < limit) {
            i++;
        }
    }
}
