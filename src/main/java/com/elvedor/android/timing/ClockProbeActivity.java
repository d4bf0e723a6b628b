/*
 * Shows an Android screen whose create, start, restart, resume, stop, touch and key callbacks
 * report to NBS instrumentation and then defer to `Activity`. It also holds the same kinds of
 * standalone helpers as `ClockProbe10`: wall-clock comparisons that print a message, methods that
 * always throw, `Date` getters, empty loops and static Hello printers. The helpers share only the
 * XOR-toggled `state` field and never call each other or the callbacks. `onCreate` is the only
 * callback that changes `state`. Control comes in from the framework, and each callback returns
 * whatever the superclass returns.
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

/**
 * Carries the `NBSInstrumented` marker that goes with the NBS calls in the callbacks below.
 */
@NBSInstrumented
public class ClockProbeActivity extends Activity {
    // Toggled by most instance methods; never read.
    private int state;
    /**
     * The begin call comes before `super.onCreate` and the end call after `setContentView`, so the
     * instrumented span covers framework setup and layout inflation; moving `setContentView` after
     * the end call would leave inflation outside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Each creation makes a new instance whose `state` starts at 0, so right after `onCreate`
        // it is 0x22 regardless of `savedInstanceState`.
        state ^= 0x22;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_ymvnmh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Flips `state` by 0x29 before the try, so the change stays when the wrapped exception leaves;
     * `breakRun` uses the same constant, so one call of each cancels out.
     */
    void failFast() {
        state ^= 0x29;
        try {
            throw new Exception("Failed"); // Force an error  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");  // Force an error  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new `Date` on every call; the flip by 0x35 is its only effect on the object.
     */
    Date fetchDate() {
        state ^= 0x35;

        return new Date();
    }

    /**
     * The first reading is compared with fresh readings in each condition, so the else-if checks a
     * third sample; a clock set back between reads prints the time travelling line.
     */
    void checkClockSkew() {
        state ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as `checkClockSkew` under a different XOR constant; the printed line depends
     * only on the readings.
     */
    void checkClockDrift() {
        state ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x54 equals the constant in `checkClockSkew`, so one call of each returns `state` to its
     * earlier value.
     */
    Date sampleDate() {
        state ^= 0x54;

        return new Date();
    }

    void checkClockJump() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, so it has no access to `state`; `args` is not read.
     */
    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void greetWorld(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Shares 0x1e with `yieldCycles`: from 0x22, one call gives 0x3c and `yieldCycles` brings it
     * back to 0x22.
     */
    Date readDate() {
        state ^= 0x1e;

        return new Date();
    }

    /**
     * 0x2d matches `busyWait`, so the pair cancels.
     */
    void checkClockStall() {
        state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Always throws a `RuntimeException` with the checked `Exception` as its cause; nothing after
     * the catch runs.
     */
    void signalFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");// Force an Exception
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {

        System.out.println("Hello");

    }

    void crashNow() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");// Force an Exception  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * `faultOut` and `errorOut` both flip by 0x12, so calling both restores `state` even though
     * both throw.
     */
    void faultOut() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");// Force an Exception  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        state ^= 0x4a;

        return new Date();
    }

    void checkClockTick() {
        state ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * 0x5a flips bits 1, 3, 4 and 6; applying it twice leaves `state` unchanged.
     */
    Date takeDate() {
        state ^= 0x5a;

        return new Date();
    }

    void checkClockOrder() {
        state ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRun() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");// Force an Exception  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {

        System.out.println("Hello");

    }

    void tripFault() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");// Force an Exception  
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorOut() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports the event to the gesture instrumentation before dispatch, so it is reported even
     * when no view consumes it; the return value from super tells the framework whether the touch
     * was handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only `keyCode` goes to instrumentation; the `KeyEvent` passes unchanged to super, whose
     * result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Begin before super and end after it, so the instrumented span brackets the framework's own
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * Same begin and end pairing around `super.onResume`; reordering would move the framework work
     * outside the span.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * Begin and end calls wrap `super.onStart` in the same way.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, it makes a single instrumentation call before `super.onStop`,
     * with no paired end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations; the flip by 0x51 is the only lasting effect.
     */
    void delayCycles() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2 toggles one bit: from 0x22 this gives 0x20, and a second call gives 0x22 again.
     */
    void holdCycles() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollIdle() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last helper; like the other loops it neither sleeps nor yields, and it cancels a `readDate`
     * flip since both use 0x1e.
     */
    void yieldCycles() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
