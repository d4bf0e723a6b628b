/*
 * Shows one inflated layout and reports its lifecycle steps, touches and key presses to the
 * NetworkBench agent, placing agent calls around each inherited callback. Beside that sit
 * package-private helpers of four kinds: some compare successive clock readings and print a
 * message, some return a fresh Date, some throw a wrapped exception, and some run a ten-step empty
 * loop. There are also static methods that print a fixed line. Each instance helper, and onCreate,
 * XORs its own constant into the one shared int field. Since XOR is order-independent, the field's
 * value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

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
 * Each overridden callback below keeps the inherited behaviour and only adds NBS calls around or
 * before the super call, so the screen behaves like a plain Activity showing one layout.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by most members; never read.
    private int scrambleKey;

    /**
     * The begin call comes before super.onCreate and the end call after setContentView, so the
     * span between them covers framework setup and inflating the layout; moving setContentView
     * past the end call would leave inflation outside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Each new instance starts the field at 0, so after onCreate it holds 0x48; a recreated
        // activity repeats this on its own fresh field.
        scrambleKey ^= 0x48;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_cyomkg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause and see
     * getCause().getMessage() equal to "Failed".
     */
    void propagateFailure() {
        // The XOR runs before the throw, so the change survives the failed call; two calls
        // starting from 0 leave 0x2b, then 0 again.
        scrambleKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so null, empty or filled input all print the same one line; being
     * static, it cannot touch the instance field.
     */
    public static void printWelcome(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds; two quick calls can
     * hold equal times but are always distinct objects.
     */
    Date createDate() {
        scrambleKey ^= 0x19;
        return new Date();
    }

    /**
     * One baseline reading is taken, then the clock is read afresh for each test, so up to three
     * readings decide the message. Trace: baseline 1000, second read 1000 fails the less-than
     * test, third read 1001 fails equality, so the forward message prints although the clock had
     * not moved at the second read.
     */
    void compareSystemClock() {
        scrambleKey ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back between readings;
        // that is how this branch can be reached.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        scrambleKey ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x56 like throwFailure, so one call to each, in either order, leaves the field where it
     * started: 0 ^ 0x56 ^ 0x56 = 0.
     */
    Date makeDate() {
        scrambleKey ^= 0x56;
        return new Date();
    }

    public static void announceHello(String[] items) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as compareSystemClock; it shares 0x44 with busyWaitLoop, so
     * one call of each cancels out.
     */
    void scanClockTrend() {
        scrambleKey ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 8 with measureClockDelta and spinTen: from 0, three calls among them
     * give 8, 0, 8, so only the count of such calls matters, not which ones.
     */
    void probeClockProgress() {
        scrambleKey ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDirection() {
        scrambleKey ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] items) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] items) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        scrambleKey ^= 0x2a;
        return new Date();
    }

    void scanClockPhase() {
        scrambleKey ^= 0x61;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDelta() {
        scrambleKey ^= 8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other wrapping helpers it cannot complete, so any code after a call to it in the
     * same try block is skipped.
     */
    void rethrowWrapped() {
        scrambleKey ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] items) {
        System.out.println("Hello");
    }

    /**
     * 0x51 also appears in raiseWrappedError, so a caller that catches both exceptions ends with
     * the field unchanged.
     */
    void throwSecond() {
        scrambleKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4d with throwAndRewrap, so running this check and catching that method's exception
     * leaves the field unchanged.
     */
    void compareClockReadings() {
        scrambleKey ^= 0x4d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        scrambleKey ^= 0x32;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        scrambleKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        scrambleKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        scrambleKey ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] items) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] items) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        scrambleKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] items) {
        System.out.println("Hello");
    }

    void throwError() {
        scrambleKey ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndRewrap() {
        scrambleKey ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date; the XOR before it means even a plain read of the
     * time changes instance state.
     */
    Date newCurrentDate() {
        scrambleKey ^= 0x54;
        return new Date();
    }

    public static void printMessage(String[] items) {
        System.out.println("Hello");
    }

    /**
     * 0x29 is shared with verifyClockMonotonic, which runs the identical comparison; one call of
     * each restores the field.
     */
    void checkClockTrend() {
        scrambleKey ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        scrambleKey ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR; the ten
     * iterations produce no output or result.
     */
    void stallLoop() {
        scrambleKey ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes the event to the gesture instrument first, then returns super's result unchanged, so
     * touch delivery and the consumed flag are those of a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin() {
        scrambleKey ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Only the key code is reported; the KeyEvent goes to super, whose return value decides
     * whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls bracket super.onRestart so the agent sees that step's span; onStart and
     * onResume use the same bracket.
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
     * Unlike the other callbacks, onStop makes a single NBS call before super and no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyWaitLoop() {
        scrambleKey ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        scrambleKey ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCountLoop() {
        scrambleKey ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        scrambleKey ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Constant 8 again: after onCreate (0x48) and one call here, the field holds 0x48 ^ 8 = 0x40.
     */
    void spinTen() {
        scrambleKey ^= 8;
        for (int i = 0; i < 10; i++) {}
    }
}
