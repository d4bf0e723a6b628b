/*
 * Android activity that inflates one layout and passes each lifecycle callback, touch event and
 * key press on to the superclass, wrapping each with NBS instrumentation hooks so they can be
 * recorded. The other instance methods share one int field. Each XORs that field with its own
 * constant and then does something trivial: returns a fresh Date, prints which of three orderings
 * two clock readings fell into, runs an empty loop, or throws a wrapped exception. The static
 * methods print a fixed greeting and ignore their array argument. XOR is order-independent and
 * self-inverse, so the field depends only on which toggles ran an odd number of times, not on
 * their order.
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
public class TimingActivity extends Activity{
    /**
     * Starts at 0 and always equals the XOR of the constants of the toggles applied so far; for
     * example, onCreate then raiseFailure gives 80 ^ 36 = 116.
     */
    private int state;  // Toggled by the methods below, never read

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and setContentView, and the end hook runs
        // after the layout is set, so the recorded span covers framework setup and inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance with no helper run yet, this gives 0 ^ 80 = 80.
        state = state ^ 80;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_ulgblj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Always fails: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause and callers can read the "Failed"
     * message through getCause().
     */
    void raiseFailure() {
        // The toggle is applied before the throw, so it stays in effect even though the method
        // never returns normally.
        state = state ^ 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-rethrow as raiseFailure; only the constant 50 differs.
     */
    void throwError() {
        state = state ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array is never read, so a null or empty argument still prints exactly one "Hello" line
     * to standard output.
     */
    public static void sayHelloTo(String[] names) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] users) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] targets) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date per call, stamped with the current wall-clock millisecond, so callers
     * may mutate it without affecting later results.
     */
    Date currentDate() {
        state = state ^ 13;
        return new Date();
    }
    void throwRuntimeError() {
        state = state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] participants) {
        System.out.println("Hello");
    }

    Date now() {
        state = state ^ 38;
        return new Date();
    }
    /**
     * t is read once, but each condition takes a fresh reading, so the equality test uses a later
     * sample than the less-than test. The first message appears only if the system clock is set
     * back between reads, the second when both reads fall in the same millisecond, and otherwise
     * the third.
     */
    void checkClockDrift() {
        state = state ^ 57;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Its constant 84 matches pauseLoop, so calling both leaves the field unchanged.
     */
    void checkClockSkew() {
        state = state ^ 84;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * From a field value of 80, this gives 80 ^ 74 = 26.
     */
    Date today() {
        state = state ^ 74;
        return new Date();
    }

    public static void printHelloWorld(String[] list) {
        System.out.println("Hello");
    }

    public static void showHello(String[] viewers) {
        System.out.println("Hello");
    }

    /**
     * The constant 20 is its only difference from the other clock checks.
     */
    void verifyClock() {
        state = state ^ 20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClock() {
        state = state ^ 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestamp() {
        state = state ^ 37;
        return new Date();
    }
    void failOperation() {
        state = state ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] groups) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state = state ^ 60;
        return new Date();
    }
    /**
     * Shares its name with a method in ClockHelper3, but the two toggle separate fields on
     * separate objects.
     */
    void abortOperation() {
        state = state ^ 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] audiences) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] names) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] users) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        state = state ^ 56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwIllegal() {
        state = state ^ 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClock() {
        state = state ^ 53;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHelloAgain(String[] audiences) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] listeners) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state = state ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseStateError() {
        state = state ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * probeClock, sampleClock and fetchDate all XOR with 60, so any two of them cancel out, e.g.
     * 80 ^ 60 ^ 60 = 80.
     */
    void probeClock() {
        state = state ^ 60;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void sampleClock() {
        state = state ^ 60;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The constant 4 flips a single bit: 80 ^ 4 = 84.
     */
    void failHard() {
        state = state ^ 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares the constant 71 with throwFailure; because throwFailure toggles before it throws, the
     * pair cancels even when its exception is caught.
     */
    Date timestampNow() {
        state = state ^ 71;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The raw event goes to the gesture hook before dispatch, and the return value comes only
        // from the superclass, so instrumentation never changes whether a touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten empty iterations with a fixed bound; the only lasting effect is the toggle, e.g. 0 ^ 59
     * = 59.
     */
    void spinLoop() {
        state = state ^ 59;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void spinWait() {
        state = state ^ 7;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then returns the superclass's result unchanged, so default
        // key handling still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }


    @Override
    public void onRestart() {
        // The begin and end hooks wrap the superclass call, so the measured span is exactly the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook must come after super.onResume, or the recorded span would close before the
        // framework work finishes.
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
        // Stop is reported with a single call before super.onStop rather than a begin/end pair, so
        // no duration is bracketed here.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop() {
        state = state ^ 47;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    void pauseLoop() {
        state = state ^ 84;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * As in the other loops, the bound is fixed at 10 and nothing inside depends on the field.
     */
    void busyLoop() {
        state = state ^ 70;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
