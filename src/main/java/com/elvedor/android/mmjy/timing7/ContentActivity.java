/*
 * An Android Activity that shows one layout and wraps its lifecycle, touch and key callbacks in
 * calls to the NBS instrumentation hooks placed around the superclass call. Next to that it
 * carries the same kind of helper methods as the other classes here: each XORs a private int with
 * its own constant and then runs an empty loop, builds a Date, throws, or prints a clock
 * comparison. Only onCreate among the callbacks touches checksum, and nothing reads it. The
 * platform drives the callbacks; the helpers and static printHello methods are not called from the
 * code shown.
 */
package com.elvedor.android.mmjy.timing7;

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
 * The annotation marks the class for the NBS agent; the hook calls below are written out in each
 * override.
 */
@NBSInstrumented
public class ContentActivity extends Activity {
    /**
     * Starts at 0 for every new Activity instance, so a recreated Activity (for example after a
     * configuration change) begins again from 0. All constants are below 0x80, so the value stays
     * in 0..127. Equal constants cancel: currentDateA and reportClockStateD both use 0x59.
     */
    private int checksum;

    void spinLoopA() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" Exception; the XOR is applied
     * first, so it sticks even though the call fails.
     */
    void throwFailureA() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateA() {
        checksum ^= 0x59;
        return new Date();
    }

    /**
     * The stored read is compared with two later reads, so the chosen message depends on up to
     * three samples. If the clock goes back between the first two reads, the first message prints;
     * if it has not moved by the third, the second prints; otherwise the third prints.
     */
    void reportClockStateA() {
        checksum ^= 0x1c;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x1f, the same constant onCreate XORs in, so one onCreate plus one call here leaves
     * checksum at its starting value.
     */
    Date currentDateB() {
        checksum ^= 0x1f;
        return new Date();
    }

    void throwFailureB() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateB() {
        checksum ^= 0x29;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateC() {
        checksum ^= 0x23;
        return new Date();
    }

    void throwFailureC() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateC() {
        checksum ^= 0x49;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopD() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x4 with reportClockStateF; calling both cancels.
     */
    Date currentDateD() {
        checksum ^= 0x4;
        return new Date();
    }

    void throwFailureD() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateD() {
        checksum ^= 0x59;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopE() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateE() {
        checksum ^= 0x58;
        return new Date();
    }

    void throwFailureE() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateE() {
        checksum ^= 0x8;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateF() {
        checksum ^= 0x3e;
        return new Date();
    }

    void throwFailureF() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateF() {
        checksum ^= 0x4;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        checksum ^= 0x41;
        return new Date();
    }

    /**
     * Runs the XOR with 0x15 and then throws unconditionally, as throwFailureA does.
     */
    void throwFailureG() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStateG() {
        checksum ^= 0x9;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateH() {
        checksum ^= 0x4b;
        return new Date();
    }

    void reportClockStateH() {
        checksum ^= 0x1a;
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x64 is the largest constant in this class, still below 0x80.
     */
    Date currentDateI() {
        checksum ^= 0x64;
        return new Date();
    }

    /**
     * Static and stateless: it prints one line and never reads args.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x1f;
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this generated resource id; a missing or broken layout
        // makes this call throw, and then the end hook below never runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_gbyoyj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onRestart() {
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
