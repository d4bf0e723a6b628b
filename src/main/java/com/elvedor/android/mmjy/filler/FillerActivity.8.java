/*
 * Hosts one screen that inflates a single layout and reports its lifecycle, touch and key events
 * to the NetworkBench agent, with each callback wrapping the superclass call between a begin
 * report and an end report. Its other instance methods each flip fixed bits of the shared mixState
 * field with XOR. After that, each one reads the clock, builds a Date, throws, or counts through
 * an empty loop, while the static print methods touch no state. No method depends on another, so
 * any call order works, but every call toggles mixState, so the field's value depends on which
 * methods ran and how often.
 */
package com.elvedor.android.mmjy.filler;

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
public class FillerActivity extends Activity  {
    /**
     * Starts at 0 and is changed only by XOR with a constant, so applying the same constant twice
     * restores the earlier value. For example, compareClockTicks (0xd) followed by
     * monitorClockJitter (0xd) leaves it unchanged, while 0 ^ 0x44 ^ 0x62 gives 0x26.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate and the end report comes after
        // setContentView, so the measured span also covers layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x44;
        super.onCreate(savedInstanceState);
        // Android requires setContentView to come after super.onCreate, so these two lines must
        // keep this order.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_plkiyn13);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed", so callers need no throws clause. mixState is toggled before the throw and
     * stays toggled.
     */
    void failWithException() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, which may even be null, and always prints "Hello" followed by a line separator
     * to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once into start and compares later reads against it. Each test makes
     * its own call, so the equality check uses a third reading, not the one that failed the first
     * test. Because currentTimeMillis follows the system clock, a change to the system time
     * between reads can make the first branch print.
     */
    void checkClockDrift() {
        mixState ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond, and every call yields a
     * distinct object.
     */
    Date currentDate() {
        mixState ^= 0x61;
        return new Date();
    }

    /**
     * Uses the same three-way comparison as checkClockDrift. When both later reads fall in the
     * same millisecond as start, the equality branch prints.
     */
    void compareClockTicks() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    /**
     * Shares 0xd with compareClockTicks and auditClockDelta, so any two of these three called
     * together cancel out on mixState.
     */
    void monitorClockJitter() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x3d and then throws on every call. Nothing after a call to it in the same block
     * runs unless the caller catches RuntimeException.
     */
    void raiseFailure() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * Uses 0x5e, the same constant as abortWithError, so calling each once leaves mixState as it
     * was, even though both throw.
     */
    void raiseCrash() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void testClockOrder() {
        mixState ^= 0x6;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x8, which touches only bit 3 and is the same constant signalFailure applies.
     */
    void inspectClockStep() {
        mixState ^= 0x8;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        mixState ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void abortWithError() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void watchClockFlow() {
        mixState ^= 0x14;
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
     * Its 0x3e matches idleSpin, so readWallClock followed by idleSpin leaves mixState unchanged.
     */
    Date readWallClock() {
        mixState ^= 0x3e;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x9;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void auditClockDelta() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitch() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and runs exactly ten times. Its only lasting effect is the XOR
     * with 0x37, binary 110111.
     */
    void spinCycle() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture instrument first, then normal dispatch runs and its result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hushSpin() {
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, and the superclass's result is returned as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same order of begin report, super call, end
        // report, so each report pair brackets exactly the framework work.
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
        // Stop sends a single report, and it comes before super.onStop instead of bracketing it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void dozeSpin() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napSpin() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restSpin() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0xa, which is bits 1 and 3. Starting from 0, calling spinOnce, inspectClockStep and
     * signalFailure once each flips bit 3 three times and leaves mixState at 0xa.
     */
    void spinOnce() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }
}
