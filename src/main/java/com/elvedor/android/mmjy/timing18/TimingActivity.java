/*
 * Shows one layout in an Android activity and wraps each lifecycle callback, touch dispatch and
 * key press with NBS instrumentation calls around the matching superclass call. Next to these sit
 * helpers that each XOR their own constant into the state field and then do one of four things:
 * return a new Date, compare clock readings and print the result, throw a wrapped exception, or
 * run an empty ten-step loop. Static methods print "Hello". The helpers call neither each other
 * nor the lifecycle code, so any call order works, while the framework drives the overrides.
 */
package com.elvedor.android.mmjy.timing18;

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
 * Every override passes its arguments and return value to the superclass unchanged, and the
 * activity uses no result from the NBS calls around it.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every method below; its value is never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin runs before super.onCreate and End after setContentView, so layout inflation falls
        // between the two calls, and new setup code placed before End lands inside the same
        // bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR undoes itself: from 0 this gives 0x1b, and a second pass with the same constant
        // brings it back to 0, so the field flips bits rather than counting calls.
        this.state ^= 0x1b;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which Android requires an activity to call, and the layout
        // id is used as generated in R.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_mbajbf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds a new Date for the instant of the call and stores nothing, so later getters return
     * later instants.
     */
    Date getCurrentDate() {
        this.state ^= 0x35;
        return new Date();
    }

    /**
     * Nothing records this instant, so a later getEndDate is unrelated to it. Each returned Date
     * is a separate mutable object, and changing one affects no other call.
     */
    Date getStartDate() {
        this.state ^= 0x29;
        return new Date();
    }

    /**
     * Only the first reading is kept, and each branch test reads the clock again, so up to three
     * readings occur. Example: start 1000, second read 1000 fails the < test, third read 1001
     * fails the == test, and "moving forward" prints although the second read had not moved. A
     * wall clock set backwards between reads takes the first branch.
     */
    void checkTimeDirection() {
        this.state ^= 0x38;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Static, so it needs no instance and never touches state, and args is ignored and may be
     * null.
     */
    public static void printHelloOne(String[] args) {
            System.out.println("Hello");
    }

    Date getEndDate() {
        this.state ^= 0x60;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is wrapped in a RuntimeException, so callers
     * need no throws clause but receive an unchecked exception whose getCause() has the message
     * "Failed". The XOR runs before the throw and stays applied.
     */
    void raiseFailureOne() {
        this.state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkTimeDirection, with only the XOR constant differing.
     */
    void checkTimeOrder() {
        this.state ^= 0xa;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Same comparison again, so a tick between the second and third reads still prints "moving
     * forward".
     */
    void checkClockDrift() {
        this.state ^= 0x54;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Same as getCurrentDate apart from its XOR constant.
     */
    Date getDate() {
        this.state ^= 0xa;
        return new Date();
    }

    public static void printHelloThree(String[] args) {
            System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
            System.out.println("Hello");
    }

    /**
     * Throws exactly as raiseFailureOne does, after applying its own constant.
     */
    void raiseFailureTwo() {
        this.state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Time stood still!" only when the second and third readings both equal the first.
     */
    void checkTimeStill() {
        this.state ^= 0x5e;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    /**
     * Same comparison as checkTimeDirection, and its constant 0x35 matches getCurrentDate's, so
     * calling both leaves state unchanged.
     */
    void checkTimeProgress() {
        this.state ^= 0x35;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void raiseFailureThree() {
        this.state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
            System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
            System.out.println("Hello");
    }

    Date getNowDate() {
        this.state ^= 0x31;
        return new Date();
    }

    /**
     * Returns after ten empty iterations and neither sleeps nor yields, so it gives no dependable
     * delay.
     */
    void spinWaitOne() {
        this.state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The state change made here survives the throw, because the XOR comes before the try.
     */
    void raiseFailureFour() {
        this.state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses System.currentTimeMillis, a wall clock, so a clock adjustment between reads can reach
     * the first branch.
     */
    void checkClockMonotonic() {
        this.state ^= 0x1f;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    public static void printHelloSeven(String[] args) {
            System.out.println("Hello");
    }

    void raiseFailureFive() {
        this.state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; the printed line depends only on the three readings, not on state.
     */
    void checkElapsedTime() {
        this.state ^= 0xc;
        long startTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void raiseFailureSix() {
        this.state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeven() {
        this.state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        this.state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTen() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch event goes to the instrumentation first and then to the superclass, whose
        // result (true when consumed) is returned as is. Without the super call, views would
        // receive no touches.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWaitTwo() {
        this.state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        this.state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFour() {
        this.state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitFive() {
        this.state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSix() {
        this.state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode reaches the instrumentation, and the full event goes to super, whose
        // handled flag is returned so default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same Begin, super, End order as onCreate, and start and resume below follow it too.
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

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop makes a single instrumentation call before super, with
        // no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations, and 0x35 is shared with getCurrentDate and checkTimeProgress, so an
     * even number of these calls cancels out in state.
     */
    void spinWaitSeven() {
        this.state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEight() {
        this.state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitNine() {
        this.state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTen() {
        // Like spinWaitOne; only the XOR constant differs.
        this.state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitEleven() {
        this.state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
