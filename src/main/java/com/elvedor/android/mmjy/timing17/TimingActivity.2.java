/*
 * Hosts one screen: onCreate inflates a fixed layout, and each lifecycle callback, touch dispatch
 * and key press is reported to the NBS instrumentation library. Lifecycle callbacks call a begin
 * method before the superclass call and an end method after it. Alongside sit small helpers. Each
 * XORs a fixed constant into the shared mixStateA field and then does one thing: compares clock
 * reads, returns a Date, throws a wrapped exception or runs an empty loop. Because XOR commutes
 * and cancels itself, mixStateA depends only on whether each helper has run an odd or even number
 * of times, not on call order.
 */
package com.elvedor.android.mmjy.timing17;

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
 * The annotation marks the class for the NBS agent, while the explicit begin and end calls below
 * report when each lifecycle phase starts and finishes.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with per-method constants, so any method run twice
     * undoes its own effect. For example, onCreate turns 0 into 0x50, checkClockDirection then
     * gives 0x50 ^ 0x14 = 0x44, and a second checkClockDirection brings it back to 0x50.
     */
    private int mixStateA;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span covers both the framework's create work and the layout inflation; the XOR
        // also runs inside that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);mixStateA ^= 0x50;

        super.onCreate(savedInstanceState);
        // Inflating before onCreate returns makes the views exist by the time onStart and onResume
        // run.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_pzjdye4);

        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Takes one wall-clock read, then compares it with two later reads. The first branch fires
     * only if the clock went backwards, which System.currentTimeMillis can do when the system time
     * is changed. The second fires only if a third read still equals the first; otherwise the
     * forward message prints.
     */
    void checkClockDirection() {mixStateA ^= 0x14;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
     * message through getCause(). The XOR runs before the throw, so mixStateA changes even on this
     * failing path.
     */
    void throwWrappedFailure() {mixStateA ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call returns a new Date set to the current time, so two calls give two distinct
     * objects; the XOR into mixStateA happens first.
     */
    Date createDate() {mixStateA ^= 0x22;
      return new Date();
    }
    Date createDateStamp() {mixStateA ^= 0x3b;
      return new Date();
    }
    /**
     * Follows the same three-read comparison as checkClockDirection; only the XOR constant
     * differs.
     */
    void checkClockOrder() {mixStateA ^= 0x23;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {mixStateA ^= 0x41;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateValue() {mixStateA ^= 0x30;
      return new Date();
    }
    void checkClockDrift() {mixStateA ^= 0x31;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStep() {mixStateA ^= 0xf;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Behaves like throwWrappedFailure with constant 0x1f: starting from 0, it leaves mixStateA at
     * 0x1f before the RuntimeException propagates.
     */
    void throwWrappedError() {mixStateA ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Being static, it cannot reach mixStateA; args is never read, so any value, null included,
     * just prints the line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }
    Date createDateNow() {mixStateA ^= 0x55;
      return new Date();
    }
    Date createDateInstant() {mixStateA ^= 0x24;
      return new Date();
    }
    void checkClockTrend() {mixStateA ^= 0x4a;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTicks() {mixStateA ^= 0x12;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSpan() {mixStateA ^= 0x58;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateTick() {mixStateA ^= 0x4f;
      return new Date();
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedIssue() {mixStateA ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedFault() {mixStateA ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedProblem() {mixStateA ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    Date createDateMoment() {mixStateA ^= 0x1f;
      return new Date();
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedCrash() {mixStateA ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedJam() {mixStateA ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
    Date createDateEpoch() {mixStateA ^= 0x14;
      return new Date();
    }
    /**
     * Runs exactly ten iterations with an empty body and touches nothing outside the loop, so the
     * XOR with 0x1b is its only lasting effect.
     */
    void idleSpinA() {mixStateA ^= 0x1b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported before the superclass dispatch and super's result is returned
        // unchanged, so the instrumentation neither consumes nor alters touch handling.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleSpinB() {mixStateA ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the full event goes to super, whose
        // return value decides whether the key counts as handled, so default key behavior stays as
        // in Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, so the recorded span is exactly the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same bracketing as onRestart; code added between super.onResume and the end call
        // would be counted in the resume span.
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
        // Unlike the other callbacks, stop is reported by a single call made before super.onStop,
        // with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Same ten-step empty loop as idleSpinA; only the XOR constant 0x3e differs.
     */
    void idleSpinC() {mixStateA ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinD() {mixStateA ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinE() {mixStateA ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinF() {mixStateA ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    void idleSpinG() {mixStateA ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    /**
     * Starting from 0, this sets mixStateA to 0x40; calling it again restores 0.
     */
    void idleSpinH() {mixStateA ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
