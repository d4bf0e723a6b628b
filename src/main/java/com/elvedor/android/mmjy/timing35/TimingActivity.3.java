/*
 * Hosts one screen whose layout is set in onCreate, with each lifecycle, touch and key callback
 * wrapped in NBS instrumentation calls around the framework's own handling. The remaining instance
 * methods share one int, mutationSeed, which each call XORs with its own constant before doing its
 * other work. That work is one of four kinds: building a Date, spinning an empty loop, printing
 * one of three messages about two clock reads, or always throwing a RuntimeException. The static
 * hello methods touch no instance state, and no method here calls another method of this class.
 */
package com.elvedor.android.mmjy.timing35;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 and is changed only by XOR with constants, so its value depends on which methods
     * ran and how often each ran, but not on their order. Since XOR undoes itself, calling the
     * same method twice restores the previous value. For example, 0 ^ 0x60 in onCreate gives 0x60,
     * and a later breakCall gives 0x60 ^ 0x3a = 0x5a. Nothing guards it across threads, and it is
     * never read.
     */
    private int mutationSeed;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // This XOR happens before super.onCreate, so the seed changes even if the rest of onCreate
        // fails.
        mutationSeed ^= 0x60;
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate returns, which is the usual order for an Activity
        // subclass.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_rcbdxd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The checked Exception is wrapped at once, so the method needs no throws clause. Callers
     * always get a RuntimeException whose getCause() is an Exception with the message "Failed".
     * The XOR above runs first, so the seed change stays even though the method never returns
     * normally.
     */
    void breakCall() {
        mutationSeed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and the counter is local, so the XOR is the only lasting effect of
     * this method and of the other loop methods below.
     */
    void cycleWait() {
        mutationSeed ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    void delayLoop() {
        mutationSeed ^= 0x2;
        for (int i = 0; i < 10; i++);
    }

    /**
     * The args array is never read, so a null or empty array makes no difference, and the same
     * holds for the other static hello methods. Each one only writes "Hello" to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void crashStep() {
        mutationSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method XORs with the same 0x44 as crashStep and pickDate. Any two of these three calls
     * together therefore leave mutationSeed as it was before them.
     */
    void abortCall() {
        mutationSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStart() {
        // The start and restart hooks follow the same begin, super call, end pattern as onCreate,
        // so each span brackets only the framework call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Each Date method returns a new Date set to the current wall-clock time at the call, after
     * first applying its own XOR to the seed.
     */
    java.util.Date decoyDate() {
        mutationSeed ^= 0x8;
        return new java.util.Date();
    }

    java.util.Date nowDate() {
        mutationSeed ^= 0x50;
        return new java.util.Date();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // onStop has a single hook, called before super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void idleWait() {
        mutationSeed ^= 0x18;
        for (int i = 0; i < 10; i++);
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mutationSeed ^= 0x17;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture hook sees every touch event before normal dispatch. The method returns
        // whatever super returns, so whether the event counts as consumed does not change.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the action hook. The event itself goes unchanged to
        // super, whose result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void stallCycles() {
        mutationSeed ^= 0x57;
        for (int i = 0; i < 10; i++);
    }

    void waitCycles() {
        mutationSeed ^= 0x20;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle() {
        mutationSeed ^= 0x64;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Reads the clock three times and prints one message based on the second and third reads
     * compared with the first. The clock is millisecond wall time, so it can move backward if the
     * system clock is changed. For example, with start = 1000: a second read of 999 prints the
     * time-travel line. If the second read is 1000 and the third is also 1000, "Time stood still!"
     * prints. If the third read is 1001, the last message prints instead. The other check methods
     * work the same way and differ only in their XOR constant.
     */
    void checkTimeDrift() {
        mutationSeed ^= 0x2d;
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again rather than reusing one reading. The
        // else-if therefore tests a later read than the if did, and reads within the same
        // millisecond often make the "stood still" branch win.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date stampDate() {
        mutationSeed ^= 0x22;
        return new java.util.Date();
    }

    void checkTimeFlow() {
        mutationSeed ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        mutationSeed ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date freshDate() {
        mutationSeed ^= 0x63;
        return new java.util.Date();
    }

    void triggerFault() {
        mutationSeed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date pickDate() {
        mutationSeed ^= 0x44;
        return new java.util.Date();
    }

    void checkClockStall() {
        mutationSeed ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        mutationSeed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mutationSeed ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mutationSeed ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        mutationSeed ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTravel() {
        mutationSeed ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date createDate() {
        mutationSeed ^= 0x3;
        return new java.util.Date();
    }

    void raiseError() {
        mutationSeed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeShift() {
        mutationSeed ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mutationSeed ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        mutationSeed ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mutationSeed ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJitter() {
        mutationSeed ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        mutationSeed ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other Date methods, this returns a new object on every call, so callers may change
     * the returned Date without affecting later calls.
     */
    java.util.Date viewDate() {
        mutationSeed ^= 0xa;
        return new java.util.Date();
    }

}
