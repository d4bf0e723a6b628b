/*
 * An Android Activity that shows a single layout and forwards its lifecycle and input callbacks to
 * NBS instrumentation hooks. It also carries the same kinds of standalone probes as TimeProbe4:
 * clock-direction printers, Date snapshots, wrapped-failure throwers, empty loops and static
 * greeting printers. The framework drives onCreate, onStart and onResume, then onStop, and then
 * onRestart when the activity returns. Most of these overrides bracket their super call with begin
 * and end hooks so the measured span covers the platform work. The private accumulator is
 * XOR-toggled by onCreate and by every instance probe method.
 */
package com.elvedor.android.mmjy.timing20;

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
 * The class annotation is separate from the explicit hook calls; each overridden callback below
 * still calls its own hook.
 */
@NBSInstrumented
public class TimeProbeActivity extends Activity {

    /**
     * Starts at 0, and onCreate toggles it with 5, so it holds 5 after a fresh onCreate; a later
     * getStartDate call (constant 1) makes it 4.
     */
    private int accumulator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook is the last statement, so the
        // measured span includes the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        accumulator ^= 5;
        // Activity requires this super call; if onCreate returns without it, the framework throws.
        super.onCreate(savedInstanceState);

        // Inflates the packaged layout resource as this activity's view hierarchy; the ID is a
        // constant generated in R at build time.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_joqcch7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns the current date.
     */
    Date getStartDate() {
        accumulator ^= 1;
        // Builds a new Date on each call; getEndDate does the same, so the two differ only by the
        // time between calls and by the constant they toggle.
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date getEndDate() {
        accumulator ^= 0x3d;
        return new Date();
    }

    /**
     * Prints a greeting.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void forceFailure() {
        // 0x63 flips bits 0, 1, 5 and 6 before the Exception is created and wrapped.
        accumulator ^= 0x63;
        try {
            // The checked Exception never leaves this method unwrapped; a caller catching
            // RuntimeException can get it back through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockDrift() {
        accumulator ^= 0x28;
        // start is read once, and the if and the else-if each take their own later reading, so the
        // printed message depends on two separate clock comparisons.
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
     * Throws a wrapped failure.
     */
    void raiseError() {
        // Uses 0x5f here, while TimeProbe4.raiseError uses 0x4d; each class has its own
        // accumulator field, so neither affects the other.
        accumulator ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     */
    Date getTimestamp() {
        accumulator ^= 0xa;
        return new Date();
    }

    /**
     * Throws a wrapped failure.
     */
    void throwFailure() {
        accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockSkew() {
        accumulator ^= 0xd;
        // Uses wall-clock time, so a system time change between readings can make a later value
        // smaller and select the first message.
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
     * Returns the current date.
     */
    Date getModifiedDate() {
        accumulator ^= 0x3b;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void monitorClockStep() {
        accumulator ^= 0x39;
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
     * Prints a greeting.
     */
    public static void showHello(String[] args) {
        // Static like sayHello; it prints the same line and ignores args.
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     */
    Date getCreationDate() {
        accumulator ^= 0x27;
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date getSnapshotDate() {
        accumulator ^= 0x1a;
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date getReferenceDate() {
        // 0x5f equals raiseError's constant, so calling both restores accumulator.
        accumulator ^= 0x5f;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void probeClockDirection() {
        // Same constant 0x59 as throwFailure, so one call to each cancels out.
        accumulator ^= 0x59;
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
     * Throws a wrapped failure.
     */
    void failFast() {
        accumulator ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void checkClockStill() {
        accumulator ^= 0x5e;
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
     * Compares the clock against a snapshot taken just before.
     */
    void testClockAdvance() {
        accumulator ^= 0x58;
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
     * Compares the clock against a snapshot taken just before.
     */
    void inspectClock() {
        accumulator ^= 0x56;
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
     * Throws a wrapped failure.
     */
    void triggerFailure() {
        accumulator ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date.
     */
    Date getLastDate() {
        accumulator ^= 0x35;
        return new Date();
    }

    /**
     * Throws a wrapped failure.
     */
    void crashWithFailure() {
        accumulator ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void compareClock() {
        // 0xd again, as in checkClockSkew, so the two cancel.
        accumulator ^= 0xd;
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
     * Throws a wrapped failure.
     */
    void abortWithFailure() {
        accumulator ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date.
     */
    Date getDeadline() {
        // 0x3a flips bits 1, 3, 4 and 5; for example, accumulator 0 becomes 58.
        accumulator ^= 0x3a;
        return new Date();
    }

    /**
     * Returns the current date.
     */
    Date getBaseDate() {
        accumulator ^= 0x32;
        return new Date();
    }

    /**
     * Compares the clock against a snapshot taken just before.
     */
    void probeClockSpeed() {
        accumulator ^= 0xf;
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
     * Throws a wrapped failure.
     */
    void signalFailure() {
        accumulator ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a wrapped failure.
     */
    void failWithError() {
        // 0xe flips bits 1 to 3; for example, 5 (after onCreate) becomes 11.
        accumulator ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void waitBriefly() {
        accumulator ^= 0x1e;
        // Empty body and a local counter, so only the XOR above changes state.
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void spinWait() {
        accumulator ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void pause() {
        accumulator ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void idleLoop() {
        // 0x3b matches getModifiedDate, so a call to each leaves accumulator unchanged.
        accumulator ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs an empty ten-step loop.
     */
    void busyWait() {
        accumulator ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook before the platform dispatch, and super's result is
        // returned unchanged, so the view hierarchy alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code; the event then goes to super, whose boolean decides whether
        // the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // The begin and end hooks bracket super.onStart so the measured span covers the platform
        // start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing for resume; the end hook runs only after super returns.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Stop gets a single hook, called before super.onStop, rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Brackets restart, which the framework runs before onStart when a stopped activity comes
        // back, so this pair is followed by the onStart pair.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
