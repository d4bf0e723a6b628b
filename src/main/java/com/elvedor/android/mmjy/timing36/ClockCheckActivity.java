/*
 * An Android screen that inflates one layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation agent, wrapping each framework callback in begin and end
 * calls. Alongside it are many small instance methods. Each one XORs a fixed constant into the
 * shared int mixState, then does one small task: compares successive wall-clock readings, builds a
 * Date, throws a wrapped exception or runs an empty ten-step loop. The static print methods ignore
 * their argument and print a fixed line. No method calls another, so they can run in any order,
 * and mixState depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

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
public class ClockCheckActivity extends Activity {
    /**
     * Starts at 0 and only ever changes by XOR, which is its own inverse, so applying the same
     * constant twice restores the earlier value; for example, onCreate gives 0 ^ 0x1e = 0x1e, and
     * a later getCurrentDate applies 0x1e again, bringing it back to 0.
     */
    private int mixState;

    /**
     * The begin call comes first and the end call last, so the agent's timing covers both
     * super.onCreate and setContentView; setContentView must follow super.onCreate, because the
     * base creation has to finish before a layout is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x1e;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_miqzbi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once into t0, then takes a fresh reading for each comparison, so the two
     * tests can see different times: with t0 = 1000, a second read of 1000 fails the first test,
     * and if the third read is 1001 the "moving forward" line prints.
     */
    void checkClockDirection() {
        mixState ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-reading comparison as checkClockDirection; only the constant applied to mixState
     * differs.
     */
    void checkClockStability() {
        mixState ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        mixState ^= 0xc;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call returns a new Date for the current millisecond, so two calls never share an
     * instance.
     */
    Date getDateStamp() {
        mixState ^= 0x58;
        return new Date();
    }

    /**
     * The array argument is never touched, so passing null or an empty array still prints the
     * line.
     */
    public static void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Catches the checked Exception and rethrows it wrapped, so the method needs no throws clause
     * and never returns normally; callers always get a RuntimeException whose cause carries
     * "Failed", and the XOR above has already taken effect by then.
     */
    void raiseFailure() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] a) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockProgress() {
        mixState ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same throw-and-wrap pattern as raiseFailure; only the XOR constant differs.
     */
    void raiseError() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        mixState ^= 0x3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] a) {
        System.out.println("Hello");
    }

    Date createDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    void checkClockSync() {
        mixState ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalutation(String[] a) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printIntro(String[] a) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortWithFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTicks() {
        mixState ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        mixState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void escalateFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] a) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] a) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] a) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Passes the event to the gesture instrument before normal dispatch, then returns whatever the
     * framework's dispatch decides, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect.
     */
    void waitBriefly() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBeat() {
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Records only the key code with the agent, then lets the base class decide whether the key is
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls wrap super.onRestart, so the agent measures just the base restart
     * step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, around the resume step.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing again, around the start step.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported by a single agent call placed before super.onStop, not by a begin/end pair
     * like the other callbacks.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void burnCycles() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdMoment() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSlice() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napInterval() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As in waitBriefly, only the change to mixState outlives the call.
     */
    void yieldTurn() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
