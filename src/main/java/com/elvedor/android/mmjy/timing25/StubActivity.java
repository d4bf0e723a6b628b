/*
 * Shows one layout as an Android screen and reports its lifecycle, key and touch events to the NBS
 * instrumentation agent. Each begin call comes before the matching super call and each end call
 * after it. The other instance methods each flip bits of the private stateKey with XOR and then do
 * one fixed thing: return the current Date, print a clock comparison, throw a wrapped exception or
 * run an empty loop. The static methods print a fixed greeting. No call depends on another coming
 * first, and stateKey only ever changes by XOR.
 */
package com.elvedor.android.mmjy.timing25;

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
public class StubActivity extends Activity {
    /**
     * Starts at 0, the int field default, and is changed only by XOR, so the final value does not
     * depend on call order. For example, reportClockB (0x26) followed by raiseWrappedFailureD
     * (0x26) returns the field to where it began, because x ^ 0x26 ^ 0x26 == x.
     */
    private int stateKey;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down then this Bundle contains the data it most
     *     recently supplied in onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Marks the start of creation before any other work, so the span the agent records covers
        // super.onCreate and layout inflation; activityCreateEndIns closes it after
        // setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(this);
         stateKey ^= 0x5a;
        super.onCreate(savedInstanceState);
        // The content view is set after super.onCreate, in the usual Activity order, and before
        // the end call, so inflation time falls inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_rlbjtc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed. Callers see a RuntimeException whose
     * getCause() is an Exception with message "Failed". The XOR runs before the try, so stateKey
     * stays changed even though the method ends by throwing.
     */
    void raiseWrappedFailureA() {
        stateKey ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrappedFailureB() {
        stateKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a newly allocated Date holding the time of the call to the millisecond, so each call
     * gives a separate object.
     */
    Date currentDateA() {
        stateKey ^= 0x31;
        return new Date();
    }

    /**
     * Reads the clock once into start and again in each comparison, so the branches test different
     * readings. With start = 1000, a reading of 999 (wall clock set back) prints the first
     * message. Readings of 1000 and 1000 print the second. Readings of 1000 then 1001 print the
     * third, because the equality test uses the later reading.
     */
    void reportClockA() {
        stateKey ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        stateKey ^= 0x36;
        return new Date();
    }

    Date currentDateC() {
        stateKey ^= 0xa;
        return new Date();
    }

    /**
     * Ignores args and prints a fixed line to standard output; being static, it needs no instance
     * and leaves stateKey untouched.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        stateKey ^= 0x58;
        return new Date();
    }

    void reportClockB() {
        stateKey ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask as currentDateB and reportClockC, so any two of these three calls cancel
     * each other.
     */
    Date currentDateE() {
        stateKey ^= 0x36;
        return new Date();
    }

    void reportClockC() {
        stateKey ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        stateKey ^= 0x48;
        return new Date();
    }

    /**
     * Its mask 0x4f matches currentDateH's, so calling both restores stateKey.
     */
    void reportClockD() {
        stateKey ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        stateKey ^= 0x4e;
        return new Date();
    }

    void reportClockE() {
        stateKey ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        stateKey ^= 0x4f;
        return new Date();
    }

    void raiseWrappedFailureC() {
        stateKey ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWrappedFailureD() {
        stateKey ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockF() {
        stateKey ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockG() {
        stateKey ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void reportClockH() {
        stateKey ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailureE() {
        stateKey ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDateI() {
        stateKey ^= 0x4d;
        return new Date();
    }

    void raiseWrappedFailureF() {
        stateKey ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDateJ() {
        stateKey ^= 0x53;
        return new Date();
    }

    void raiseWrappedFailureG() {
        stateKey ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateK() {
        stateKey ^= 0x3c;
        return new Date();
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Passes the event to the gesture agent first and then returns super's result, so touch
     * delivery and the consumed flag are unchanged.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event)   {       NBSGestureInstrument.dispatchTouchEvent(event);        return super.dispatchTouchEvent(event); }

    /**
     * Runs ten empty passes with a local counter; the only lasting effect is the XOR on stateKey.
     */
    void spinIdleA() {
        stateKey ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleB() {
        stateKey ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Only the key code reaches the action agent; super gets the event and decides whether the key
     * counts as handled.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {     NBSActionInstrumentation.onKeyDownAction(keyCode);    return super.onKeyDown(keyCode, event);  }

    void spinIdleC() {
        stateKey ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleD() {
        stateKey ^= 0x7;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleE() {
        stateKey ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same bracket as onCreate: the begin call comes before super.onRestart and the end call after
     * it, so only the superclass work is timed.
     */
    @Override public void onRestart()   {       NBSAppInstrumentation.activityRestartBeginIns(this);               super.onRestart(); NBSAppInstrumentation.activityRestartEndIns();    }

    @Override public void onResume()   {       NBSAppInstrumentation.activityResumeBeginIns(this);               super.onResume(); NBSAppInstrumentation.activityResumeEndIns();    }

    @Override public void onStart()   {       NBSAppInstrumentation.activityStartBeginIns(this);           super.onStart(); NBSAppInstrumentation.activityStartEndIns();    }

    /**
     * Unlike the other callbacks, stop is reported by a single call before super.onStop, with no
     * matching end call.
     */
    @Override public void onStop()   {       NBSAppInstrumentation.activityStop(this);          super.onStop(); }

}
