/*
 * Hosts an Android screen that inflates one layout in onCreate and passes its lifecycle callbacks,
 * touch dispatch and key presses through instrumentation calls placed around the default Activity
 * behaviour. Beside these sit many small helpers. Each one XORs a fixed constant into the private
 * activityState int and then does one of four things: returns a fresh Date, compares successive
 * clock readings and prints a message, runs an empty ten-step loop, or throws a RuntimeException
 * that wraps a checked Exception. XOR is commutative and undoes itself, so activityState depends
 * only on which methods ran an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing22;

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
public class LayoutActivity extends Activity { private int activityState;

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so no throws clause is needed and callers find
     * the message "Failed" on getCause().
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the state change stays in place even though the method
        // exits by exception.
        activityState ^= 0x35;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Every call allocates a new Date holding the current wall-clock time in milliseconds. Two
     * results are separate objects, but they can still compare equal when taken within the same
     * millisecond.
     */
    Date currentDate() { activityState ^= 0x29; return new Date(); }

    /**
     * Prints one of three messages, chosen by comparing a first clock reading against later ones.
     * It returns nothing and throws nothing.
     */
    void checkClockDrift() { 
        activityState ^= 0x45;
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock again, so the two tests use two different later readings.
        // With t1 = 1000, a second read of 1000 skips this branch; a third read of 1001 then goes
        // to the last branch, not the "stood still" one.
        if (System.currentTimeMillis() < t1) {
            // Reached only when system time was set backwards between reads, because
            // currentTimeMillis follows the wall clock rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        activityState ^= 0x1a;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static and stateless: args is ignored, so any array, or null, just prints Hello and a line
     * separator to standard output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date currentStamp() { activityState ^= 0x49; return new Date(); }

    void throwWrappedIssue() {
        activityState ^= 0x36;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedSlip() {
        activityState ^= 0x1d;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedFlaw() {
        activityState ^= 0x64;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedLapse() {
        activityState ^= 0x62;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * The loop body is empty and its counter is local. After the XOR, nothing observable happens
     * across the iterations i = 0 to 9.
     */
    void spinLoopD() { 
        activityState ^= 0x2d;
        for (int i = 0; i < 10; i++) {} 
    }

    void spinLoopE() { 
        activityState ^= 0x21;
        for (int i = 0; i < 10; i++) {} 
    }

    Date currentInstant() { activityState ^= 0x19; return new Date(); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    void throwWrappedProblem() {
        // The constant 2 flips only bit 1, so calling this twice in a row restores activityState
        // exactly.
        activityState ^= 2;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void spinLoopF() { 
        activityState ^= 0x5d;
        for (int i = 0; i < 10; i++) {} 
    }

    /**
     * Calling this twice restores activityState, since x ^ 0x5b ^ 0x5b equals x. Only the returned
     * Date differs between the calls.
     */
    Date currentMoment() { activityState ^= 0x5b; return new Date(); }

    void spinLoopB() { 
        activityState ^= 3;
        for (int i = 0; i < 10; i++) {} 
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-way clock comparison as the other checks, differing only in its constant 0x1b.
     */
    void checkClockSkew() { 
        activityState ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() { 
        activityState ^= 0x2b;
        for (int i = 0; i < 10; i++) {} 
    }

    Date currentDay() { activityState ^= 0x5e; return new Date(); }

    void throwWrappedMisfire() {
        activityState ^= 0x55;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedBreak() {
        activityState ^= 0x11;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClockTick() { 
        activityState ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() { 
        // 0x5d is also spinLoopF's constant, so running both methods leaves activityState
        // unchanged.
        activityState ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() { 
        activityState ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        // The constant 8 flips a single bit. The wrapped exception is thrown after that flip, just
        // as in the other throwing helpers.
        activityState ^= 8;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedStop() {
        activityState ^= 0x3f;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date currentTime() { activityState ^= 0x3a; return new Date(); }

    void spinLoopA() { 
        activityState ^= 0x4c;
        for (int i = 0; i < 10; i++) {} 
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    public static void printHowdy(String[] args) { System.out.println("Hello"); }

    void throwWrappedFault() {
        activityState ^= 0x1e;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printGreetings(String[] args) { System.out.println("Hello"); }

    void checkClockPassing() { 
        activityState ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time at the moment of the call, after applying 0x33. Callers that need one
     * consistent instant should keep the returned Date rather than call again.
     */
    Date currentTimestamp() { activityState ^= 0x33; return new Date(); }

    void checkClockRunning() { 
        activityState ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopG() { 
        activityState ^= 0x14;
        for (int i = 0; i < 10; i++) {} 
    }

    /**
     * The gesture instrumentation sees every touch event before normal dispatch. Only the result
     * of super.dispatchTouchEvent decides whether the event counts as consumed.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) { NBSGestureInstrument.dispatchTouchEvent(ev); return super.dispatchTouchEvent(ev); }

    /**
     * The begin call comes before any other work and the end call comes after setContentView, so
     * the measured span covers super.onCreate and layout inflation. If either throws, the end call
     * is never reached.
     */
    @Override protected void onCreate(Bundle savedInstanceState){ NBSAppInstrumentation.activityCreateBeginIns(this);
        // After creation activityState holds 0x22, unless helpers already ran on this instance, in
        // which case it is their XOR combined with 0x22.
        activityState ^= 0x22;  super.onCreate(savedInstanceState); setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_cqjfnm12); NBSAppInstrumentation.activityCreateEndIns();}

/**
 * Most of these overrides wrap their super call in a begin/end instrumentation pair, so the
 * measured span is the framework's own work. onStop instead reports once, before super.onStop.
 * onKeyDown records only the key code before default handling and returns whatever super returns.
 */
@Override public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode); return super.onKeyDown(keyCode, event);  }@Override public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this); super.onRestart(); NBSAppInstrumentation.activityRestartEndIns(); }@Override public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this); super.onResume(); NBSAppInstrumentation.activityResumeEndIns(); }@Override public void onStart() { NBSAppInstrumentation.activityStartBeginIns(this); super.onStart(); NBSAppInstrumentation.activityStartEndIns(); }@Override public void onStop() { NBSAppInstrumentation.activityStop(this); super.onStop();  } }
