/*
 * Hosts a screen whose layout is set in onCreate, with every lifecycle, touch and key callback
 * passed through instrumentation hooks around the matching super call. Beside it sit four kinds of
 * small methods. Clock probes print how repeated System.currentTimeMillis readings compare. Date
 * getters return the current time. Some methods always throw a RuntimeException, and others run
 * empty ten-step loops. Every non-static method first XORs its own constant into the shared int
 * state, so that field reflects which of them ran and how often; the static greeting methods touch
 * no state.
 */
package com.elvedor.android.mmjy.timing2;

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
public class ClockActivity extends Activity {
    /**
     * Starts at 0 and is toggled by nearly every instance method. XOR is its own inverse, so
     * running the same method twice cancels its effect, e.g. 0x62 ^ 0x62 = 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate so the measured span covers the framework's
        // setup and the layout inflation below; the end hook closes it only after setContentView
        // returns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From a fresh state of 0 this leaves 0x62; a later compareSystemClock (0x45) would make
        // it 0x62 ^ 0x45 = 0x27.
        state ^= 0x62;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_vogrsa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one clock reading, then tests fresh readings against it. The first branch needs a
     * later read to be smaller, which only a backward change of the wall clock can cause. Prints
     * exactly one line and returns nothing.
     */
    void compareSystemClock() {
        state ^= 0x45;
        long e = System.currentTimeMillis();
        if(System.currentTimeMillis() < e) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == e) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally, but the XOR on state runs first and is kept, since nothing undoes it
     * when the exception leaves.
     */
    void throwFailure() {
        state ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wraps the checked Exception in an unchecked one so no throws clause is needed;
            // callers catching RuntimeException reach the "Failed" exception through getCause().
            throw new RuntimeException(exception);
        }
    }

    /**
     * Never reads args, so any array, or null, gives the same single "Hello" line; the other
     * static greeting methods behave identically.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logClockDrift() {
        state ^= 6;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the moment of the call, so two results are equal only if
     * taken in the same millisecond.
     */
    Date getCurrentDate() {
        state ^= 0x2b;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        state ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void abortOperation() {
        state ^= 0x3c;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseError() {
        // raiseError and logClockDrift both XOR 6, so one call of each leaves state as it was,
        // even though raiseError ends by throwing.
        state ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchDate() {
        state ^= 3;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock test as compareSystemClock; only the state constant 0x35 differs.
     */
    void probeClockDirection() {
        state ^= 0x35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readDate() {
        // readDate and queryDate both toggle 0x4b, so a call to each cancels out.
        state ^= 0x4b;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        state ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date loadDate() {
        state ^= 0x50;
        return new Date();
    }

    void auditClock() {
        state ^= 0x19;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure() {
        state ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void dieWithError() {
        state ^= 0x3c;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void emitFailure() {
        state ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void forceFailure() {
        state ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockRate() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        state ^= 0x30;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDate() {
        state ^= 0x29;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x40;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date makeTimestamp() {
        state ^= 0x23;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Hands the raw MotionEvent to the gesture hook first, then returns whatever normal dispatch
     * returns, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop has an empty body and i lives only inside it, so the only lasting effect is state
     * ^= 0x46.
     */
    void idleWait() {
        state ^= 0x46;

        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        state ^= 0x41;

        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 0x54;

        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 0x3c;

        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Only the key code reaches the hook; the KeyEvent goes straight to super, whose result
     * decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onRestart, onResume and onStart share one pattern: begin hook, super call, end hook, so each
     * timed span brackets just the framework's own work.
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
     * Unlike the other lifecycle callbacks there is no end hook; a single call before super.onStop
     * records the stop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * From state 0, holdShort gives 0x0d, and a following stallLoop gives 0x0d ^ 0x1e = 0x13.
     */
    void holdShort() {
        state ^= 0xd;

        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        state ^= 0x1e;

        for (int i = 0; i < 10; i++) ;
    }
}
