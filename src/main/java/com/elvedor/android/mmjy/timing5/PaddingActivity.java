/*
 * Runs a second screen built the same way: onCreate sets one layout, NBS instrumentation reports
 * lifecycle callbacks, touches and key presses around the framework calls, and each helper flips
 * stateMask by XOR with its own constant. The instance helpers compare successive clock readings
 * and print the outcome, return new Date objects, run empty ten-step loops, or throw a
 * RuntimeException that wraps a checked Exception. The static helpers print a greeting. No helper
 * uses another's result, and stateMask is their only shared state.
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
public class PaddingActivity extends Activity {
    /**
     * Changed only through ^=, so its value depends on which helpers ran an odd number of times
     * and not on the order they ran in. For example, onCreate makes it 13, and scanClockTicks,
     * which also uses 13, returns it to 0.
     */
    private int stateMask;

    /**
     * Instrumentation begins before any other work, including the XOR, and ends only after the
     * layout is set. An exception from super.onCreate or setContentView would leave
     * activityCreateEndIns uncalled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.stateMask ^= 13;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_ettnrm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args entirely, so the output is the same for any array or for null.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. Because the wrapper is built from a cause alone, its message is the
     * cause's toString, "java.lang.Exception: Failed", and getCause() returns the original checked
     * exception.
     */
    void throwWrappedCause() {
        this.stateMask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call. Two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date currentTimestamp() {
        this.stateMask ^= 10;
        return new Date();
    }

    Date readTimestamp() {
        this.stateMask ^= 29;
        return new Date();
    }

    void throwExceptionWrapper() {
        this.stateMask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a starting reading with two later readings. For example, if the clock is set back
     * so that startTime is 2000 and the next read is 1999, the first test passes and "Time
     * travelling" is printed. Steady readings of 2000 twice print "Time stood still!", and any
     * later tick prints the forward message.
     */
    void watchClockTicks() {
        this.stateMask ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockShift() {
        this.stateMask ^= 38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedError() {
        this.stateMask ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        this.stateMask ^= 79;
        return new Date();
    }

    /**
     * Toggles the low bits of 5 (binary 101), so starting from 13 (1101) one call gives 8 (1000).
     */
    void throwExceptionWrapperFive() {
        this.stateMask ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        this.stateMask ^= 85;
        return new Date();
    }

    void verifyClockFlow() {
        this.stateMask ^= 53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockFlow() {
        this.stateMask ^= 70;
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
     * Like the other Date helpers here, it reads the clock only through the Date constructor and
     * returns the new object.
     */
    Date obtainDate() {
        this.stateMask ^= 14;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        this.stateMask ^= 75;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate() {
        this.stateMask ^= 65;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        this.stateMask ^= 72;
        return new Date();
    }

    void sampleClockDrift() {
        this.stateMask ^= 40;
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
     * Uses 13, the same constant as onCreate, so one call right after creation returns stateMask
     * from 13 to 0.
     */
    void scanClockTicks() {
        this.stateMask ^= 13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockEvents() {
        this.stateMask ^= 44;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        this.stateMask ^= 39;
        return new Date();
    }

    void gaugeClock() {
        this.stateMask ^= 25;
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
     * Shares 95 with idleWaitTwo, so calling both restores stateMask while still returning a fresh
     * Date.
     */
    Date formDate() {
        this.stateMask ^= 95;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 7, the same constant as idleWaitFour, so the two calls cancel each other's toggle.
     */
    void watchClockOrder() {
        this.stateMask ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockDrift() {
        this.stateMask ^= 98;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockTime() {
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

    /**
     * The loop runs ten empty iterations on a local counter and produces nothing, so only the XOR
     * with 52 outlasts the call.
     */
    void idleWaitOne() {
        this.stateMask ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitTwo() {
        this.stateMask ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the event to the gesture instrument first, then returns the framework's verdict
     * unchanged, so whether the touch is consumed still depends only on super.dispatchTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void idleWaitThree() {
        this.stateMask ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The key code alone is recorded, and the KeyEvent goes only to super, whose return value
     * decides whether the press counts as handled.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Begin and end markers sit on either side of super.onRestart. The same pattern is repeated in
     * onResume and onStart so that each framework call is timed on its own.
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
     * Stop is reported by one call before super.onStop, with no paired end marker, unlike the
     * start, resume and restart callbacks.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWaitFour() {
        this.stateMask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 51 (binary 110011), so starting from 0 a single call leaves 51 and a second call
     * returns it to 0.
     */
    void idleWaitEleven() {
        this.stateMask ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitSix() {
        this.stateMask ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitSeven() {
        this.stateMask ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitEight() {
        this.stateMask ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 39, the same constant as buildDate, so one call of each leaves stateMask where it
     * started.
     */
    void idleWaitNine() {
        this.stateMask ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitTen() {
        this.stateMask ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
