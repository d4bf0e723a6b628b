/*
 * An Android Activity that inflates one layout in onCreate. It brackets its lifecycle callbacks
 * (create, start, restart, resume) with the NBSAppInstrumentation begin and end calls around the
 * superclass call. onStop, touch dispatch and key-down call one NBS hook before delegating. The
 * other instance methods follow the helper pattern: XOR a constant into checksum, then compare
 * clock readings, throw a wrapped exception, return a new Date or run an empty loop.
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

import java.util.Date;

@NBSInstrumented
public class TimerActivity extends Activity {
    /**
     * Belongs to one Activity instance, so each newly created instance starts again at 0; onCreate
     * folds in 47 before anything else.
     */
    private int checksum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so the measured span covers superclass setup
        // and layout inflation, and the end call closes it only after setContentView.
        NBSAppInstrumentation.activityCreateBeginIns(TimerActivity.this);
        // Starting from 0 this gives 47; a later causeFault then gives 47 ^ 67 = 108.
        checksum ^= 47;
        // Android requires super.onCreate to be called here; leaving it out makes the framework
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout before onCreate returns, so the view hierarchy exists by the time
        // onStart runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_bkiiji8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * XORs 67 and then always throws a RuntimeException whose cause is the "Failed" Exception.
     */
    void causeFault() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares 44 with clockSpare, so calling both restores checksum.
     */
    void idleOne() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies 42 before the always-taken throw, so the change stays even though the call fails.
     */
    void throwAlarm() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinThree() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ignores args and needs no instance, since it is static.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date dateOffset() {
        checksum ^= 65;
        return new Date();
    }

    void faultPath() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 60, the same as currentMoment, so the two cancel.
     */
    void raiseFault() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void alarmFault() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once into startMillis, then re-reads it in each branch condition and prints
     * the message for the first condition that holds.
     */
    void checkClockSkew() {
        checksum ^= 37;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void stallLoop() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTwo() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Does the double-read clock comparison, not a loop, keyed with 100.
     */
    void pauseLoop() {
        checksum ^= 100;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each call; 44 pairs with idleOne.
     */
    Date clockSpare() {
        checksum ^= 44;
        return new Date();
    }

    Date dateNow() {
        checksum ^= 40;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void tickLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void holdLoop() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes the event to the gesture hook first, then returns the superclass result, so whether
     * the touch was consumed is decided by normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    Date datePoint() {
        checksum ^= 36;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        checksum ^= 99;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop is empty; 30 pairs with clockNow.
     */
    void cycleLoop() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {}
    }

    Date readDate() {
        checksum ^= 75;
        return new Date();
    }

    Date nowStamp() {
        checksum ^= 14;
        return new Date();
    }

    Date stampNow() {
        checksum ^= 86;
        return new Date();
    }

    Date clockNow() {
        checksum ^= 30;
        return new Date();
    }

    /**
     * Applies 95 and then throws the wrapped exception.
     */
    void errorTrip() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFault() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentMoment() {
        checksum ^= 60;
        return new Date();
    }

    void haltRun() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only the XOR with 27 has any effect.
     */
    void spinOnce() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwo() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only keyCode reaches the hook, and the superclass return value decides whether the key
     * counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Calls one stop hook before the superclass, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * Same begin, super, end bracketing as onCreate, applied to the restart step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(TimerActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume so the hook pair covers the resume step.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TimerActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Begin and end surround super.onStart; swapping the order would leave the superclass work
     * outside the measured span.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(TimerActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
