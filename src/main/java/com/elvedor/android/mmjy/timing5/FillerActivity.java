/*
 * Runs a screen that loads one layout and reports its lifecycle callbacks, touch dispatch and key
 * presses through NBS instrumentation calls placed around or before the matching super calls. All
 * other instance methods share one int field, stateMask, and change it only by XOR with a fixed
 * constant, so repeating a call undoes its effect. Apart from that toggle, the helpers either
 * print the result of comparing clock readings, return a new Date, run an empty loop, or always
 * throw an unchecked exception that wraps a checked one. The static helpers ignore their argument
 * and print a greeting.
 */
package com.elvedor.android.mmjy.timing5;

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
     * Starts at 0 like any int field, and XOR with the same constant twice restores the earlier
     * value: onCreate makes it 0 ^ 13 = 13, idleSpinOne then gives 13 ^ 7 = 10, and idleSpinThree,
     * which also uses 7, brings it back to 13.
     */
    private int stateMask;

    /**
     * The begin marker comes before super.onCreate and the end marker comes after setContentView,
     * so the measured span covers both the framework's creation work and layout inflation. If
     * setContentView were moved below the end call, inflation would fall outside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Each new instance starts at 0, so the field is 13 after this line whatever
        // savedInstanceState holds, because the Bundle is never consulted for it.
        this.stateMask ^= 13;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_eoodhd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock once as startTime and again for each comparison, so the two tests
     * compare different later readings. For example, readings 1000, 1000, 1001 fail the first
     * test, fail the equality test against the third reading, and print the forward message. The
     * first branch can only run if the system clock is set back between reads.
     */
    void checkClockDirection() {
        this.stateMask ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, and the caller owns
     * the returned object.
     */
    Date deriveDate() {
        this.stateMask ^= 67;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException. Callers therefore need no throws clause and can recover the
     * original exception through getCause(). The XOR runs first, so stateMask changes even though
     * the call fails.
     */
    void throwWrappedFailure() {
        this.stateMask ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way comparison as checkClockDirection and differs only in the constant
     * XORed in; exactly one message is printed per call.
     */
    void watchClockTicks() {
        this.stateMask ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        this.stateMask ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        this.stateMask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 74, the same constant as timestampNow, so calling both leaves stateMask unchanged while
     * producing two separate Date objects.
     */
    Date fetchDate() {
        this.stateMask ^= 74;
        return new Date();
    }

    void probeClockMonotonic() {
        this.stateMask ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so any array, including null, produces the same single "Hello" line on
     * standard output.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockDrift() {
        this.stateMask ^= 71;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        this.stateMask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        this.stateMask ^= 2;
        return new Date();
    }

    void checkTimeDirection() {
        this.stateMask ^= 34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        this.stateMask ^= 74;
        return new Date();
    }

    void inspectTimeFlow() {
        this.stateMask ^= 42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        this.stateMask ^= 62;
        return new Date();
    }

    Date makeDate() {
        this.stateMask ^= 56;
        return new Date();
    }

    /**
     * Shares 62 with readDate, so each call cancels the other's toggle.
     */
    Date makeTimestamp() {
        this.stateMask ^= 62;
        return new Date();
    }

    void assessClock() {
        this.stateMask ^= 20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        this.stateMask ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSequence() {
        this.stateMask ^= 88;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        this.stateMask ^= 56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        this.stateMask ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The gesture instrument sees every event before normal dispatch. The boolean from super still
     * decides whether the event is consumed, so views keep their usual handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Counts i from 0 to 9 with an empty body and keeps no result, so the XOR with 7 is the only
     * lasting effect.
     */
    void idleSpinOne() {
        this.stateMask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTwo() {
        this.stateMask ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThree() {
        this.stateMask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFour() {
        this.stateMask ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFive() {
        this.stateMask ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSix() {
        this.stateMask ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes only the key code i to the instrumentation, not the KeyEvent, and returns the super
     * result so that default key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * onRestart, onResume and onStart each place the super call between a begin marker that takes
     * this and an end marker with no arguments. Each begin is paired with the end that follows it
     * in the same callback.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other callbacks, stop is reported by a single call before super.onStop and has no
     * end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpinSeven() {
        this.stateMask ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinEight() {
        this.stateMask ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinNine() {
        this.stateMask ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTen() {
        this.stateMask ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the third method that toggles 7, along with idleSpinOne and idleSpinThree. An odd
     * total number of calls to these three leaves those bits flipped, and an even number leaves
     * them as they were.
     */
    void idleSpinEleven() {
        this.stateMask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
