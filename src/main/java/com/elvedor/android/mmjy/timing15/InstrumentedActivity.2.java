/*
 * Android screen that shows a single layout and reports its lifecycle and input events to the
 * NetworkBench instrumentation agent. Lifecycle overrides bracket the matching super call with
 * begin and end agent calls so the agent can time that step. Touch and key events are passed to
 * the agent before normal dispatch, and onStop sends one stop report before the framework runs.
 * Alongside these sit helpers that XOR a constant into a private int and then rethrow a wrapped
 * failure, print the result of two clock reads, run an empty loop, or return the current Date.
 */
package com.elvedor.android.mmjy.timing15;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class InstrumentedActivity extends Activity {

    /**
     * Toggled by every helper method. The only lifecycle override that changes it is onCreate,
     * which applies 92, so starting, resuming, restarting or stopping the activity leaves the
     * value as it was.
     */
    private int __hs_state = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView.
        // The interval the agent measures therefore covers both framework creation and layout
        // inflation; moving either call would shrink what is timed.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);

        __hs_state ^= 92;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; views from it can be looked up only after this call
        // returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_jlrmvc2);

        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Like every failure helper here, it changes the field and then always throws a
     * RuntimeException wrapping an Exception with the message Failed. If it were called from a
     * lifecycle callback, that callback would end with the exception.
     */
    void abortLaunch() {
        __hs_state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the moment of the call, not the moment the activity launched; the
     * value is not stored anywhere.
     */
    Date getLaunchDate() {
        __hs_state ^= 76;
        return new Date();
    }
    void reportFault() {
        __hs_state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getLastDate() {
        __hs_state ^= 14;
        return new Date();
    }
    void interruptFlow() {
        __hs_state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseSignal() {
        __hs_state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCrash() {
        __hs_state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it cannot reach the XOR field; it prints Hello and ignores args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Takes three separate clock reads: one stored, and one for each comparison. The message
     * reflects whichever branch matches first. A first read of 500 and a second of 499 prints the
     * backwards message, while 500 then 500 prints the standstill message even if time advances
     * afterwards.
     */
    void checkTimeFlow() {
        __hs_state ^= 42;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStampDate() {
        __hs_state ^= 3;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void verifyClockTicks() {
        __hs_state ^= 10;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failTransition() {
        __hs_state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClock() {
        __hs_state ^= 28;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getResumeDate() {
        __hs_state ^= 54;
        return new Date();
    }
    void stopLoading() {
        __hs_state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failFast() {
        __hs_state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareTimeTicks() {
        __hs_state ^= 85;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void errorOut() {
        __hs_state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    void rejectRequest() {
        __hs_state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current time at the call; the class keeps no record of when the activity paused.
     */
    Date getPauseDate() {
        __hs_state ^= 16;
        return new Date();
    }
    void triggerError() {
        __hs_state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRoll() {
        __hs_state ^= 47;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failStop() {
        __hs_state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten empty iterations with a local counter; it neither sleeps nor yields the thread.
     */
    void spinWait() {
        __hs_state ^= 97;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTimeSkew() {
        __hs_state ^= 65;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStopDate() {
        __hs_state ^= 21;
        return new Date();
    }
    Date getDateStamp() {
        __hs_state ^= 32;
        return new Date();
    }
    void dropSession() {
        __hs_state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCrash() {
        __hs_state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAbort() {
        __hs_state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The agent sees every touch event before the view hierarchy does. The result of super is
     * returned unchanged, so whether the event was consumed is decided only by normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void spinOnce() {
        __hs_state ^= 71;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        __hs_state ^= 81;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported to the agent. The KeyEvent itself goes to super, whose return
     * value decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same bracket pattern as onCreate: begin, then the framework work, then end.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * onStart and onResume are bracketed the same way. On a normal launch the framework calls
     * onCreate, onStart, then onResume, so the agent receives three begin/end pairs in that order.
     */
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
     * Unlike the other overrides, there is a single agent call, made before super.onStop, with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void spinIdle() {
        __hs_state ^= 34;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopQuietly() {
        __hs_state ^= 73;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleIdle() {
        __hs_state ^= 76;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBriefly() {
        __hs_state ^= 10;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * None of the empty-loop helpers is called from the lifecycle or input overrides above; each
     * runs only when called directly.
     */
    void emptyLoop() {
        __hs_state ^= 22;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
}
