/*
 * Shows one screen with its own layout and routes every lifecycle callback, touch and key press
 * through the NBS instrumentation classes around the normal Activity work. In onCreate, onRestart,
 * onStart and onResume, a begin hook runs before super and an end hook after it; onStop reports
 * once before super. Most helpers here print how the wall clock moved between successive reads,
 * and the others return a Date, always throw, or loop with an empty body. Every instance helper
 * first XORs scrambleState with its own constant, so the field's value depends on which helpers
 * ran and how many times.
 */
package com.elvedor.android.mmjy.timing44;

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
 * Marks the class for the instrumentation library whose hooks the lifecycle and input overrides
 * below call.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    // Toggled by every method; never read.
    private int scrambleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first, and activityCreateEndIns last, so that super.onCreate and the layout
        // inflation both fall inside the measured span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // From the initial 0, the field holds 0x26 once creation finishes and before any helper
        // runs.
        scrambleState ^= 0x26;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate; only after this call can views from this layout be found.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_zwzpye4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock up to three times: once for the baseline and once more for each branch test
     * it reaches.
     */
    void checkClockSkew() {
        scrambleState ^= 0x17;
        long before = System.currentTimeMillis();
        // True only if system time is set back between the two reads; while the clock runs
        // steadily this branch is never taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkTimeDirection, checkClock and checkClockSkewAgain all apply 0x7, so any two of these
     * calls cancel: 0x26 ^ 0x7 ^ 0x7 = 0x26.
     */
    void checkTimeDirection() {
        scrambleState ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        scrambleState ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped at once, so no throws clause is needed and
     * the caller gets a RuntimeException whose cause has the message "Failed".
     */
    void failNow() {
        scrambleState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same comparison as checkClockSkew; only the constant 0x46 differs, and the printed
     * line is the sole result.
     */
    void checkClockDrift() {
        scrambleState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewAgain() {
        scrambleState ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the current time in milliseconds, so changing the returned
     * object affects no later call.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x19;
        return new Date();
    }

    /**
     * Worked case: before = 3000, then a read of 3000 fails the first test and another of 3000
     * passes the second, printing the stood-still line.
     */
    void compareClock() {
        scrambleState ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        scrambleState ^= 0x5c;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Millisecond resolution means back-to-back reads often match, so the stood-still message is
     * common; any later reading prints the forward line.
     */
    void measureTick() {
        scrambleState ^= 0x4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        scrambleState ^= 0x42;
        return new Date();
    }

    void failFast() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Throws a wrapped exception exactly as failFast does; there is no path on which it returns
     * normally.
     */
    void failSoftly() {
        scrambleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of the three-read clock check, applying 0x16 before the first read.
     */
    void checkWallClock() {
        scrambleState ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        scrambleState ^= 0x4;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle is applied before the throw and stays in effect after the exception leaves the
     * method.
     */
    void explode() {
        scrambleState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        scrambleState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void crashOnPurpose() {
        scrambleState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        scrambleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns nothing about elapsed time; the only outcome is one of the three printed lines.
     */
    void checkElapsed() {
        scrambleState ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 0x49 and then throws the same wrapped RuntimeException as the other failure
     * helpers.
     */
    void throwNow() {
        scrambleState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareStamps() {
        scrambleState ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        scrambleState ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Worked case: before = 4000 and later reads of 4001 and 4001 print the forward line; a first
     * read of 3999 would mean the clock was set back and prints the travelling line.
     */
    void checkOrder() {
        scrambleState ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakOnPurpose() {
        scrambleState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The last of the clock checks; like the others it needs no earlier call.
     */
    void checkTicks() {
        scrambleState ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch first, then returns the superclass result, so whether the event is
        // consumed is left entirely to normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void hold() {
        scrambleState ^= 0x44;
        // Ten iterations with an empty body that change nothing, so only the toggle by 0x44
        // remains.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        scrambleState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        scrambleState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook receives only the key code; super still gets the full KeyEvent, so default key
        // handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, start and resume run in that order when the activity returns from being
        // stopped, and each is bracketed by its own begin and end pair around super.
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
        // A single report before super.onStop, with no end hook to pair with it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void burnCycles() {
        scrambleState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        // Ten empty iterations; only the toggle by 0x21 can be observed.
        scrambleState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCpu() {
        scrambleState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        // Toggles with 0x5a and then runs an empty loop; calling it twice leaves the field as it
        // was.
        scrambleState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
