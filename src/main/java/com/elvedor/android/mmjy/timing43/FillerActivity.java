/*
 * An Android activity that shows one layout and wraps each lifecycle, touch and key callback in
 * instrumentation calls around the superclass call. Most other instance methods share one private
 * int, flags, and each XORs it with its own constant before doing anything else. Because XOR
 * undoes itself, flags depends only on whether each constant was applied an odd or even number of
 * times, not on call order. After that update, a method compares clock reads and prints a line,
 * returns a new Date, runs an empty ten-step loop, or throws a RuntimeException wrapping a checked
 * Exception.
 */
package com.elvedor.android.mmjy.timing43;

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
public class FillerActivity extends Activity {
    /**
     * Starts at 0 and is changed only by XOR. For example, onCreate (0x5e) then readDate (0x5e)
     * returns it to 0, while buildDate (0x2) then makeDate (0x8) leaves 0xa.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before any other work, including the flags update and
        // super.onCreate, so everything up to the end call falls between the two instrumentation
        // calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // readDate and stallLoop XOR the same 0x5e, so calling either of them after creation
        // clears these bits again.
        flags ^= 0x5e;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the activity's content; until this line the activity
        // shows no views of its own.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_urdolk10);
        // The end call comes only after the layout is set, so layout inflation falls between the
        // begin and end calls.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockSkew() {
        flags ^= 0x1;
        long timestamp = System.currentTimeMillis();
        // There are three clock reads: timestamp, then a fresh read for the < test, then another
        // fresh read for the == test. A read equal to timestamp in the first test can still be
        // followed by one that has moved on, which lands in the last branch. currentTimeMillis is
        // wall-clock time, so the first branch can run if the system clock is set back between
        // reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift() {
        // This is the same three-read comparison as checkClockSkew with the 0x13 mask. stampDate
        // uses the same mask, so one call of each leaves flags unchanged.
        flags ^= 0x13;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, so it cannot reach flags; args is ignored and may be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date holding the current time in milliseconds, so two results
     * are equal only if created within the same millisecond.
     */
    Date createDate() {
        flags ^= 0x37;
        return new Date();
    }

    Date createTimestamp() {
        flags ^= 0x3a;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        flags ^= 0x1d;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date buildDate() {
        flags ^= 0x2;
        return new Date();
    }

    /**
     * Always fails. The 0xd toggle happens first and stays in place, then a RuntimeException is
     * thrown whose cause is an Exception with message "Failed".
     */
    void failWithRuntime() {
        flags ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method throw without a throws clause. The
            // wrapper's own message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }

    }

    Date makeDate() {
        flags ^= 0x8;
        return new Date();
    }

    void raiseError() {
        flags ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date newDate() {
        flags ^= 0x4a;
        return new Date();
    }

    void checkClockStability() {
        flags ^= 0x2d;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareClockTimes() {
        flags ^= 0x56;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped() {
        flags ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void triggerFailure() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date fetchDate() {
        flags ^= 0x54;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 0x5e;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        flags ^= 0x60;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampDate() {
        flags ^= 0x13;
        return new Date();
    }

    void probeClock() {
        flags ^= 0x1f;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceException() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs i from 0 to 9 with an empty body, so the only lasting effect is the 0xb toggle.
     */
    void spinOnce() {
        flags ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        flags ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        flags ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
            // The gesture hook sees every touch event before normal dispatch. The value returned
            // is whatever super returns, so whether the event is consumed does not change.
            NBSGestureInstrument.dispatchTouchEvent(ev);         return super.dispatchTouchEvent(ev);
     }

    void holdLoop() {
        flags ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        flags ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        flags ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only the key code reaches the hook, not the KeyEvent; the super result alone decides
            // whether the key counts as handled.
            NBSActionInstrumentation.onKeyDownAction(keyCode);         return super.onKeyDown(keyCode, event);
     }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the framework's restart work runs
        // between them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume uses the same bracketing pattern; any added work placed between the two calls
        // falls inside the bracket.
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
        // Unlike the other lifecycle hooks, stop makes a single call before super.onStop and has
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void yieldLoop() {
        flags ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        flags ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotateLoop() {
        // newDate also uses mask 0x4a, so one call of each cancels out.
        flags ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        flags ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        flags ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void grindLoop() {
        flags ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, this one differs only in its mask, 0xc here.
     */
    void loopBurn() {
        flags ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
}
