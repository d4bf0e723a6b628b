/*
 * Shows one layout and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes, while leaving the platform's own handling unchanged. Each lifecycle override puts a
 * begin report before the superclass call and an end report after it, so the measured span covers
 * the framework work in between. The other instance methods share only the private mixState field,
 * and each one toggles it by XOR with its own constant. The time checks print to standard output,
 * the Date methods return the current time, and every throwWrapped method always ends by throwing.
 */
package com.elvedor.android.mmjy.timing19;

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
     * Starts at 0 and changes only by XOR with fixed constants, so its value depends only on which
     * methods ran an odd number of times, not on their order; for example onCreate (78) followed
     * by idleSpinB (81) leaves 31, and a second idleSpinB call restores 78.
     */
    private int mixState;

    /**
     * The loop has an empty body and touches no state, so the XOR is the method's only lasting
     * effect; idleSpinB and throwWrappedStall use the same constant and cancel each other.
     */
    void idleSpinB() {
        this.mixState ^= 81;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinV() {
        this.mixState ^= 17;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinW() {
        this.mixState ^= 98;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinH() {
        this.mixState ^= 48;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinI() {
        this.mixState ^= 8;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * idleSpinK and idleSpinC both apply 16, as do throwWrappedBreak and checkClockJitter, so any
     * two of these calls together leave mixState unchanged.
     */
    void idleSpinK() {
        this.mixState ^= 16;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinC() {
        this.mixState ^= 16;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinD() {
        this.mixState ^= 73;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinE() {
        this.mixState ^= 24;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinF() {
        this.mixState ^= 28;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void idleSpinG() {
        this.mixState ^= 90;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate and the end report after setContentView, so
        // the timed span includes layout inflation; moving either call changes what the
        // measurement covers.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggled before super.onCreate, so after a first creation from the initial 0 the field
        // holds 78.
        this.mixState ^= 78;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_nwqmsj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The XOR runs before the throw, so the change to the field stays even though the method never
     * returns normally; the caller gets a RuntimeException whose getCause() is the checked
     * Exception with the message "Failed".
     */
    void throwWrappedStall() {
        this.mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        this.mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument entirely, so any array, including an empty one or null, gives the same
     * single "Hello" line.
     */
    public static void printGreeting(String[] cmd) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading rather than reusing one, so the branches test
     * different instants: with t0 = 1000, a second read of 1000 skips the first branch, and if the
     * third read is 1001 the method prints the forward message although the clock had not moved at
     * the equality test. The first branch is taken only if the wall clock is set back between
     * reads.
     */
    void checkClockDrift() {
        this.mixState ^= 13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        this.mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        this.mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.mixState ^= 10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLapse() {
        this.mixState ^= 70;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarquee(String[] cmd) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        this.mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 87 with throwWrappedSnag, so running both, with their exceptions caught,
     * leaves mixState as it was.
     */
    void throwWrappedHitch() {
        this.mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFizz() {
        this.mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the time of the call in milliseconds.
     */
    Date currentDate() {
        this.mixState ^= 24;
        return new Date();
    }

    public static void printBanner(String[] input) {
        System.out.println("Hello");
    }

    Date dateNow() {
        this.mixState ^= 1;
        return new Date();
    }

    Date dateStamp() {
        this.mixState ^= 82;
        return new Date();
    }

    public static void printHeadline(String[] in) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.mixState ^= 34;
        return new Date();
    }

    void throwWrappedLeak() {
        this.mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        this.mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        this.mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        this.mixState ^= 84;
        return new Date();
    }

    void checkClockDelta() {
        this.mixState ^= 92;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        this.mixState ^= 31;
        return new Date();
    }

    void throwWrappedTrouble() {
        this.mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date bootDate() {
        this.mixState ^= 5;
        return new Date();
    }

    void checkClockJitter() {
        this.mixState ^= 16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitch() {
        this.mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        this.mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported before the superclass handles it, and the superclass result is
        // returned as is, so touch routing behaves as it would without the report.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the report; the KeyEvent passes untouched to the default
        // handling, whose result decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end order as onCreate, here around the restart; onResume and
        // onStart follow the same pattern.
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
        // Stop gets a single report placed before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
