/*
 * Holds an Activity whose lifecycle callbacks, touch dispatch and key presses are each wrapped in
 * static NBS instrumentation calls around the matching superclass call, alongside many standalone
 * helpers. The create, restart, resume and start overrides bracket the super call with a begin
 * call that takes this activity and an end call that takes no arguments, so each begin pairs with
 * the end later in the same method. The helpers fall into five groups: static methods that print a
 * fixed line, methods returning a new Date for the current instant, methods comparing successive
 * clock reads, methods that always throw, and empty ten-step loops. No helper calls another; the
 * instance ones share only activityFlags, into which each XORs its own constant before doing
 * anything else.
 */
package com.elvedor.android.mmjy.timing42;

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
 * The NBSInstrumented annotation sits on the class while the overrides make explicit library
 * calls; every override keeps its super call between or after those calls, so moving code across
 * them changes what the library brackets.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
    // Toggled by most methods; never read.
    private int activityFlags;

    /**
     * activityCreateBeginIns runs first and activityCreateEndIns last, so the flag toggle,
     * super.onCreate and setContentView all fall inside the pair; super.onCreate comes before
     * setContentView so the base Activity is set up before the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed constant flips the same bits on every call, so two calls restore the
        // earlier value: from 0 the field becomes 0x11, and a second onCreate on the same instance
        // would bring it back to 0.
        activityFlags ^= 0x11;
    		super.onCreate(savedInstanceState);
    		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_hjjgrg6);
    	NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args entirely, so a null or empty array behaves the same; each call writes exactly
     * one line to standard output, like the other static greeting methods in this class.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date set to the current time in milliseconds, so a caller
     * that mutates the returned object does not affect values from other calls.
     */
    Date createDate() {
        activityFlags ^= 0x48;
        return new Date();
    }

    Date buildDate() {
        activityFlags ^= 0x50;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read once into clockOne and then read again for each comparison, so the two
     * tests can see different instants: with clockOne 1000, a second read of 1000 skips the first
     * branch, and a third read of 1001 fails the equality test, so the forward message prints.
     */
    void checkClockDrift() {
        activityFlags ^= 0x44;
        long clockOne = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, so a later read below an earlier one can
        // occur when the system clock is set backwards.
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught right away and
     * rethrown as its cause inside a RuntimeException, which lets the method declare no throws
     * clause.
     */
    void failWithWrap() {
        activityFlags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        activityFlags ^= 0x51;
        return new Date();
    }

    Date newDate() {
        activityFlags ^= 0x34;
        return new Date();
    }

    Date issueDate() {
        activityFlags ^= 0x57;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same catch-and-wrap as failWithWrap; the only difference is the constant XORed in first.
     */
    void failOnceMore() {
        activityFlags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        activityFlags ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failAgainWrap() {
        activityFlags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRepeat() {
        activityFlags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockSkew() {
        // 0x2a is also used by failWithWrap and spinLoopC, so calling any two of them in either
        // order leaves activityFlags unchanged.
        activityFlags ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failThird() {
        activityFlags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        activityFlags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        activityFlags ^= 0x52;
        long clockOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        activityFlags ^= 0x2c;
        return new Date();
    }

    void failFifth() {
        activityFlags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        activityFlags ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void failSixth() {
        activityFlags ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        activityFlags ^= 0x3d;
        return new Date();
    }

    void probeClockDelta() {
        activityFlags ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date pickDate() {
        activityFlags ^= 0x4a;
        return new Date();
    }

    Date currentDate() {
        activityFlags ^= 0x49;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The event goes to NBSGestureInstrument before super, so the library is called for every
     * touch, whatever the view hierarchy then does with it; the return value is super's unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR is the method's only lasting
     * effect.
     */
    void spinLoopA() {
        activityFlags ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopB() {
        // spinLoopD uses the same 0x21, so calling both cancels out: 0x21 ^ 0x21 is 0.
        activityFlags ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopC() {
        activityFlags ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * keyCode is reported before delegating, so the report happens even when super returns false
     * for an unhandled key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin, super, end bracket as onCreate, here for a restart.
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
     * Unlike the other lifecycle overrides, onStop makes a single activityStop call before super
     * and has no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
    	super.onStop();
    }

    void spinLoopD() {
        activityFlags ^= 0x21;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopE() {
        activityFlags ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopF() {
        activityFlags ^= 8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopG() {
        activityFlags ^= 3;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopH() {
        activityFlags ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopI() {
        activityFlags ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }
}
