/*
 * Hosts a screen whose framework lifecycle and input callbacks are each wrapped in NBS
 * instrumentation hooks, alongside many package-private probe methods. The probes read the wall
 * clock and print one of three messages, return fresh Date objects, always throw a wrapped
 * exception, or run an empty ten-step loop. Every probe and onCreate first flips bits of the
 * shared mixState field with its own XOR mask, so the field's value depends on which of them ran
 * an odd number of times. The static print methods touch no instance state and can be called
 * without an activity.
 */
package com.elvedor.android.mmjy.timing38;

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
 * The lifecycle overrides below call the NBS begin and end hooks by hand around each super call,
 * so the hooks measure exactly the framework's own work.
 */
@NBSInstrumented
public class TimeProbeActivity extends Activity {
/**
 * Starts at 0 in each new instance and changes only by XOR, so the same mask applied twice
 * restores the earlier value: checkClockRate turns 0 into 0xe and a second call turns it back to
 * 0.
 */
private int mixState;

    /**
     * Reads the clock into t1, then reads it again separately in each condition, so the two tests
     * see different readings: with t1 = 1000, a re-read of 1000 fails the first test, and a later
     * re-read of 1001 fails the equality test, printing the third message.
     */
    void checkClockRate() {
        mixState ^= 0xe;
        long t1 = System.currentTimeMillis();
        // Taken only when the wall clock is set backwards between the two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockRate, with its own mask; exactly one message is
     * printed per call.
     */
    void checkClockDrift() {
        mixState ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixState ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message Failed, so callers need no throws clause; the XOR above has already taken
     * effect and is not undone.
     */
    void raiseFailure() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond; each call yields a separate
     * mutable object, so a caller that changes it with setTime affects no other caller.
     */
    Date getLocalDate() {
        mixState ^= 0x28;
        return new Date();
    }

    Date getTimeStamp() {
        mixState ^= 0x40;
        return new Date();
    }

    Date getDateValue() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date getDateNow() {
        mixState ^= 0x27;
        return new Date();
    }

    Date getCurrentDate() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Uses the same mask as getTimeNow, so calling both once leaves mixState unchanged; the Date
     * holds no zone, which matters only when it is formatted.
     */
    Date getUtcDate() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getTimeNow() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getInstantDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    Date getDateCopy() {
        mixState ^= 0x4b;
        return new Date();
    }

    Date getDateInstance() {
        mixState ^= 0x31;
        return new Date();
    }

    /**
     * Shares mask 0x47 with pauseLoop, so one call of each cancels out in mixState.
     */
    Date getCurrentTime() {
        mixState ^= 0x47;
        return new Date();
    }

    Date getLiveDate() {
        mixState ^= 0x42;
        return new Date();
    }

    Date getSystemDate() {
        mixState ^= 0x10;
        return new Date();
    }

    Date getDateSnapshot() {
        mixState ^= 0x46;
        return new Date();
    }


    /**
     * Ignores args, so null or an empty array behaves the same, and writes Hello with a line break
     * to standard output.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns; it never sleeps, blocks or yields the thread, so the
     * XOR is its only lasting effect.
     */
    void sleepLoop() {
        mixState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void idleWait() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The begin hook runs first so the measured span covers super.onCreate and layout inflation;
     * anything moved after the end hook falls outside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x4a;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which the framework requires before the content view is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_ejpmml11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports every touch to the gesture hook before normal dispatch, so the hook sees events even
     * when a child view consumes them; the return value comes only from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Records just the key code, then leaves the result to Activity's default handling, so keys
     * such as back behave as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps super.onRestart between a begin hook given this activity and an end hook with no
     * argument; the pair must stay around the super call.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin and end bracketing as onRestart, here around resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing again, around start.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop has a single hook instead of a begin and end pair, and it runs before super.onStop.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
