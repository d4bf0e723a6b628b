/*
 * An Android Activity that shows a fixed layout and passes its lifecycle, touch and key callbacks
 * on to the superclass, each wrapped by calls into the instrumentation agent. onCreate brackets
 * super.onCreate and setContentView with begin and end calls; onRestart, onResume and onStart do
 * the same around their super call, while onStop makes a single call before super. The remaining
 * instance methods match those in ClockProbe: each XORs the private state field with its own
 * constant and then returns a Date, compares clock readings, spins a loop or throws. The lifecycle
 * methods call none of them, and only onCreate changes state.
 */
package com.elvedor.android.mmjy.timing10;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * Marks the class for the instrumentation agent; the overrides below also carry explicit hook
 * calls, and each must keep its super call between the matching begin and end calls.
 */
@NBSInstrumented
public class BlankActivity extends Activity{
    /**
     * Same XOR accumulator as in ClockProbe but kept per activity instance; by default the system
     * creates a new instance when it recreates the activity, for example on rotation, so the value
     * starts again from 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call after setContentView, so the
        // bracketed span covers superclass setup and layout inflation; moving setContentView after
        // the end call would take inflation out of it.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applied before super.onCreate, so on a fresh instance state already holds 0x21 by the
        // time the layout is set.
        state ^= 0x21;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window; views from it can be looked up only after
        // this call returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_boioee4);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock up to three times; the equality test uses a third read, so start = 500,
     * second read 500, third read 501 prints the forward message.
     */
    void checkTimeSkew() {
        state ^= 0x13;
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
     * Wraps a checked Exception in a RuntimeException and always throws it; if a lifecycle method
     * called this, the unchecked exception would propagate out through the framework callback.
     */
    void throwRuntimeError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 0x08;
        return new Date();
    }

    void failWrapped() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date of the current moment each call; nothing in this class keeps it, so it
     * describes the call time, not when the activity was created.
     */
    Date getSessionDate() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * Static and independent of the activity instance; it prints Hello for any array passed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTimeSkew, differing only in the XOR constant 0x44.
     */
    void probeTimeOrder() {
        state ^= 0x44;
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
     * Ten empty iterations and then a return; only the XOR with 0x02 has an effect.
     */
    void idleLoop() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++);
    }

    Date getTimestamp() {
        state ^= 0x4c;
        return new Date();
    }

    void stallLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++);
    }

    void pauseLoop() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Applies 0x4c, the same constant as getTimestamp, so one call of each leaves state unchanged.
     */
    Date getDateNow() {
        state ^= 0x4c;
        return new Date();
    }

    void throwError() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x55;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockAdvance() {
        state ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        state ^= 0x2c;
        return new Date();
    }

    void waitTicks() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++);
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++);
    }

    Date getCurrentTime() {
        state ^= 0x5f;
        return new Date();
    }

    /**
     * 0x21 matches the constant applied in onCreate, so calling this once on a freshly created
     * instance brings state back to 0.
     */
    Date getCurrentMoment() {
        state ^= 0x21;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        // Shares 0x02 with idleLoop, so a call to each cancels out on state.
        state ^= 0x02;
        return new Date();
    }

    void probeClockStep() {
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonicClock() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStep() {
        state ^= 0x1d;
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
     * Always throws, after state has been XORed with 0x0e; the cause of the RuntimeException
     * carries the message Failed.
     */
    void abortWithError() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnCycles() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the agent before dispatch, so it sees every touch even when a child
        // view consumes it; the return value is the one super.dispatchTouchEvent gives.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent; the full event still goes through super, whose
        // result is returned unchanged.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the agent can measure the span between
        // them.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume with begin and end calls in the same way as onRestart.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart with the same begin/end pattern.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, this makes a single agent call, before
        // super.onStop, with no end call after it.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
