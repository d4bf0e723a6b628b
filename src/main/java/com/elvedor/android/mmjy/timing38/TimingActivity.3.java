/*
 * Shows one layout from onCreate and reports each lifecycle step, touch and key press to the NBS
 * instrumentation classes, calling a begin hook before the superclass method and an end hook after
 * it. The other instance methods share only the int mixState, each XOR-ing in its own constant, so
 * the field's value depends on which methods ran and how many times each, not on their order.
 * Alongside them sit clock comparisons that print one of three messages, methods returning a new
 * Date, methods that always throw a RuntimeException around a checked Exception, fixed ten-pass
 * loops, and static methods that print a greeting.
 */
package com.elvedor.android.mmjy.timing38;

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
 * Subclasses the platform Activity directly, so every lifecycle override below must reach its
 * super method, as each one does.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    // Toggled by every method below; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // span between them covers both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // For a new instance mixState starts at 0, so this XOR leaves 31; a later
        // checkClockForward (XOR 11) would give 20, and calling that again would restore 31.
        mixState ^= 31;
        // Must come before setContentView; Activity throws SuperNotCalledException if an onCreate
        // override never reaches super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_plfyfi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock once into start, then takes a fresh reading in each test: the backward
     * test reads first, and only if it fails does a further reading test for equality. With start
     * 1000, a first read of 1000 and a second of 1001, neither test holds and the forward message
     * prints. Since currentTimeMillis follows the system wall clock, a time change between reads
     * can make the backward branch fire, and the equal branch is taken whenever both reads land in
     * the same millisecond.
     */
    void checkClockForward() {
        mixState ^= 11;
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
     * Same three-way comparison as checkClockForward; each outcome only prints, so nothing in the
     * instance records which branch ran.
     */
    void checkClockBackward() {
        mixState ^= 32;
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
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and a caller sees an unchecked exception
     * whose getCause() is the Exception with message "Failed". The XOR runs before the throw, so
     * it sticks even though the method never returns normally.
     */
    void throwWrappedIssue() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date holding the current time to the millisecond, so a caller
     * that changes it with setTime affects no other caller.
     */
    Date currentDate() {
        mixState ^= 18;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        mixState ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        mixState ^= 3;
        Date d = new Date();
        return d;
    }

    void checkClockSkew() {
        mixState ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 61;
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
     * Same wrap-and-rethrow as throwWrappedIssue with a different constant; because an exception
     * always propagates, a caller must catch RuntimeException to carry on.
     */
    void throwWrappedError() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 76 is also used by sleepLoop, so running this check and then sleepLoop leaves
     * mixState where it began.
     */
    void checkClockDrift() {
        mixState ^= 76;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        mixState ^= 64;
        Date d = new Date();
        return d;
    }

    void checkClockRate() {
        mixState ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 75;
        Date d = new Date();
        return d;
    }

    void checkClockPhase() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        mixState ^= 44;
        Date d = new Date();
        return d;
    }

    void checkClockSync() {
        mixState ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNow() {
        mixState ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 94;
        Date d = new Date();
        return d;
    }

    Date takeTimestamp() {
        mixState ^= 39;
        Date d = new Date();
        return d;
    }

    void throwWrappedFault() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes of a counted loop; the XOR with 14 is the only state it changes.
     */
    void spinDelay() {
        mixState ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the gesture hook first, then returns super's result unchanged, so
        // touch routing to the views is decided by Activity alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLoop() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then defers to Activity so its default key handling still
        // applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, which the framework runs before onStart
        // when a stopped activity comes back.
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
        // onStop has a single hook, called before super.onStop, with no end counterpart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallLoop() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        mixState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other ten-pass loops it neither sleeps nor blocks, so it returns almost at once on
     * the calling thread.
     */
    void yieldLoop() {
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

}
