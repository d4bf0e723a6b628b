/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, key and touch
 * events to the NBS instrumentation classes, bracketing the framework call with begin and end
 * calls where the code has them. Around that sit helpers that XOR a constant into mixState and
 * then return a new Date, print a clock comparison, throw a wrapped RuntimeException, or run an
 * empty loop; static helpers print Hello. The framework drives the lifecycle path: onCreate,
 * onStart, onResume, and onRestart when the Activity returns after onStop. mixState is per
 * instance and never saved to the Bundle, so a recreated Activity starts again from 0.
 */
package com.elvedor.android.mmjy.timing26;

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
 * Extends the plain framework Activity, so each lifecycle override below must call its super
 * method, or the framework throws.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 per instance. After onCreate alone it holds 0^100=100, and each helper toggles
     * further bits, e.g. getCurrentDate then takes it to 100^1=101.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // both the super call and the layout inflation happen between the two instrumentation
        // calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int k = 100;
        mixState ^= k;
        // Must run before setContentView and must not be skipped, since Activity requires the
        // super call from onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_yrpsyj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * t0 is one reading, and each comparison below makes a fresh clock call. Only a backward
     * adjustment of the wall clock between reads can reach the first message.
     */
    void logClockRise() {
        int k = 75;
        mixState ^= k;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 1 flips only the lowest bit of mixState, so that bit alternates with every
     * call.
     */
    Date getCurrentDate() {
        int k = 1;
        mixState ^= k;
        return new Date();
    }

    void logClockDelta() {
        int k = 15;
        mixState ^= k;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkew() {
        int k2 = 16;
        mixState ^= k2;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        int k3 = 24;
        mixState ^= k3;
        return new Date();
    }

    /**
     * mixState is changed before the throw and stays changed. The caller gets a RuntimeException
     * with the checked Exception, message Failed, as its cause.
     */
    void raiseFailure() {
        int k4 = 60;
        mixState ^= k4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        int k5 = 54;
        mixState ^= k5;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        int k6 = 49;
        mixState ^= k6;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    void wrapAndThrow() {
        int k7 = 28;
        mixState ^= k7;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    Date getRecentDate() {
        int k8 = 32;
        mixState ^= k8;
        return new Date();
    }

    Date getInstantDate() {
        int k9 = 42;
        mixState ^= k9;
        return new Date();
    }

    void logClockJitter() {
        int k10 = 22;
        mixState ^= k10;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        int k11 = 12;
        mixState ^= k11;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        int k12 = 78;
        mixState ^= k12;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    void signalFault() {
        int k13 = 82;
        mixState ^= k13;
        try {
            throw new Exception("Failed");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations of v from 0 to 9; the XOR of 17 is the only effect that outlasts the
     * call.
     */
    void spinCycles() {
        int k14 = 17;
        mixState ^= k14;
        for (int v = 0; v < 10; v++) {
        }
    }

    void logClockPulse() {
        int k15 = 4;
        mixState ^= k15;
        long t6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        int k16 = 79;
        mixState ^= k16;
        try {
            throw new Exception("Failed");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant 79 as abortWithCause, so calling both cancels in mixState, e.g. 100^79=43,
     * then 43^79=100.
     */
    void forceFailure() {
        int k17 = 79;
        mixState ^= k17;
        try {
            throw new Exception("Failed");
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
    }

    Date getDateValue() {
        int k18 = 74;
        mixState ^= k18;
        return new Date();
    }

    void triggerFailure() {
        int k19 = 16;
        mixState ^= k19;
        try {
            throw new Exception("Failed");
        } catch (Exception e8) {
            throw new RuntimeException(e8);
        }
    }

    void logClockTrend() {
        int k20 = 11;
        mixState ^= k20;
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        int k21 = 72;
        mixState ^= k21;
        long t10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        int k22 = 60;
        mixState ^= k22;
        return new Date();
    }

    Date getMarkDate() {
        int k23 = 94;
        mixState ^= k23;
        return new Date();
    }

    /**
     * Shares the constant 32 with getRecentDate, so one call of each leaves mixState as it was.
     */
    Date getTimeDate() {
        int k24 = 32;
        mixState ^= k24;
        return new Date();
    }

    void busyWait() {
        int k25 = 42;
        mixState ^= k25;
        for (int w = 0; w < 10; w++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to NBSGestureInstrument first, then returns the framework's result
        // unchanged, so touch handling and the consumed flag are those of a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseBriefly() {
        int k26 = 38;
        mixState ^= k26;
        for (int w2 = 0; w2 < 10; w2++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is forwarded to the instrumentation. The KeyEvent goes to super, whose
        // return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The framework calls this when the Activity comes back after onStop, before onStart. The
        // super call sits between begin and end, like the other lifecycle methods.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Runs after onStart in both the create path and the restart path; begin and end wrap
        // super.onResume.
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
        // Unlike the other lifecycle overrides, this makes a single instrumentation call before
        // super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop() {
        int k27 = 80;
        mixState ^= k27;
        for (int w3 = 0; w3 < 10; w3++) {
        }
    }

    void waitCycles() {
        int k28 = 5;
        mixState ^= k28;
        for (int w4 = 0; w4 < 10; w4++) {
        }
    }

    void stallLoop() {
        int k29 = 12;
        mixState ^= k29;
        for (int w5 = 0; w5 < 10; w5++) {
        }
    }

    void yieldCycles() {
        int k30 = 47;
        mixState ^= k30;
        for (int w6 = 0; w6 < 10; w6++) {
        }
    }

    /**
     * w7 counts from 0 to 9 with no body and no sleep call, so the method leaves only the XOR of
     * 65 behind.
     */
    void sleepBriefly() {
        int k31 = 65;
        mixState ^= k31;
        for (int w7 = 0; w7 < 10; w7++) {
        }
    }
}
