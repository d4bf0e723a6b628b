/*
 * Shows one fixed layout as an Android screen and passes lifecycle, touch and key callbacks to NBS
 * instrumentation hooks, each placed before or around the matching superclass call. The other
 * package-private methods all share one int field, mixState. Each method toggles it with its own
 * XOR constant and then does one small self-contained job: comparing wall-clock readings,
 * returning a new Date, throwing a wrapped exception or running an empty loop. XOR commutes and
 * cancels in pairs, so the order of calls never matters. Only which constants were applied an odd
 * number of times decides the field's value.
 */
package com.elvedor.android.mmjy.timing24;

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
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 like any int field and changes only through XOR. For example, createDate (12)
     * then nowDate (6) gives 12 ^ 6 = 10, and a second createDate brings it back to 6.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin and end hooks bracket the superclass setup and the layout inflation, so the
        // recorded create span covers both. Moving a hook past either call would change what gets
        // measured.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A fresh instance holds 0 here, so after this line mixState is 31.
        mixState ^= 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_ocstoa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and getCause()
     * yields the "Failed" exception. The XOR runs before the throw, so the state still changes.
     */
    void throwWrappedFailure() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date set to the current wall-clock time in milliseconds, a distinct object on
     * every call.
     */
    Date createDate() {
        mixState ^= 12;
        return new Date();
    }


    /**
     * Takes one clock reading, then prints one of three outcomes. Each branch condition reads the
     * clock again, so the equality test uses a third reading. If time1 is 1000 and the second read
     * is also 1000, the first test fails. A third read of 1001 then reaches the forward message,
     * even though the clock had stood still once. The backwards message can appear when the system
     * adjusts the wall clock between reads.
     */
    void checkClockDrift() {
        mixState ^= 69;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello to standard output. args is never read, so an empty array or null works the
     * same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printGreeting; args is not read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Gives the same kind of result as createDate but toggles with 42, so the two leave different
     * bits in mixState.
     */
    Date makeTimestamp() {
        mixState ^= 42;
        return new Date();
    }


    /**
     * Same three-read comparison as checkClockDrift; only the XOR constant, 86, differs.
     */
    void compareWallClock() {
        mixState ^= 86;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same wrap-and-throw path as throwWrappedFailure, toggling with 39 before throwing.
     */
    void raiseWrappedError() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same three-read comparison; toggles with 51.
     */
    void probeClockSkew() {
        mixState ^= 51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws a RuntimeException whose cause is a checked "Failed" exception, after XOR with
     * 94.
     */
    void failWithCause() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void signalWrappedFault() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same clock comparison as checkClockDrift, with constant 46.
     */
    void testTimeOrder() {
        mixState ^= 46;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same comparison; toggles with 68, the same constant burnCycles uses, so one call of each
     * cancels out.
     */
    void verifyClockOrder() {
        mixState ^= 68;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * New current Date; XOR 6.
     */
    Date nowDate() {
        mixState ^= 6;
        return new Date();
    }


    Date sampleDate() {
        mixState ^= 90;
        return new Date();
    }


    /**
     * Throws the wrapped "Failed" exception after toggling with 99, the same constant
     * gaugeClockSpan uses.
     */
    void emitWrappedError() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void inspectClockTick() {
        mixState ^= 10;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date timestampNow() {
        mixState ^= 46;
        return new Date();
    }


    void readClockStep() {
        mixState ^= 49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-read clock check, constant 33.
     */
    void checkMonotonicClock() {
        mixState ^= 33;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void scanClockJitter() {
        mixState ^= 42;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }


    void assessClockGap() {
        mixState ^= 70;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same wrap-and-throw path, constant 44.
     */
    void wrapAndThrowFailure() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void gaugeClockSpan() {
        mixState ^= 99;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same three-read clock check, constant 38.
     */
    void sampleClockDelta() {
        mixState ^= 38;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void monitorClockFlow() {
        mixState ^= 53;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void logClockOrder() {
        mixState ^= 3;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body; the only lasting effect is the XOR with 24.
     */
    void spinIdle() {
        mixState ^= 24;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Reports the event to NBSGestureInstrument first, then returns the superclass result
     * unchanged, so touch dispatch behaves as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Empty ten-step loop after XOR 15.
     */
    void busyWait() {
        mixState ^= 15;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void pauseBriefly() {
        mixState ^= 47;
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * Applies 47, as pauseBriefly does, so calling both restores the previous value.
     */
    void waitTenCycles() {
        mixState ^= 47;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void idleTenTimes() {
        mixState ^= 70;
        for (int i = 0; i < 10; ++i) {
        }
    }


    void stallLoop() {
        mixState ^= 62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then defers to the superclass, so back-key and other default
        // handling stay intact.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart so the restart span covers the superclass
        // work; onStart and onResume below follow the same pattern.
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
    @Override
    public void onStop() {
        // Stop uses a single hook, called before super.onStop, so it runs while the activity is
        // still in the started state.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void burnCycles() {
        mixState ^= 68;
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * Last empty ten-step loop, toggling with 96.
     */
    void holdBriefly() {
        mixState ^= 96;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
