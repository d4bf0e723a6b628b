/*
 * Shows one layout as an Android screen and reports its lifecycle and input events to the NBS
 * instrumentation library, with begin and end calls placed around each framework callback. The
 * other instance methods come in four shapes that share only the int field: clock comparisons that
 * print one of three lines, Date factories, methods that always throw an unchecked wrapper, and
 * empty ten-step loops. Each instance method XORs its own constant into that field before doing
 * its work. The static methods print a fixed greeting and touch no state. None of the helpers
 * calls another, so they can run in any order.
 */
package com.elvedor.android.timing4;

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
 * The annotation goes with the NBS calls in the overridden callbacks below; those calls, not the
 * annotation, produce the reported timings.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Scratch value flipped by each method; never read.
    private int mixState;
    /**
     * The begin call runs before super.onCreate and the end call runs after setContentView, so the
     * measured span covers both framework setup and layout inflation. Moving setContentView after
     * the end call would leave inflation out of the measurement.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed constant flips the same bits on every call: starting from 0 the field
        // becomes 20, and a second onCreate on the same instance would set it back to 0.
        mixState ^= 20;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_fbswua0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is caught at once and
     * rethrown as a RuntimeException whose getCause() is that Exception with the message "Failed",
     * so callers need no throws clause.
     */
    void raiseFailure() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: once for started, again for the less-than test, and again for
     * the equality test, so each branch compares against a different sample. Example:
     * started=1000, second read 1000 (not less), third read 1001 (not equal), so it prints the
     * forward message even though the first test saw no change. The first branch needs the wall
     * clock to be set back between reads, because currentTimeMillis follows system time.
     */
    void checkClockDrift() {
        mixState ^= 59;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date that holds the construction time to the millisecond, so a
     * caller that mutates the result does not affect other calls.
     */
    Date currentDate() {
        mixState ^= 18;
        return new Date();
    }

    /**
     * args is ignored. Each call prints Hello and a line separator to System.out, and being static
     * it cannot touch mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockDrift; only the XOR constant differs.
     */
    void checkClockSkew() {
        mixState ^= 35;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixState ^= 17;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyMonotonicTime() {
        mixState ^= 92;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 63;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant, 38, as readDate, so calling both in either order leaves the field
     * unchanged: x ^ 38 ^ 38 = x.
     */
    Date timestampNow() {
        mixState ^= 38;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 91;
        return new Date();
    }

    Date readDate() {
        mixState ^= 38;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 67;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        mixState ^= 65;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 57;
        return new Date();
    }

    /**
     * Uses the same constant, 59, as checkClockDrift and wrapFailure, so calling any two of the
     * three cancels out.
     */
    Date createDate() {
        mixState ^= 59;
        return new Date();
    }

    /**
     * Follows the same catch-and-wrap pattern as raiseFailure; the wrapper always carries a fresh
     * "Failed" Exception as its cause.
     */
    void failAndRethrow() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        mixState ^= 55;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAndWrap() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsRuntime() {
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 25;
        return new Date();
    }

    void probeTimeline() {
        mixState ^= 85;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        mixState ^= 54;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i counts from 0 to 9 with an empty body, so the call returns after ten iterations. The XOR
     * is its only lasting effect.
     */
    void idleWait() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        mixState ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the event to the gesture instrumentation first, then returns the superclass result
     * unchanged, so touch dispatch behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the key code goes to the action instrumentation. The full event goes to super, whose
     * return value decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin call runs before super and the end call after it, so the recorded span covers
     * exactly the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The resume is bracketed the same way as onRestart, with begin before super and end after it.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is bracketed the same way as onRestart, with begin before super and end after it.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * This callback has no matching end call: the stop is recorded once, before the superclass
     * runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Runs the same ten-step empty loop as idleWait with the constant 62.
     */
    void busyWait() {
        mixState ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty loop with the constant 13; from 0 the field becomes 13, and a second
     * call makes it 0 again.
     */
    void waitCycles() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
