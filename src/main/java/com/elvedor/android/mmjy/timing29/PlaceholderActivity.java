/*
 * An Android Activity that inflates one layout in onCreate and reports its lifecycle callbacks,
 * key presses and touches to the NBS instrumentation classes. For most callbacks it places a begin
 * call before the superclass call and an end call after it. The framework drives those overrides.
 * The other instance methods are not called from this class. Each XORs its own constant into
 * checksum and then compares clock readings, returns a new Date, throws a wrapped exception or
 * runs an empty loop. The static print methods print one fixed line and touch no state.
 */
package com.elvedor.android.mmjy.timing29;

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
public class PlaceholderActivity extends Activity {
    /**
     * Held per instance and starts at 0. It is not saved to the Bundle, so an instance the
     * framework recreates starts again from 0. Every constant here is below 0x80, so the value
     * stays in 0..127. raiseFault, checkClockSkew and raiseCrash all use 0x0a, so any two of them
     * cancel (0x0a ^ 0x0a = 0).
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView. The
        // measured span therefore covers both the framework's setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs once per created instance, so a fresh activity holds 0x1b once onCreate returns.
        checksum ^= 0x1b;
        super.onCreate(savedInstanceState);
        // setContentView needs the Activity already set up by super.onCreate. If inflation throws,
        // activityCreateEndIns below is skipped and the begin call is left unmatched.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_pzyusb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * args is never read; it prints a fixed line and touches no instance state.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x56;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers need no throws clause and get the original as the cause.
     * checksum is already updated when it throws.
     */
    void raiseFailure() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as start, then each test reads the clock again. Less-than is seen only if
     * the system clock is set back in between, and equality when the reads share a millisecond.
     * Any other outcome prints the forward message, including a set-back that only the third read
     * catches.
     */
    void checkClockOrder() {
        checksum ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x0a;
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
        checksum ^= 0x4f;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        checksum ^= 0x09;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProblem() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStill() {
        checksum ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        checksum ^= 0x45;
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

    void raiseException() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWarning() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        checksum ^= 0x5b;
        return new Date();
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts ten empty steps. The loop has no observable effect, so the checksum XOR is all that
     * persists.
     */
    void waitBriefly() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to the gesture recorder first, then returns the superclass result
        // unchanged. Normal touch dispatch, and whether the event was consumed, are not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses 0x3a, the same constant as spinWait, so calling both leaves checksum as it was.
     */
    void stallBriefly() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, not the event. It then returns the superclass answer as is,
        // so Activity's own key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate. An exception from
        // super.onRestart skips the end call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume the same way, with its own begin and end pair.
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
        // Unlike the other callbacks, onStop makes a single instrumentation call before
        // super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayLoop() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x27, the same constant as raiseIssue, so the two calls cancel each other in checksum.
     */
    void waitLong() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

}
