/*
 * An Android screen that shows one fixed layout and reports its lifecycle, touch and key activity
 * to the NBS instrumentation, bracketing each framework callback with begin and end calls around
 * the super call. Every other instance method first XORs its own constant into the private
 * activitySeed. It then does one fixed thing: compares clock readings and prints the outcome,
 * returns a fresh Date, throws a wrapped exception, or counts through an empty loop. The static
 * methods only print a greeting and cannot reach the seed.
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

@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Per-instance accumulator that every instance method XORs a constant into. Because XOR undoes
     * itself, only how many times each constant was applied matters, not the order. For example,
     * from the default 0, checkClockDrift (0x34) then onCreate (0x36) leaves 0x02. Likewise,
     * onCreate, checkClockOrder and yieldLoop all use 0x36 and cancel in pairs.
     */
    private int activitySeed;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate so the timed span covers framework setup
        // and layout inflation; the end marker is reached only if neither of them throws.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activitySeed = activitySeed ^ 0x36;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; inflates the layout resource and installs it as the window
        // content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_dbqkni8);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Reads the wall clock once, then takes a fresh reading for each test, so the two comparisons
     * can see different times. With first = 1000, a second read of 1000 fails the less-than test,
     * and a third read of 1001 fails the equality test, printing the forward message. Only a clock
     * set backwards between reads reaches the first branch.
     */
    void checkClockDrift() {
        activitySeed = activitySeed ^ 0x34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison and printing as checkClockDrift; only the seed constant differs.
     */
    void checkClockTick() {
        activitySeed = activitySeed ^ 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause. The seed change before
     * the try has already happened and stays.
     */
    void raiseWrappedFailure() {
        activitySeed = activitySeed ^ 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach activitySeed; args is never read and the printed line is always
     * the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison as in checkClockDrift, with the same fresh reading per branch.
     */
    void checkClockStability() {
        activitySeed = activitySeed ^ 0x4e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws exactly like raiseWrappedFailure; its constant matches propagateFailure, so one call
     * of each leaves the seed as it was.
     */
    void raiseLoggedFailure() {
        activitySeed = activitySeed ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time of the call, so a caller may modify it without
     * affecting later results.
     */
    Date currentTimestamp() {
        activitySeed = activitySeed ^ 0x49;
        return new Date();
    }

    Date currentDate() {
        activitySeed = activitySeed ^ 0x2b;
        return new Date();
    }

    /**
     * Same comparison logic as checkClockDrift; output depends on how the three clock reads fall.
     */
    void checkClockSync() {
        activitySeed = activitySeed ^ 0xc;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant is shared with idleLoop and tickLoop, so any two of these three calls cancel in
     * the seed.
     */
    Date nowDate() {
        activitySeed = activitySeed ^ 0x50;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        activitySeed = activitySeed ^ 0x1c;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; nothing is
     * returned.
     */
    void throwFailureWrapper() {
        activitySeed = activitySeed ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        activitySeed = activitySeed ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant with onCreate and yieldLoop, so its seed effect cancels against either
     * of them.
     */
    void checkClockOrder() {
        activitySeed = activitySeed ^ 0x36;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        activitySeed = activitySeed ^ 0xf;
        return new Date();
    }

    Date makeDate() {
        activitySeed = activitySeed ^ 0x59;
        return new Date();
    }

    /**
     * Wrap-and-rethrow as in raiseWrappedFailure; the caught exception becomes the cause.
     */
    void reportFailure() {
        activitySeed = activitySeed ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        activitySeed = activitySeed ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant matches raiseLoggedFailure, so the pair leaves the seed unchanged.
     */
    void propagateFailure() {
        activitySeed = activitySeed ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        activitySeed = activitySeed ^ 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date, after the seed update.
     */
    Date dateNow() {
        activitySeed = activitySeed ^ 0xb;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally, so any code after a call to it in the same block is not reached.
     */
    void crashWithFailure() {
        activitySeed = activitySeed ^ 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; the only lasting effect of the call is the seed change.
     */
    void spinWait() {
        activitySeed = activitySeed ^ 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Reports the event to the gesture instrumentation first, then returns the framework's own
     * result, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Ten empty iterations; the seed update is the only state change.
     */
    void pauseBriefly() {
        activitySeed = activitySeed ^ 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        activitySeed = activitySeed ^ 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        activitySeed = activitySeed ^ 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        activitySeed = activitySeed ^ 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        activitySeed = activitySeed ^ 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code before default handling; the returned flag from super still decides
        // whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart, so the span covers only the framework
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }
    @Override
    public void onResume() {
        // Same bracketing pattern for the resume step of the lifecycle.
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
        // Unlike the other lifecycle callbacks, stop uses a single call made before super.onStop,
        // with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Its constant is the same as onCreate's, so their seed effects cancel.
     */
    void yieldLoop() {
        activitySeed = activitySeed ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        activitySeed = activitySeed ^ 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop; only the seed changes.
     */
    void spinCycles() {
        activitySeed = activitySeed ^ 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
