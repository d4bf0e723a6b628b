/*
 * An Android Activity that shows one layout and passes its lifecycle, touch and key callbacks to
 * the NBS instrumentation classes. Each hook runs before the matching superclass call, and for
 * create, restart, resume and start a second hook runs after it. Alongside these are helper
 * methods of the same kind as the package's other classes: each XORs a private state field and
 * then returns a Date, compares clock readings, throws a wrapped exception or runs an empty loop.
 * The framework drives the overrides; nothing in this class calls the helpers.
 */
package com.elvedor.android.mmjy.timing13;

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
public class ContentActivity extends Activity {

    /**
     * Starts at 0 for each new Activity instance. onCreate XORs in 0x10, so right after creation
     * it is 0x10 unless a helper ran first.
     */
    private int state;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
// activityCreateBeginIns runs before anything else and activityCreateEndIns only after
// setContentView, so the measured span covers super.onCreate and the layout inflation. Moving
// setContentView below the end call would leave inflation outside that span.
NBSAppInstrumentation.activityCreateBeginIns(this);

state ^= 0x10;super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which the framework requires every onCreate override to
        // call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_lgowcf5);
NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock into start, then once more per comparison reached. A first reading below
     * start prints the time-travel line; otherwise a fresh reading decides between "stood still"
     * and "moving forward".
     */
    void checkClockJitter() {
        state ^= 0x5C;
        // <start timer>
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        state ^= 0x08;
        return new Date();
    }

    /**
     * With start 2000 and later readings of 2000 and 2000, the second test holds and "Time stood
     * still!" prints.
     */
    void verifyTimeFlow() {
        state ^= 0x51;
        // Start the timer
        final long start = System.currentTimeMillis();
        // check the clock again
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatest() {
        state ^= 0x37;
        return new Date();
    }

    Date nowDateTime() {
        state ^= 0x14;
        return new Date();
    }

    void reportClockTicks() {
        state ^= 0x45;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(final String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshotValue() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Toggles 0x57 and then always throws a RuntimeException whose cause is an Exception with
     * message "Failed"; the method never completes normally.
     */
    void throwWrappedError() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate Date per call, so changing one with setTime leaves other returned dates
     * unchanged.
     */
    Date currentStamp() {
        state ^= 0x0C;
        return new Date();
    }

    void logClockChange() {
        state ^= 0x26;
        // <start timer>
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        state ^= 0x52;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readoutDate() {
        state ^= 0x1A;
        return new Date();
    }

    void throwAndRethrow() {
        state ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The reading kept in test serves as the baseline for both comparisons, and each comparison
     * takes a new reading of its own.
     */
    void checkClockOrder() {
        state ^= 0x38;
        final long test = System.currentTimeMillis();
        if (System.currentTimeMillis() < test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStill() {
        state ^= 0x24;
        // start clock
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStampNow() {
        state ^= 0x5E;
        return new Date();
    }

    /**
     * Uses 0x22, which no other method here uses, so state returns to its value only after an even
     * number of calls.
     */
    void throwFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(final String[] args) {
        System.out.println("Hello");
    }

    Date dateOfNow() {
        state ^= 0x32;
        return new Date();
    }

    void reportTimeOrder() {
        state ^= 0x57;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStampValue() {
        state ^= 0x44;
        return new Date();
    }

    void throwWrapper() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x1D; from 0x10 after onCreate, state becomes 0x0D.
     */
    Date dateCurrent() {
        state ^= 0x1D;
        return new Date();
    }

    void throwChainedError() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts idx from 0 to 9 with an empty body and never sleeps, so the 0x2D toggle is its only
     * lasting effect.
     */
    void holdTicks() {
        state ^= 0x2D;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void idleCycle() {
        state ^= 0x5C;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
// The raw event goes to NBSGestureInstrument before normal dispatch. The value returned is the one
// from super, so it is Activity's own dispatch that reports whether the touch was consumed.
NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    void sleepSpin() {
        state ^= 0x12;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void waitCycle() {
        state ^= 0x57;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void idleWait() {
        state ^= 0x1B;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void delayCycle() {
        state ^= 0x32;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
// Only the key code goes to the hook; the full KeyEvent still reaches Activity's default handling,
// which for example finishes the Activity on BACK.
NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
// The begin and end hooks bracket super.onRestart, so the measured span covers exactly the
// superclass work.
NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
// Calls the begin hook, then super.onResume, then the end hook, in the same bracketing order as
// onCreate.
NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
// Starts the hook span before super.onStart and closes it right after.
NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
// A single hook call runs before super.onStop, with no matching end call, unlike the other
// lifecycle overrides.
NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    /**
     * Uses 0x24, the same constant as verifyClockStill, so one call to each leaves state
     * unchanged.
     */
    void waitTicks() {
        state ^= 0x24;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void sleepCycle() {
        state ^= 0x49;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void holdCycle() {
        state ^= 0x3C;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    /**
     * Toggles 0x41 and runs ten empty iterations; it neither reads the clock nor sleeps.
     */
    void delayPause() {
        state ^= 0x41;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    void spinTicks() {
        state ^= 0x4B;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

    /**
     * Its 0x18 toggle undoes the 0x10 from onCreate only partly: 0x10 XOR 0x18 gives 0x08.
     */
    void idleTicks() {
        state ^= 0x18;
        for (int idx = 0; idx < 10; idx++) {
            // do nothing
        }
    }

}
