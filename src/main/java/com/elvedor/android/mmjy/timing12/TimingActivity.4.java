/*
 * Shows one layout and wraps its lifecycle, touch and key callbacks in NBS instrumentation calls.
 * It also carries the same kinds of probe methods as TimeProbe5, each with its own XOR constant on
 * a private stateMask: clock comparisons, Date creation, wrapped throws, empty loops and static
 * Hello printers. The platform drives onCreate, onStart, onResume, onRestart and onStop, and most
 * overrides bracket the super call with begin and end calls so the measured span covers the
 * framework work. Touch and key events are reported first and then passed to the base class
 * unchanged, so event handling stays as the platform defines it.
 */
package com.elvedor.android.mmjy.timing12;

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
    /**
     * Separate from TimeProbe5's field of the same name; each new activity instance starts at 0,
     * and onCreate XORs in 0x30, so the value is 0x30 right after creation.
     */
    private int stateMask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // inflating the layout falls inside the measured span; moving setContentView below the end
        // call would leave it out.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateMask ^= 0x30;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists; the layout must exist in the app
        // resources under this generated id, or inflation fails at startup.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_kkmjql11);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Like every throw method in this class, always ends in a RuntimeException whose cause is the
     * caught Exception; the XOR with 0x11 runs first, so stateMask has changed even when the
     * caller catches it.
     */
    void throwCaught() {
        stateMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so callable without an Activity instance, and ignores args; greetWorld,
     * printGreeting, sayHey, greetCrowd, wave, salute and hail behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each test calls the clock again. If the first read is 1000 and both later reads are also
     * 1000, the < test is false and the == test is true, so the stood-still message prints. A
     * second read of 1001 fails the < test, and if the third is 1001 too, the else branch prints
     * the moving-forward message.
     */
    void checkTimeWarp() {
        stateMask ^= 0x4a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwChained() {
        stateMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        stateMask ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeSpan() {
        stateMask ^= 0x15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the current time on every call; no create method caches its Date, so
     * a caller that changes the returned object does not affect later results.
     */
    Date createDate() {
        stateMask ^= 0x56;
        return new Date();
    }
    Date createEpoch() {
        stateMask ^= 0x57;
        return new Date();
    }
    void throwWrapped() {
        stateMask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }
    Date createTicket() {
        stateMask ^= 4;
        return new Date();
    }
    void throwQuiet() {
        stateMask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        stateMask ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createSnapshot() {
        stateMask ^= 0x4e;
        return new Date();
    }
    public static void wave(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeJump() {
        stateMask ^= 7;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeStall() {
        stateMask ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createMoment() {
        stateMask ^= 0x21;
        return new Date();
    }
    Date createInstant() {
        stateMask ^= 0x2a;
        return new Date();
    }
    void checkTimeSkew() {
        stateMask ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeShift() {
        stateMask ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createPoint() {
        stateMask ^= 0x54;
        return new Date();
    }
    Date createStamp() {
        stateMask ^= 0x30;
        return new Date();
    }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeReverse() {
        stateMask ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createMark() {
        stateMask ^= 0x33;
        return new Date();
    }
    /**
     * Reports every touch event before any view receives it, then returns the base class result,
     * so whether the event counts as consumed is decided only by the platform's normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    void spinStall() {
        stateMask ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Shares 0x24 with throwChained, so one call of each leaves stateMask where it started.
     */
    void spinRest() {
        stateMask ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBurn() {
        stateMask ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTick() {
        stateMask ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Only the key code is reported, not the event itself; the super call then applies the default
     * key handling and its result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs only when a stopped activity comes back, just before onStart; the begin and end calls
     * bracket super.onRestart so the span measures the base class restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * Same bracketing pattern as onRestart: the begin call must precede super.onResume and the end
     * call follow it, or the measured span would miss the platform's resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * Brackets super.onStart the same way; it runs after onCreate on first launch and after
     * onRestart on return.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Uses a single stop call before super.onStop rather than a begin and end pair, so the report
     * marks when stopping starts, not when the base class finishes.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void spinPause() {
        stateMask ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelay() {
        stateMask ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Uses 0x62, as spinDelay and checkTimeFlow do, so calling spinDelay and then spinIdle leaves
     * stateMask as it was.
     */
    void spinIdle() {
        stateMask ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }
    void spinHold() {
        stateMask ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        stateMask ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x60 flips bits 5 and 6 together; the empty ten-step loop adds no other effect.
     */
    void spinLoop() {
        stateMask ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }
}
