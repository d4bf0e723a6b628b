/*
 * Hosts a single screen that inflates one layout and forwards every lifecycle, touch and key
 * callback to the NBS instrumentation classes before or around the framework's own handling. The
 * begin/end instrumentation pairs bracket the super calls, so whatever they time includes the
 * framework work and, in onCreate, the layout inflation. Every other instance method follows one
 * of four shapes: toggle the shared checksum, then return a fresh Date, print a clock comparison,
 * run an empty ten-step loop, or throw a wrapped exception. The static print methods need no
 * instance and never touch checksum. The only state shared between methods is checksum, which each
 * method flips with its own constant key.
 */
package com.elvedor.android.mmjy.timing37;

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
public class StubActivity extends Activity {

    /**
     * Per-instance int that methods change only by XOR with a fixed key. Because x ^ k ^ k == x,
     * calling two methods that use the same key restores the previous value. For example, starting
     * from 0, raiseFailure (0x5f) and then throwRuntime (0x5f) leave it at 0 again, even though
     * both calls throw.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the instrumented create phase; activityCreateEndIns below closes it, so the two
        // calls must stay paired and in this order.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate, so the toggle happens even if the framework call or layout
        // inflation later fails.
        checksum ^= 0x1b;
        super.onCreate(savedInstanceState);
        // Sits between the begin and end calls, so layout inflation counts as part of the measured
        // create phase.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_mwclmg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught and rethrown inside a
     * RuntimeException, so the method needs no throws clause. The caller sees a RuntimeException
     * whose cause carries the message "Failed".
     */
    void raiseFailure() {
        // The toggle comes before the throw, so checksum changes on every call even though the
        // method never returns normally.
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Prints "Hello" and a line separator to standard output; being static, it needs no Activity
     * instance and cannot change checksum.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void forceCrash() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Reads the wall clock once into timestamp and then again inside each condition, so every
     * branch compares against a separate, later reading.
     */
    void checkClockTime() {
        checksum ^= 0x02;
        long timestamp = System.currentTimeMillis();
        // The first branch can fire only if the system clock is set back between reads. The
        // equality branch is common when both reads fall in the same millisecond, and the third
        // branch runs only after the else-if has read the clock a third time.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 0x35;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnPurpose() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time, so callers that mutate the returned
     * object do not affect one another.
     */
    Date getPublishDate() {
        checksum ^= 0x04;
        Date dateRef = new Date();
        return dateRef;
    }

    Date getStartDate() {
        checksum ^= 0x05;
        Date dateRef = new Date();
        return dateRef;
    }

    Date getTrackDate() {
        // Uses key 0x5a, the same as checkTimeMonotonic, so one call to each leaves checksum where
        // it started.
        checksum ^= 0x5a;
        Date dateRef = new Date();
        return dateRef;
    }

    Date getCreatedDate() {
        checksum ^= 0x22;
        Date dateRef = new Date();
        return dateRef;
    }

    void checkTimeDelta() {
        checksum ^= 0x30;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedDate() {
        checksum ^= 0x4c;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        // Shares key 0x1f with throwBoom; calling both cancels their toggles.
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwCrash() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x12;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        checksum ^= 0x60;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        checksum ^= 0x42;
        Date dateRef = new Date();
        return dateRef;
    }

    void failOnDemand() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void checkTimeMonotonic() {
        checksum ^= 0x5a;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStable() {
        checksum ^= 0x47;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegal() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    void throwBoom() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    Date getDueDate() {
        checksum ^= 0x2b;
        Date dateRef = new Date();
        return dateRef;
    }

    void checkTimeReverse() {
        checksum ^= 0x14;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        checksum ^= 0x0b;
        Date dateRef = new Date();
        return dateRef;
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture instrumentation first, then returns the framework's
        // result unchanged, so touch dispatch behaves as without instrumentation.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Ten empty iterations with no effect beyond the checksum toggle. Key 0x2b matches getDueDate,
     * so the two toggles cancel.
     */
    void spinLoop() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // Key 0x0b matches getReleaseDate; likewise pauseLoop (0x05) pairs with getStartDate and
        // spinDown (0x47) with checkTimeStable.
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDown() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to instrumentation; the KeyEvent and the consumed/unconsumed
        // result come from the framework unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin/end pair around super.onRestart, mirroring onCreate; onResume and onStart below
        // follow the same bracketing.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call placed before
        // super.onStop, not with a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Key 0x0a; starting from 0, spinIdle sets checksum to 0x0a and a second call resets it to 0.
     */
    void spinIdle() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
