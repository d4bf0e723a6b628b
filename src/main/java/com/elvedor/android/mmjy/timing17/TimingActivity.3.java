/*
 * Hosts one Android screen that inflates a single layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation calls. Each lifecycle override wraps the framework's own
 * callback between a begin and an end call. Alongside it sit many small helpers that each flip
 * bits of the shared state field with XOR and then print a fixed line, return a fresh Date, throw
 * a wrapped exception or spin an empty loop. Only onCreate changes state through the framework
 * path. Because XOR undoes itself, calling the same helper twice leaves state where it was.
 */
package com.elvedor.android.mmjy.timing17;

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
 * Extends the plain framework Activity, so every lifecycle override below must still call through
 * to super or the framework rejects the callback.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at the int default of 0 and is only ever changed by XOR with a constant, so its value
     * depends on which methods ran an odd number of times, not on the order they ran in.
     */
    private int state;

    @Override
    protected void onCreate(Bundle icicle) {
    // The begin call comes first and the end call comes after setContentView, so the bracketed
    // span covers both super.onCreate and the layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
// Runs before super.onCreate; from the starting 0 this leaves state at 0x20.
state ^= 0x20;
        super.onCreate(icicle);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_rxzpim12);
NBSAppInstrumentation.activityCreateEndIns();
    }
/**
 * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause of an
 * unchecked RuntimeException, so callers need no throws clause and can reach the original through
 * getCause. The XOR runs before the throw, so state still changes; after onCreate, 0x20 ^ 0x38
 * gives 0x18.
 */
void throwWrappedFailure1() {
state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static and independent of state; args is never read, so null is accepted, and each call
     * writes one line to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes one timestamp, then compares it with fresh reads of the wall clock. Each condition
     * calls currentTimeMillis again, so the less-than test and the equality test may see different
     * times. The first branch is reachable when the system clock is set back between reads,
     * because currentTimeMillis follows wall time rather than a monotonic counter.
     */
    void checkClockOne() {
state ^= 0x42;
        long then = System.currentTimeMillis();

        // Worked case: then = 1000 and the second read is 1000, so the first test fails; if the
        // third read is still 1000 the equal branch runs, but if it has become 1001 the else
        // branch runs.
        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves as checkClockOne; running both changes state by 0x42 ^ 0x17 = 0x55.
     */
    void checkClockTwo() {
state ^= 0x17;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockThree() {
state ^= 0x11;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call returns a new Date holding the current time to the millisecond, so two calls give
     * distinct objects even when they fall in the same millisecond.
     */
    Date getCurrentDateOne() {
state ^= 0x57;
        return new Date();
    }
    /**
     * Uses the same constant as getCurrentDateOne, so one call to each leaves state as it was
     * before either.
     */
    Date getCurrentDateTwo() {
state ^= 0x57;
        return new Date();
    }
    Date getCurrentDateThree() {
state ^= 0x43;
        return new Date();
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    Date getCurrentDateFour() {
state ^= 0x18;
        return new Date();
    }
    Date getCurrentDateFive() {
state ^= 0x28;
        return new Date();
    }
    /**
     * State is updated before the clock is read, so the XOR happens whichever of the three lines
     * gets printed.
     */
    void checkClockFour() {
state ^= 0xd;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFive() {
state ^= 0x49;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like throwWrappedFailure1, the exception escapes to the caller; one call to each changes
     * state by 0x38 ^ 0x1f = 0x27, and the failures do not undo it.
     */
    void throwWrappedFailure2() {
state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedFailure3() {
state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedFailure4() {
state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints exactly one of the three lines per call; nothing is returned, so callers cannot tell
     * which branch ran.
     */
    void checkClockSix() {
state ^= 0x1a;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x51 with throwWrappedFailure6, so one call to each cancels out in state.
     */
    Date getCurrentDateSix() {
state ^= 0x51;
        return new Date();
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSeven() {
state ^= 0x7;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockEight() {
state ^= 0x48;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateSeven() {
state ^= 0x5e;
        return new Date();
    }
    /**
     * The RuntimeException is created inside the catch block, so its stack trace points here and
     * its cause carries the "Failed" message.
     */
    void throwWrappedFailure5() {
state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedFailure6() {
state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockNine() {
state ^= 0x16;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTen() {
state ^= 0x35;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockEleven() {
state ^= 0x41;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            // Time gone backwards. This should never happen.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            // Time passed ok
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateEight() {
state ^= 0x55;
        return new Date();
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The trailing semicolon is the whole loop body, so the loop only counts i from 0 to 9 and
     * leaves no result; the XOR is the method's only lasting effect.
     */
    void spinIdleOne() {
// Uses 0x11, the same constant as checkClockThree, so one call to each leaves state unchanged.
state ^= 0x11;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleTwo() {
state ^= 0x59;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleThree() {
state ^= 0x9;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Hands every touch event to the gesture instrumentation before normal dispatch, and returns
     * super's answer unchanged, so whether the event is consumed is decided only by the view
     * hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void spinIdleFour() {
state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Only the key code is reported; the KeyEvent itself goes to super, whose return value decides
     * whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end bracket super.onRestart, the same pattern used by onStart and onResume.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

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
     * Unlike the other lifecycle hooks, stop is reported with a single call placed before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * An empty ten-step loop like spinIdleOne; 0x3c combined with spinIdleFour's 0x3f gives 0x03,
     * which equals throwWrappedFailure3's constant, so those three calls together leave state
     * unchanged.
     */
    void spinIdleFive() {
state ^= 0x3c;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleSix() {
state ^= 0x13;
        for (int i = 0; i < 10; i++);
    }
    void spinIdleSeven() {
state ^= 0x22;
        for (int i = 0; i < 10; i++);
    }
}
