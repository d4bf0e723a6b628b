/*
 * An Android Activity that shows a single layout and reports its lifecycle, touch and key
 * callbacks to NBS instrumentation hooks. Most overrides call a begin hook, then the framework
 * super method, then an end hook, so the framework work always falls between the pair. The other
 * instance methods each XOR their own constant into the shared scratchState field. They then print
 * a clock comparison, return a new Date, throw a wrapped exception or run a fixed loop, and the
 * static printGreeting methods print one line. Because XOR is self-inverse and order-independent,
 * scratchState's bits depend only on which methods ran an odd number of times.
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

/**
 * The NBSInstrumented annotation tags the class for the NBS agent, alongside the explicit hook
 * calls placed in each override below.
 */
@NBSInstrumented
public class StubActivity extends Activity {

    // Toggled by the methods below; its value is never read.
    private int scratchState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with 0x59 flips bits 0, 3, 4 and 6: from 0 the field becomes 0x59 (89), and a second
        // onCreate on the same instance would take it back to 0.
        scratchState ^= 0x59;
        super.onCreate(savedInstanceState);
        // super.onCreate must run first so the Activity is initialised before setContentView
        // inflates the layout; the end hook follows, so inflation falls inside the create
        // begin/end pair.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_azmypk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * args is never read, so null or an empty array both just write Hello to standard output; the
     * other static printGreeting methods behave the same way.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current instant, so a caller can mutate it without
     * affecting other results; if scratchState was 0x59 after onCreate, it becomes 0x59 ^ 0x24 =
     * 0x7D here.
     */
    Date currentDate() {
        this.scratchState ^= 0x24;
        return new Date();
    }

    /**
     * Only the first clock read is kept as startTime, and each branch test takes a fresh read.
     * With startTime 1000, a second read of 1000 skips the first branch, and a third read of 1001
     * fails the equality, so the forward message prints. currentTimeMillis is wall-clock time and
     * not monotonic, so the first branch is reachable only if the clock is set back between reads.
     */
    void checkClockDirection() {
        this.scratchState ^= 0xe;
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
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and getCause().getMessage() yields
     * Failed. The XOR runs before the try, so the flip persists when the exception propagates.
     */
    void throwWrappedFailure() {
        this.scratchState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as throwWrappedFailure, differing only in the 0x4f mask applied
     * before the throw.
     */
    void throwWrappedError() {
        this.scratchState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed outcome depends only on the clock reads and never on scratchState, which is only
     * flipped by 0x53 beforehand.
     */
    void checkClockOrder() {
        this.scratchState ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        this.scratchState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        this.scratchState ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        // 0x44 is also checkClockJump's mask, so calling both leaves scratchState unchanged: x ^
        // 0x44 ^ 0x44 = x.
        this.scratchState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        this.scratchState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        this.scratchState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date each call, after flipping only the two lowest bits with 0x3.
     */
    Date timestampNow() {
        this.scratchState ^= 0x3;
        return new Date();
    }

    void checkClockSkew() {
        this.scratchState ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        this.scratchState ^= 0x32;
        return new Date();
    }

    void checkClockFlow() {
        this.scratchState ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        this.scratchState ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        this.scratchState ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSource() {
        this.scratchState ^= 0x37;
        return new Date();
    }

    void checkClockRun() {
        this.scratchState ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        this.scratchState ^= 0x44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowValue() {
        this.scratchState ^= 0x3d;
        return new Date();
    }

    void checkClockSync() {
        // 0x15 is also checkClockLag's mask, so one call of each cancels their combined effect on
        // scratchState.
        this.scratchState ^= 0x15;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMarker() {
        this.scratchState ^= 0x20;
        return new Date();
    }

    void throwWrappedBreak() {
        this.scratchState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        this.scratchState ^= 0x23;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten iterations with an empty body, so the method's only lasting effect
     * is the XOR with 0x25.
     */
    void idleLoopOne() {
        this.scratchState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        this.scratchState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands every touch event to the gesture instrument before normal dispatch, and returns
     * exactly super's result, so the instrumentation does not change whether the event counts as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoopThree() {
        this.scratchState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        this.scratchState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        this.scratchState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        this.scratchState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        this.scratchState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the action instrument; the KeyEvent itself reaches super alone,
     * whose return value decides whether the key is treated as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin hook before super.onRestart and end hook after it, so the restart work lies between
     * the two calls.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    /**
     * Same begin/super/end bracketing as onRestart, applied to resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Same begin/super/end bracketing, applied to start.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, stop uses a single hook called before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x5b here and 0x5f in idleLoopNine differ only in bit 2 (0x04), so calling both flips just
     * that bit of scratchState.
     */
    void idleLoopEight() {
        this.scratchState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        this.scratchState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
