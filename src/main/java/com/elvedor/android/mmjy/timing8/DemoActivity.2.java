/*
 * Runs an Activity screen whose lifecycle callbacks and input events are reported to an
 * instrumentation agent, next to the same kind of XOR-toggling helpers as the helper classes.
 * onCreate, onStart, onRestart and onResume each call a begin hook, then the superclass method,
 * then an end hook, so the measured span wraps the framework work. onStop reports once before
 * delegating. Touch and key events are reported and then handed to the superclass, whose result is
 * returned unchanged. The lifecycle code touches state only through onCreate's own toggle.
 */
package com.elvedor.android.mmjy.timing8;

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
 * The annotation comes from the same instrumentation package as the hook classes called in the
 * lifecycle methods below.
 */
@NBSInstrumented
public class DemoActivity extends Activity {

    /**
     * Each new Activity object starts with this at 0, and only XOR changes it. onCreate toggles it
     * by 0x12, so a freshly created instance holds 0x12 before any helper runs.
     */
    private int state;

    void pauseBriefly() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void throwWrapped() {
        // The XOR happens before the throw. The checked Exception is caught and rethrown wrapped,
        // so every call ends in a RuntimeException whose cause says Failed.
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison takes a fresh clock reading, not the one stored in now. The stood-still
     * branch is only reached when the second reading is not earlier than now, and it is then
     * tested against a third reading.
     */
    void checkClockOffset() {
        state ^= 0x26;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x2d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x55;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Uses 0x50 like pauseBriefly, so one call of each restores state, since 0x50 ^ 0x50 is 0.
     */
    void tickTen() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateTime() {
        state ^= 0x51;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x23;
        return new Date();
    }

    void loopTenTimes() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentInstant() {
        state ^= 0x2f;
        return new Date();
    }

    void spinTen() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void countToTen() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleSpin() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockPhase() {
        state ^= 0x1d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current moment. Its 0x35 toggle is unique within this class, so
     * only another call to this method can undo it.
     */
    Date currentDate() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Static and separate from the Activity instance, so it can run without the screen existing.
     * args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other Date helpers apart from its constant 0x2c. Each call yields a separate
     * Date object.
     */
    Date nowDate() {
        state ^= 0x2c;
        return new Date();
    }

    Date currentDay() {
        state ^= 0x4a;
        return new Date();
    }

    Date currentWeek() {
        state ^= 0x1d;
        return new Date();
    }

    void waitTen() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentMoment() {
        state ^= 0x1a;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 0x1;
        return new Date();
    }

    void abortWithError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        state ^= 0x11;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x16;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * 0x55 matches checkClockSkew, so running both once leaves state as it was.
     */
    void repeatTen() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first, so the reported span covers the toggle, the superclass
        // onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x12;
        // Activity subclasses must call super.onCreate. savedInstanceState is null on a first
        // launch and holds the saved bundle when the Activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as this screen's content. No views are looked up or
        // wired here.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_vwwzxn13);

        // Reached only if everything above returned normally. An exception from setContentView
        // skips the end hook.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before the framework dispatches it, so the report happens even when no
        // view consumes the touch. The superclass boolean tells the framework whether the touch
        // was handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public  boolean  onKeyDown(int keyCode,  KeyEvent event){
        // Only the key code reaches the agent. The full event goes to the superclass, whose return
        // decides whether the key counts as handled, so default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,  event);
    }

    @Override
    public void onStart() {

        // Same begin, super, end order as onCreate, so the span measures the framework's start
        // work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {

        // Follows the same pattern. The framework calls onRestart before onStart when a stopped
        // Activity comes back, so both spans get reported in that case.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {

        // Begin and end hooks wrap super.onResume, which marks the point the screen becomes
        // interactive.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {

        // Unlike the other callbacks, there is a single report call, made before super.onStop, and
        // no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
