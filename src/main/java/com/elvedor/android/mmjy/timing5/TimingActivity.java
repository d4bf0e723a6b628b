/*
 * Shows one layout and reports the screen's lifecycle, touch and key events to the NetworkBench
 * agent, wrapping each lifecycle callback in begin and end calls so the measured span covers the
 * superclass work. The other package-private helpers all share the int field mixState. Each one
 * first flips that field with its own XOR constant, then prints a clock comparison, returns a
 * fresh Date, throws a wrapped exception or counts an empty loop. XOR is commutative and
 * self-inverse, so the helpers can be called in any order, and the field depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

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
 * Any lifecycle override added below should keep the shape of the existing ones: instrumentation
 * begin call, then the superclass call, then the instrumentation end call.
 */
@NBSInstrumented
public class TimingActivity extends Activity
{
    /**
     * Starts at 0 for each new activity instance and changes only through XOR toggles; for example
     * applying 0x5c and then 0x11 gives 0x4d, and applying 0x11 again returns it to 0x5c.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The begin mark must come before everything else and the end mark after setContentView,
        // so the timed span includes the superclass setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes mixState from 0 to 0x5c.
        mixState ^= 0x5c;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_cvbmml11);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once into startTime and again in each comparison, so the else-if tests a
     * third reading; if both later reads share startTime's millisecond the middle message prints,
     * and a backward wall-clock change picks the first.
     */
    void probeClock() { mixState ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and find "Failed" via getCause().getMessage(); the XOR before
     * it still takes effect.
     */
    void wrapFailure() { mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as probeClock, differing only in its toggle constant.
     */
    void reportTimeDrift() { mixState ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date for the current instant at millisecond precision, so
     * callers can modify the result without affecting later calls.
     */
    Date currentStamp() { mixState ^= 0x39;
        return new Date();
    }

    void rethrowFailure() { mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() { mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggling 0x38 into 0x5c gives 0x64, flipping bits 3 to 5.
     */
    Date newStamp() { mixState ^= 0x38;
        return new Date();
    }

    /**
     * Static and independent of args, which may even be null; it never touches mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortFlow() { mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakFlow() { mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0xf with reportClockState and stampNow, so any two of these three calls
     * together leave mixState unchanged.
     */
    void triggerFault() { mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() { mixState ^= 0x40;
        return new Date();
    }

    void reportTimeOrder() { mixState ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void reportClockState() { mixState ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFault() { mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeFlow() { mixState ^= 0xb;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x4d matches reportTimeStatus, so one call of each cancels out.
     */
    void crashFlow() { mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x24 also appears in churnCycles; the pair cancels.
     */
    void reportClockMotion() { mixState ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like currentStamp, returns a new Date; only the toggle constant 0x53 differs.
     */
    Date takeDate() { mixState ^= 0x53;
        return new Date();
    }

    void raiseFault() { mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() { mixState ^= 0x10;
        return new Date();
    }

    Date fetchDate() { mixState ^= 0x3d;
        return new Date();
    }

    Date buildDate() { mixState ^= 0x28;
        return new Date();
    }

    Date stampNow() { mixState ^= 0xf;
        return new Date();
    }

    /**
     * The wrapping RuntimeException keeps the original Exception as its cause, so its stack trace
     * points into this method.
     */
    void failPath() { mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeStatus() { mixState ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfNow() { mixState ^= 0x3f;
        return new Date();
    }

    /**
     * 0xb here and in reportTimeFlow flips bits 0, 1 and 3; calling both restores mixState.
     */
    void errorPath() { mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintDate() { mixState ^= 0x50;
        return new Date();
    }

    void faultPath() { mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, leave no trace after return; only the XOR persists. Its
     * constant 1 matches runTicks, so calling both restores mixState.
     */
    void spinCounter() { mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture instrument before normal dispatch, and the result of
        // super decides whether the touch counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoop() { mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() { mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then returns whatever the default Activity handling decides.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracket as onCreate: begin before super, end after, so the restart time includes
        // the superclass work.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call placed before
        // super.onStop, with no end mark.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x60 flips bits 5 and 6; as with the other loop helpers, the counting has no effect after
     * return.
     */
    void pauseLoop() { mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() { mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() { mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTicks() { mixState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleSpin's 0x4f and idleLoop's 0x4e differ only in bit 0, so calling both changes mixState
     * by exactly 1.
     */
    void idleSpin() { mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
