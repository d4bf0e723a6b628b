/*
 * Hosts a screen that inflates one layout in onCreate and reports lifecycle, touch and key events
 * to the NBS instrumentation classes around each framework callback. The other instance helpers
 * come in four shapes: clock comparisons that print to standard output, Date factories, methods
 * that always throw a wrapped exception, and short empty loops. Each helper first XORs its own
 * constant into state, so calling the same helper twice leaves state as it was. The static hello
 * methods ignore their argument and use no instance state. No lifecycle method calls any helper,
 * so the helpers need no particular call order.
 */
package com.elvedor.android.mmjy.timing3;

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
 * The NBS calls that the overrides below make directly depend on this marker; a new lifecycle
 * override would follow the same begin, super, end pattern.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by the helpers below; nothing reads it.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is reported before super.onCreate and end after setContentView, so the recorded
        // span covers both the framework's creation work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR toggles bits: from the default 0, state becomes 0x22, and a second XOR with 0x22
        // would bring it back to 0.
        state ^= 0x22;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_ouxhcl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never reads input, so any array, null included, gives the same single printed line.
     */
    public static void announce(String[] input) { System.out.println("Hello"); }

    /**
     * Reads the wall clock and compares later readings against before. Each branch test makes its
     * own currentTimeMillis call, so the < test and the == test can see different values. For
     * example, if the first test reads a value equal to before and the clock ticks before the
     * second call, the == test fails and the forward-moving message is printed.
     */
    void checkClock() {
        state ^= 0x27;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a reading below before is possible
        // if the device time is set back between the calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // At millisecond resolution, calls made back to back can return the same value, which
            // makes this branch reachable.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClock. Only the constant XORed into state differs, so the printed
     * outcome is chosen the same way.
     */
    void verifyClock() {
        state ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond. The XOR into
     * state happens before the allocation.
     */
    Date currentDate() {
        state ^= 0x1d;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so neither this method nor its callers need a throws clause. Callers reach
     * the original exception, with message "Failed", through getCause(). The XOR on state has
     * already run and stays in effect.
     */
    void forceFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves like announce: one printed line, argument untouched.
     */
    public static void greet(String[] input) { System.out.println("Hello"); }

    public static void displayHello(String[] input) { System.out.println("Hello"); }

    /**
     * Ends in a RuntimeException like forceFailure, and still changes state first.
     */
    void causeFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClock() {
        state ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void presentHello(String[] input) { System.out.println("Hello"); }

    void probeClock() {
        state ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date per call, so two results never share an instance, even when their times
     * are equal.
     */
    Date fetchDate() {
        state ^= 0xf;
        return new Date();
    }

    /**
     * Always throws. A caller that catches the RuntimeException sees state XORed with 0x62,
     * because the toggle runs before the throw.
     */
    void failNow() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNow() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        state ^= 0x36;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] input) { System.out.println("Hello"); }

    void traceClock() {
        state ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakRun() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRun() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void syncClock() {
        state ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x16;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x3e;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOp() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void watchClock() {
        state ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] input) { System.out.println("Hello"); }

    public static void saySomething(String[] input) { System.out.println("Hello"); }

    void failHard() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timeNow() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns. It neither sleeps nor yields the thread, so callers
     * get no dependable delay from it.
     */
    void pause() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before delegating, and the result comes unchanged from super, so
        // the instrumentation call does not change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void sleepTick() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void idle() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the keyCode is passed on for recording. Whether the key counts as handled is left
        // entirely to super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate, so the restart span covers only
        // the framework's own restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketed the same way, so the resume span covers super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed the same way, so the start span covers super.onStart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop is reported with one call placed before super.onStop,
        // with no closing end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallBriefly() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations again. XOR with 0x29 is its only lasting effect.
     */
    void hold() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }
}
