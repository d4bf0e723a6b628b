/*
 * An Android activity that passes each lifecycle, touch and key callback to the NBS
 * instrumentation classes while still delegating to the framework, and whose onCreate inflates a
 * single layout. Create, start, restart and resume each call a begin method that takes the
 * activity, then the super method, then an end method with no arguments; stop makes one call
 * before its super call. The remaining members stand alone: instance helpers XOR a constant into
 * the private state field and then print a clock comparison, return a new Date, throw a wrapped
 * exception or run an empty loop, and static ones print "Hello". The lifecycle methods call none
 * of these helpers, though onCreate also toggles state.
 */
package com.elvedor.android.timing5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

/**
 * The only instance data is the int field below, which starts at 0 and is changed only by XOR with
 * constants, so any method called an even number of times leaves no net change to it.
 */
@NBSInstrumented
public class TimingActivity extends Activity  {
    // Scratch value toggled by the filler methods.
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first, so the superclass setup and layout inflation both run
        // between it and the matching end call at the bottom of the method.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Flips bits 2 and 3 of state (0xc is binary 1100): on a fresh instance state goes from 0
        // to 12, and a later currentDate call, which XORs the same 0xc, brings it back to 0.
        state ^= 0xc;

        // Activity requires the superclass onCreate to run, and it must come before setContentView
        // so the window exists when the layout is attached.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's whole content view; the id
        // comes from the generated R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_segfhi8);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once and compares that value against fresh System.currentTimeMillis calls,
     * with the equality branch making a third call, so up to three readings decide the message.
     * Example: first read 1000, second 1000 (not less), third 1001 (not equal) prints "Ok, time
     * still moving forward". Because currentTimeMillis follows the wall clock, the first message
     * can appear only if the system time is set backwards between reads.
     */
    void checkClockOrder() {
        state ^= 0x35;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads its argument, so a null or empty array works the same; it prints the same line
     * as every other static greeting here.
     */
    public static void printGreeting(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call, so each caller gets its own object; the XOR
     * uses the same 0xc as onCreate, so the two calls cancel each other.
     */
    java.util.Date currentDate() {
        state ^= 0xc;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * Never returns normally: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so no throws clause is needed, and the outer message is the cause's
     * toString, "java.lang.Exception: Failed", with the original reachable through getCause.
     */
    void throwWrapped() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void greet(String astring[]) {
        System.out.println("Hello");
    }

    void failWrapped() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrapped() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * Works like currentDate but XORs 0x52; the returned Date never depends on state.
     */
    java.util.Date nowDate() {
        state ^= 0x52;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void compareClockReadings() {
        state ^= 0x4f;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockOrder, differing only in the constant XORed
     * into state.
     */
    void verifyClockMonotonic() {
        state ^= 0xb;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date fetchDate() {
        state ^= 2;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void rethrowAsRuntime() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date readDate() {
        state ^= 0x4e;
        java.util.Date d = new java.util.Date();
        return d;
    }

    java.util.Date timestampNow() {
        state ^= 0x1d;
        java.util.Date d = new java.util.Date();
        return d;
    }

    public static void logHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void writeHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date currentTimestamp() {
        state ^= 0x28;
        java.util.Date d = new java.util.Date();
        return d;
    }

    java.util.Date systemDate() {
        state ^= 0x22;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void detectClockSkew() {
        state ^= 0x52;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date clockDate() {
        state ^= 0x58;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void throwFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date dateSnapshot() {
        state ^= 0x5e;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void signalFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClockOrder() {
        state ^= 0x18;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentInstant() {
        state ^= 0x14;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void probeClockOrder() {
        state ^= 0x51;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateFailure() {
        state ^= 3;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so i simply ends at 10 and is then dropped; the only lasting effect
     * is the XOR, which takes state from 0 to 9 on a fresh instance.
     */
    void burnCycles() {
        state ^= 9;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x58;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        state ^= 0x10;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        state ^= 0x1f;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void delayTicks() {
        state ^= 0x12;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void stallCycles() {
        state ^= 0x2b;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 0x5f;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    @Override
    public void onStart() {
        // Same begin, super, end order as onCreate; super.onStart must still run because the
        // framework requires it.
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Makes a single call before super.onStop with no matching end call, unlike the other
        // lifecycle overrides here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Wraps super.onRestart in the same begin and end pair used for start and resume.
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

    // Gesture Instrumentation by NBSAgent
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event first, then returns the framework's result unchanged, so touch
        // dispatch behaves exactly as in Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return  super.dispatchTouchEvent(event);
    }

    // Click(keyEvent) Instrumentation by NBSAgent
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the instrumentation, then returns super's result, so default
        // key handling such as the back key is unaffected.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
         return super.onKeyDown(keyCode, event);
    }

}
