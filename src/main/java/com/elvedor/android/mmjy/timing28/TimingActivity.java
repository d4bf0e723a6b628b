/*
 * An Android Activity that inflates one layout and passes its lifecycle, touch and key callbacks
 * to the NBS instrumentation classes, each call placed around the matching superclass call. Its
 * other instance methods each XOR a fixed constant into the private checksum. Each then does one
 * thing: returns a new Date, prints a comparison of clock reads, runs an empty loop, or throws a
 * wrapped exception. The checksum is the only state these methods share. Because XOR is its own
 * inverse, call order never changes the result; only which methods ran an odd number of times
 * matters.
 */
package com.elvedor.android.mmjy.timing28;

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
 * Marked NBSInstrumented; the overrides below still call the NBS hooks explicitly around each
 * superclass call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * XOR accumulator that starts at 0 for each new instance. Two calls with the same constant
     * cancel: currentDate twice gives 0 ^ 0x38 ^ 0x38 = 0, and raiseFailure followed by
     * failWithRuntime (both 0x42) also nets to zero. No method reads the value back.
     */
    private int checksum;

    /**
     * Static, so it needs no instance and leaves checksum alone. params is never read, so null or
     * an empty array both just print Hello. The four static methods after it behave the same way.
     */
    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello(String[] params) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] params) {
        System.out.println("Hello");
    }

    public static void greet(String[] params) {
        System.out.println("Hello");
    }

    public static void showHello(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current wall-clock time after flipping checksum bits.
     * fetchDate, newDate, buildDate, createTimestamp, makeDate and createDate follow the same
     * pattern and differ only in the constant.
     */
    Date currentDate() {
        checksum ^= 0x38;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed. The XOR runs before
     * the throw, so the checksum change is kept even though the call fails.
     */
    void raiseFailure() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison calls currentTimeMillis again rather than reusing one second reading, so the
     * branches test different samples. Example: earlier = 1000; the first re-read gives 1000 and
     * skips the "travelling" branch; the second gives 1001, fails the equality test, and "moving
     * forward" prints. The backwards message appears only if system time is set back between
     * reads, since currentTimeMillis follows the wall clock.
     */
    void checkClockOrder() {
        checksum ^= 0x34;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x45;
        return new Date();
    }

    Date newDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void failWithRuntime() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        checksum ^= 0x5c;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x2e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 0x30;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTimestamp() {
        checksum ^= 0x5b;
        return new Date();
    }

    void checkClockWindow() {
        checksum ^= 0x59;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i never leaves the method, so the XOR is its only lasting effect.
     * pauseBriefly, stallBriefly, waitCycle, idleLoop, waitLoop, busyWait, holdIdle, yieldCpu,
     * spinPause and tickLoop have the same shape and wait for no set duration.
     */
    void spinWait() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeDate() {
        // Uses 0x36, the same constant as spinWait, so makeDate followed by spinWait leaves
        // checksum as it was.
        checksum ^= 0x36;
        return new Date();
    }

    void stallBriefly() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    void holdIdle() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0xc with onCreate: a fresh instance goes 0 to 0xc on creation, and one yieldCpu call
     * brings it back to 0.
     */
    void yieldCpu() {
        checksum ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockFreeze() {
        checksum ^= 0x4;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPause() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift() {
        checksum ^= 0x57;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0x1d;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReverse() {
        checksum ^= 0x47;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        checksum ^= 0xd;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        checksum ^= 0x23;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        checksum ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // span it brackets includes superclass setup and layout inflation. If either call throws,
        // the end hook is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0xc;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_aaouej9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees the event first. The return value comes only from the superclass,
        // so the hook never changes whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook; the result is whatever super.onKeyDown returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all use the same order: begin hook, superclass call, end hook.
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
        // Unlike the other lifecycle callbacks, stop makes a single hook call before super.onStop
        // and has no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
