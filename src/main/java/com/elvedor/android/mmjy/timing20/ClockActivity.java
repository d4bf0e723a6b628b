/*
 * Shows one screen whose layout is set in onCreate, and whose lifecycle, key and touch callbacks
 * each report to the NBS instrumentation classes before or around passing on to the Activity
 * superclass. Start, restart, resume and create place the super call between a begin report and an
 * end report, while stop reports once, before its super call. The other members follow the same
 * pattern as TimeUtil: each XORs a fixed constant into a private int and then returns a Date,
 * prints a clock comparison, runs an empty loop, or throws. onCreate flips that int too, so its
 * value reflects how often each member has run.
 */
package com.elvedor.android.mmjy.timing20;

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
 * Class-level NBS annotation; the overridden callbacks below hold the explicit NBS calls.
 */
@NBSInstrumented
public class ClockActivity extends Activity {
    /**
     * Defaults to 0 and is changed only by XOR; the first onCreate gives 0 ^ 0x3a = 0x3a. Pairs
     * with equal constants cancel: throwDelta and throwGamma (0xa), checkClockJump and throwZeta
     * (0x34), checkClockDrift and throwTheta (0x16), pauseSeven and throwMu (0x48).
     */
    private int state;
    @Override
    public void onStart() {
        // The begin report comes before super.onStart and the end report after it, so the two
        // reports bracket the superclass work; moving either one changes what lies between them.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    void throwIota() {
        // state changes by 0x22 before the throw, so a caller that catches the failure still sees
        // the field altered.
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before delegation; the superclass result, which tells Android
        // whether the key was handled, is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void throwEta() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getEvening() {
        // Returns a fresh Date for the moment of the call; no time-of-day shift is applied.
        state ^= 0x4e;
        Date now = new Date();
        return now;
    }

    public static void sayWelcome(String[] name) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x50;
        // Trace: previousMillis 9000, first new read 9001 is not less, second read 9001 equals
        // neither, so the forward message prints; with reads of 9000 and 9000 the still message
        // would print instead.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] name) {
        System.out.println("Hello");
    }

    void throwEpsilon() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void pauseTwo() {
        state ^= 0x20;
        // The loop body is empty, so apart from the XOR the call leaves no trace.
        for (int idx = 0; idx < 10; idx++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaches the gesture instrumentation first, including events no view
        // later consumes; the superclass result, which tells Android whether the event was
        // consumed, is returned as is.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseTen() {
        state ^= 6;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void checkClockJump() {
        state ^= 0x34;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseFour() {
        state ^= 0x49;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void pauseSeven() {
        state ^= 0x48;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void throwAlpha() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getMorning() {
        state ^= 0x40;
        Date now = new Date();
        return now;
    }

    /**
     * throwDelta and throwGamma both use 0xa, so one call of each returns state to its earlier
     * value even though both throw.
     */
    void throwDelta() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwGamma() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwZeta() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onRestart() {
        // Same bracketing as onStart: begin before super.onRestart, end after it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing around super.onResume; the end report runs only if the superclass call
        // returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    Date getSunset() {
        state ^= 0x1a;
        Date now = new Date();
        return now;
    }

    void pauseOne() {
        state ^= 0x44;
        for (int idx = 0; idx < 10; idx++) { }
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, the single report comes before super.onStop and
        // there is no end report.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseEight() {
        state ^= 0x64;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void pauseSix() {
        state ^= 0x2c;
        for (int idx = 0; idx < 10; idx++) { }
    }

    Date getMidday() {
        state ^= 0x45;
        Date now = new Date();
        return now;
    }

    void checkClockDrift() {
        state ^= 0x16;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseFive() {
        state ^= 0x4a;
        for (int idx = 0; idx < 10; idx++) { }
    }

    public static void sayAhoy(String[] name) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // state is flipped before super.onCreate, so it changes even if the superclass call
        // throws.
        state ^= 0x3a;
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has run, and the end report follows it, so
        // layout inflation falls inside the bracketed span; the resource name is used as it
        // stands.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_xegvqk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwKappa() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayBye(String[] name) {
        System.out.println("Hello");
    }

    Date getSunrise() {
        state ^= 0x4c;
        Date now = new Date();
        return now;
    }

    void checkClockFlow() {
        state ^= 0x46;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x3b;
        long previousMillis = System.currentTimeMillis();
        // Each branch test reads the clock again, so the printed message compares previousMillis
        // with two different later readings.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLambda() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void pauseNine() {
        state ^= 0x23;
        for (int idx = 0; idx < 10; idx++) { }
    }

    Date getMidnight() {
        // Uses 0x21, where TimeUtil's method of the same name uses 0x50; each class keeps its own
        // int, so the two never interact.
        state ^= 0x21;
        Date now = new Date();
        return now;
    }

    void pauseThree() {
        state ^= 0x56;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void throwTheta() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockLag() {
        state ^= 0x5e;
        // Trace: previousMillis 7000, first read 6999 (clock set back) is less, so the travelling
        // message prints and the equality test never runs.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMuTwo() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwMu() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getAfternoon() {
        state ^= 0x2e;
        Date now = new Date();
        return now;
    }

    Date getTwilight() {
        // Last member; 0x42 flips bits 1 and 6, e.g. 0 ^ 0x42 = 0x42.
        state ^= 0x42;
        Date now = new Date();
        return now;
    }
}
