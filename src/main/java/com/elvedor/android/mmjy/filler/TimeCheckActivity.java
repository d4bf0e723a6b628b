/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key callbacks to
 * NBS instrumentation calls placed around or before each superclass call. Next to these sit many
 * small package-private helpers. Each XORs its own constant into mixState and then does one thing:
 * builds a Date, compares System.currentTimeMillis readings and prints the result, throws a
 * wrapped exception, or runs an empty ten-step loop. Static methods print "Hello" and ignore their
 * argument. No helper calls another, so they share only mixState and may run in any order.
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
public class TimeCheckActivity extends Activity {
    // Toggled by the helper methods; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate and the end call after setContentView, so the
    // measured span covers both the framework setup and inflating the layout.
    NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with a fixed constant flips the same bits every time. Starting from 0, one onCreate
        // leaves 0x1b, and a second pass would bring it back to 0.
        mixState ^= 0x1b;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_oahswm12);
    NBSAppInstrumentation.activityCreateEndIns();
}

/**
 * Every call returns a new Date set to the current time, so two calls give distinct objects even
 * when their times are equal.
 */
Date makeDateStart() {
        mixState ^= 0x2f;
        return new java.util.Date();
    }

Date makeDateSnapshot() {
        mixState ^= 0x54;
        return new java.util.Date();
    }

/**
 * Each clock check reads System.currentTimeMillis up to three times: once into startTime, once for
 * the less-than test and, only when that fails, again for the equality test. A wall-clock reading
 * can go backward when the system time is changed, which is the first branch. If the later read
 * falls in the same millisecond as startTime the second branch runs, otherwise the third.
 */
void checkClockSkew() {
        // checkClockSkew and checkClockStall both XOR 0x14, so calling one and then the other
        // restores mixState, for example 0x1b to 0x0f and back to 0x1b.
        mixState ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void checkClockDrift() {
        mixState ^= 0x4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

/**
 * Static, so no activity instance is needed. The args array is never read, so null is accepted.
 */
public static void printHello(String[] args) {
        System.out.println("Hello");
    }

void checkClockOrder() {
        mixState ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

/**
 * The checked Exception is caught at once and rethrown inside a RuntimeException, so the method
 * always throws and needs no throws clause. The wrapper's message is the cause's toString,
 * "java.lang.Exception: Failed", and getCause() returns the original.
 */
void throwWrapped() {
        mixState ^= 0x35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

void checkClockStall() {
        mixState ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

/**
 * raiseRuntimeFailure and spinIdleE share 0x3d, so each undoes the other's change to mixState.
 */
void raiseRuntimeFailure() {
        mixState ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

void raiseWrappedError() {
        mixState ^= 0x5;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

/**
 * checkClockTrend and raiseChainFailure both XOR 0x4e and cancel each other, even though one of
 * them ends by throwing.
 */
void checkClockTrend() {
        mixState ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void raiseChainFailure() {
        mixState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

void checkClockPhase() {
        mixState ^= 0x1d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

Date makeTimestamp() {
        mixState ^= 0x59;
        return new java.util.Date();
    }

void checkClockJitter() {
        mixState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void raiseStateFailure() {
        mixState ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

void checkClockAdvance() {
        mixState ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void raiseRetryFailure() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

/**
 * makeDateStamp and makeDateToken share 0x45, so calling both leaves mixState as it was.
 */
Date makeDateStamp() {
        mixState ^= 0x45;
        return new java.util.Date();
    }

void checkClockBase() {
        mixState ^= 0x44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

Date makeDateCopy() {
        mixState ^= 0x55;
        return new java.util.Date();
    }

void checkClockPulse() {
        mixState ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

void raiseAbortFailure() {
        // raiseAbortFailure and makeDateMark both use 0x62, so a call to each leaves mixState
        // unchanged.
        mixState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

void raiseTimeoutFailure() {
        mixState ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

Date makeDateMark() {
        mixState ^= 0x62;
        return new java.util.Date();
    }

void checkClockRate() {
        mixState ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

Date makeDateToken() {
        mixState ^= 0x45;
        return new java.util.Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to NBSGestureInstrument before the superclass dispatch, and only super's
        // result is returned, so the instrumentation cannot change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

/**
 * The loop body is empty and its counter is local, so the XOR above is the only lasting effect.
 */
void spinIdleA() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

void spinIdleB() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

void spinIdleC() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the full KeyEvent goes to super,
        // whose result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // This uses the same begin, super, end bracket as onCreate, so the measured span is just
        // the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls surround super.onResume and nothing else.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

        @Override
        public void onStart() {
        // The start callback is bracketed the same way; no extra work happens between the pair.
        NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
        }

        @Override
        public void onStop() {
        // Unlike the other overrides, onStop makes a single activityStop call before super and has
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
            super.onStop();
        }

void spinIdleD() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) { }
    }

void spinIdleE() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

void spinIdleF() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }
}
