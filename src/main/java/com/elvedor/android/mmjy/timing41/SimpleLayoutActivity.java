/*
 * Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation library, wrapping each overridden callback so the instrumentation calls run
 * just before and, for most, just after the framework's own work. Alongside these sit the same
 * self-contained helpers as the timing classes: Date getters, clock-direction reports,
 * always-throwing wrappers, static Hello printers and empty loops, each XORing its own constant
 * into the private state field. The framework drives the callbacks in its lifecycle order
 * (onCreate, onStart, onResume, later onStop and onRestart), while the helpers run only when
 * called directly.
 */
package com.elvedor.android.mmjy.timing41;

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
 * The NBSInstrumented annotation marks this class for the instrumentation library; the begin and
 * end calls in the overrides below are what report each event.
 */
@NBSInstrumented
public class SimpleLayoutActivity extends Activity {

    /**
     * Starts at 0 and is first changed by onCreate with 0x5b; spinOnce also uses 0x5b, so one
     * spinOnce call right after creation brings it back to 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so the reported span covers the framework's
        // creation work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x5b;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window after super.onCreate has run,
        // so its views exist once onCreate returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_ehornc2);
        // Closes the span opened at the top; if setContentView throws, this end call is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /** Returns the current date. */
    Date fetchStartDate() {
        state ^= 0x07;
        return new Date();
    }

    Date fetchResumeDate() {
        state ^= 0x0f;
        return new Date();
    }

    /** Reads the clock again and reports whether time moved backwards, stood still or moved forward. */
    void checkTimeAdvance() {
        state ^= 0x1a;
        // Three-way report as in the timing classes: a is read once and each comparison reads the
        // clock again.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Always fails with a wrapped exception. */
    void rethrowActivityWrapped() {
        state ^= 0x2a;
        try {
            // Always throws; the catch wraps the checked Exception so the method needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x14;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockFlow() {
        state ^= 0x03;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting to standard output. */
    public static void printHeading(String[] args) {
        // Static, so it can be called without an activity instance; args is ignored.
        System.out.println("Hello");
    }

    Date fetchPauseDate() {
        // Returns a new Date at the moment of the call; no lifecycle override here calls it, so
        // the time reflects only when the caller invokes it.
        state ^= 0x42;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void rethrowActivityError() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchLaunchDate() {
        state ^= 0x37;
        return new Date();
    }

    Date fetchBootDate() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printActivityHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeDirection() {
        state ^= 0x49;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordTimeOrder() {
        state ^= 0x3d;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStopDate() {
        state ^= 0x47;
        return new Date();
    }

    void trackTimeFlow() {
        state ^= 0x63;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooterText(String[] args) {
        System.out.println("Hello");
    }

    void rethrowActivityCause() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapActivityFailure() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers receive a RuntimeException whose cause is an Exception with the message "Failed";
     * the XOR above has already been applied.
     */
    void raiseActivityFailure() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void assessTimeDirection() {
        state ^= 0x1f;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLegend(String[] args) {
        System.out.println("Hello");
    }

    Date fetchRestartDate() {
        state ^= 0x20;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchPersistDate() {
        state ^= 0x5d;
        return new Date();
    }

    void measureTimeSkew() {
        state ^= 0x0a;
        // Example: a = 2000 and the next read of 2002 fails this test, a third read of 2003 fails
        // the equality test, so the forward message prints.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSaveDate() {
        state ^= 0x2d;
        return new Date();
    }

    void observeClockFlow() {
        state ^= 0x3f;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Runs an empty loop ten times. */
    void spinOnce() {
        state ^= 0x5b;
        // Empty body over ten passes; the XOR above is the only change the method makes.
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hands the event to the gesture instrumentation first, then returns the framework's
        // result unchanged, so touch handling behaves as it would without the wrapper.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleCycles() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; the return value is still the
        // framework's, so key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the reported interval covers the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart, around the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing again, around the framework's start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, onStop makes one instrumentation call before super.onStop
        // and has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinCount() {
        state ^= 0x51;
        // Ten empty passes; nothing is returned and only state changes.
        for (int i = 0; i < 10; i++) { }
    }

    void countCycles() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }
}
