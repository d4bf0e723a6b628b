/*
 * Shows one layout and reports lifecycle, touch and key events to the NBS instrumentation classes,
 * wrapping each framework callback so the platform behaviour passes through unchanged. The
 * lifecycle overrides place a begin call before the super call and an end call after it, so each
 * recorded span covers the framework work; onStop instead reports once, before super. The activity
 * also carries clock probes, exception wrappers, empty loops and static greetings, each instance
 * method toggling the private checksum. The system drives the callbacks in lifecycle order, and
 * the other methods have no ordering requirement.
 */
package com.elvedor.android.mmjy.filler3;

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
 * Marks the class for the NBS agent, alongside the explicit instrumentation calls made in the
 * overrides below.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Per-instance XOR accumulator that starts at 0. An activity recreated by the system is a new
     * instance, so right after its onCreate the value is 0x2a.
     */
    private int checksum;

    /**
     * The begin call comes first so the measured span includes super.onCreate and layout
     * inflation, and the end call comes last to close it. setContentView must follow
     * super.onCreate. If inflation throws, activityCreateEndIns is skipped and the begin call
     * stays unmatched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x2a;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as this window's content; views from it are only
        // reachable after this returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_jjousf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles checksum by 0x1c, the same constant as pollLoop, then always throws a
     * RuntimeException whose cause is the checked Exception "Failed".
     */
    void throwWrapped() {
        checksum ^= 0x1c;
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
     * Compares a first clock read with fresh later reads. With t0 = 5000 and a second read of 4999
     * it prints "Time travelling" and never makes the equality read.
     */
    void checkClockPhase() {
        checksum ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same probe with 0xa: starting from checksum 0x2a after onCreate, it leaves 0x20.
     */
    void checkClockRate() {
        checksum ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No path returns normally, so any code after a call to this in the same block is unreachable
     * at runtime.
     */
    void raiseError() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWobble() {
        checksum ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 0x5b, the same as checkClockPulse, so one call of each cancels out in checksum.
     */
    void rethrowFailure() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        checksum ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date, so a caller can mutate it without affecting any other caller;
     * the checksum toggle happens first.
     */
    Date readDate() {
        checksum ^= 0x15;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If both later reads fall in the same millisecond as t0, the equality branch prints "Time
     * stood still!". Within one millisecond, equal values from currentTimeMillis are expected.
     */
    void checkClockPeriod() {
        checksum ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 0x13;
        return new Date();
    }

    void checkClockStability() {
        checksum ^= 0x5e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5a with sleepLoop; the two toggles cancel, whichever order they run in.
     */
    void throwUnchecked() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failHard and runIdle both use 0x3b, so after one call of each checksum is back to its
     * earlier value, even though failHard throws, because the toggle precedes the throw.
     */
    void failHard() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Hands every touch to the gesture instrumentation first, then returns the superclass result.
     * Whether the event counts as consumed is decided exactly as it would be without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * pauseBriefly and tickLoop both XOR 0x51: from 0x2a, one call gives 0x7b and the other
     * restores 0x2a.
     */
    void pauseBriefly() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdle() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycles() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Records only the key code, not the event or its action, before delegating. The boolean from
     * super.onKeyDown, which tells the framework whether the key was handled, is passed through
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Restart runs only when the activity comes back from the stopped state, before onStart. The
     * begin/end pair brackets just the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume with begin and end calls, so the recorded resume time covers the
     * framework's own resume handling.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same begin/end pattern around super.onStart; the end call runs only if super.onStart returns
     * normally.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop is reported by a single call made before super.onStop, with
     * no matching end call afterwards.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Spins ten empty iterations with no thread sleep; its only effect is the 0x5a toggle.
     */
    void sleepLoop() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldLoop() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void countLoop() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its only effect is the 0x51 toggle, which pauseBriefly reverses.
     */
    void tickLoop() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }
}
