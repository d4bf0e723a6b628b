/*
 * Hosts one Android screen. Each lifecycle callback is bracketed by NBS instrumentation calls that
 * report creation, start, restart, resume and stop, and touch and key events are reported before
 * normal dispatch. onCreate inflates the screen's layout after the superclass call. The other
 * members are the same clock-sampling, exception-wrapping, Date-returning, greeting and empty-loop
 * helpers found in ClockProbe6 and ClockHelper2. They share only the checksum field through XOR
 * flips, and none is called from the lifecycle methods shown.
 */
package com.elvedor.android.mmjy.timing4;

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

@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every method; never read.
    private int checksum;

    /**
     * The begin and end calls bracket both the superclass call and the layout inflation.
     * setContentView comes after super.onCreate because the Activity must be initialised before
     * its content is set.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x4f;
        super.onCreate(bundle);
        // If the layout fails to inflate, the exception leaves onCreate before
        // activityCreateEndIns is reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_lhwluh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" Exception. It does so
     * after flipping checksum by 0x56.
     */
    void rethrowFailure() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a new Date taken at the moment of construction.
     */
    Date getCurrentDate() {
        checksum ^= 0x61;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x48;
        return new Date();
    }

    void rethrowChained() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * start is read once, and each comparison takes a new reading. With start 5000 and later reads
     * of 5000 and 5000, the second test matches and "Time stood still!" is printed.
     */
    void logClockDrift() {
        checksum ^= 0x05;
        long start = System.currentTimeMillis();
        // This branch runs only if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStall() {
        checksum ^= 0x64;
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
        checksum ^= 0x05;
        return new Date();
    }

    void propagateFailure() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like rethrowFailure, it never returns. Its constant 0x3f is the same as rethrowAsRuntime's,
     * so calling both leaves checksum as it was.
     */
    void raiseFailure() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDisplayDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x25;
        return new Date();
    }

    /**
     * Ignores its argument entirely, so null input is fine, and it changes no instance state.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void failWithCause() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock sample as logClockDrift, differing only in the 0x28 flip.
     */
    void logClockShift() {
        checksum ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        checksum ^= 0x35;
        return new Date();
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    void logClockGap() {
        checksum ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockLag() {
        checksum ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAsRuntime() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockJump() {
        checksum ^= 0x4c;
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
     * getInstantDate and getDisplayDate both use 0x2c, so a call to each cancels out in checksum.
     */
    Date getInstantDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date getRealDate() {
        checksum ^= 0x12;
        return new Date();
    }

    void logClockHold() {
        checksum ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeGreeting(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations. The only lasting change is the 0x1c flip.
     */
    void spinIdle() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        checksum ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports each event to NBSGestureInstrument, then returns super's result unchanged. Whether
     * the touch is consumed is decided only by the standard Activity handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void busyWait() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code i reaches the instrumentation. The KeyEvent goes only to super, whose
     * return value decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Begin is reported before super.onRestart and end after it, so the pair surrounds the
     * framework work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, around the resume step.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing again, around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, stop is reported by a single call placed before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelay() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. The 0x46 flip is the method's only effect.
     */
    void yieldLoop() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
