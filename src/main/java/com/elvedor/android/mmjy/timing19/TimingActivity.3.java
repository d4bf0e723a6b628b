/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and key callbacks to
 * the NBS instrumentation classes. Each timed callback places a begin and an end notification
 * around its framework super call, so the reported span covers the framework's own work. Alongside
 * these are many package-private helpers. Each one reads the wall clock twice and prints how it
 * moved, builds a new Date, counts through an empty loop, or throws a wrapped exception. Each of
 * those helpers, and onCreate, first XORs its own constant into lifecycleMask, which is the only
 * state the instance methods share. The static methods only print a greeting and touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing19;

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
 * The overridden callbacks below call the NBS instrumentation classes directly, so each must keep
 * its begin/end pair in place around the super call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 like every int field, and each instance method XORs in its own constant, so the
     * value depends only on which methods ran an odd number of times. For example, onCreate
     * followed by checkClockDirection gives 0x2c ^ 0xb = 0x27, and a second checkClockDirection
     * brings it back to 0x2c.
     */
    private int lifecycleMask;
    /**
     * Create begin is reported first and create end only after setContentView, so the reported
     * span covers both the framework's onCreate and the layout inflation. The layout is set only
     * after super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
lifecycleMask ^= 0x2c;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ncyyec2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, so a null or empty array behaves the same. It only writes Hello and a line
     * separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause(). The mask flip comes before the throw and stays in place after
     * the failure.
     */
    void throwWrappedFailure() {
lifecycleMask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is printed, not returned, so callers learn nothing from the call except the mask
     * change.
     */
    void checkClockDirection() {
lifecycleMask ^= 0xb;
        // Only this first reading is kept, and every comparison below takes a new reading instead
        // of reusing a single second one.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows system wall time. This branch is therefore reachable only when
        // that time is set backward between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; only the constant XORed into the mask differs.
     */
    void throwNestedFailure() {
lifecycleMask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
lifecycleMask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxedFailure() {
lifecycleMask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the two-read clock comparison of checkClockDirection with a different mask constant,
     * so the printed branch can again depend on a tick between reads.
     */
    void checkClockSkew() {
lifecycleMask ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
lifecycleMask ^= 0x36;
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
     * Prints Hello no matter what args holds; it neither reads nor changes lifecycleMask.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStill() {
lifecycleMask ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
lifecycleMask ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwLayeredFailure() {
lifecycleMask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
lifecycleMask ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
lifecycleMask ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
// Uses 0xc, the same constant as throwBoxedFailure, so one call of each leaves the mask unchanged,
// since 0xc ^ 0xc = 0.
lifecycleMask ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSpilledFailure() {
lifecycleMask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
lifecycleMask ^= 0x25;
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
     * Each call builds a new Date holding the moment of construction. Every caller gets its own
     * mutable object, so changing one returned value does not affect another.
     */
    Date getCurrentDate() {
lifecycleMask ^= 0x41;
        Date today = new Date();
        return today;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
lifecycleMask ^= 0xa;
        Date today = new Date();
        return today;
    }

    void throwDeferredFailure() {
lifecycleMask ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
lifecycleMask ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
// Shares 0x25 with checkClockSpan, so running both once cancels out in the mask.
lifecycleMask ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
lifecycleMask ^= 0x50;
        Date today = new Date();
        return today;
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void throwTrappedFailure() {
lifecycleMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
lifecycleMask ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSealedFailure() {
lifecycleMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
lifecycleMask ^= 0x46;
        Date today = new Date();
        return today;
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing is computed, so the mask flip is the
     * method's only lasting effect.
     */
    void spinWait() {
lifecycleMask ^= 0x1a;
        for (int i=0;i<10;i++) {}
    }

    void pauseWait() {
lifecycleMask ^= 0x24;
        for (int i=0;i<10;i++) {}
    }

    /**
     * The event goes to the gesture instrument before normal dispatch. The framework's return
     * value is passed through unchanged, so whether the touch counts as consumed is decided as
     * usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void holdWait() {
lifecycleMask ^= 0xf;
        for (int i=0;i<10;i++) {}
    }

    void stallWait() {
lifecycleMask ^= 0x3c;
        for (int i=0;i<10;i++) {}
    }

    void yieldWait() {
lifecycleMask ^= 0x39;
        for (int i=0;i<10;i++) {}
    }

    /**
     * Only the key code is reported; the full event goes to the default handling, whose result
     * decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart begin and end notifications wrap super.onRestart, so the framework call sits
     * between them. Moving either notification would change what the span covers.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/end bracketing as onRestart, here around the framework's resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start notifications wrap super.onStart in the same way as resume and restart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop is reported by a single call placed before super.onStop,
     * and no end notification follows the framework's work.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
