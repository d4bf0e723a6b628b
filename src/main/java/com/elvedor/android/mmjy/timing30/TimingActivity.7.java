/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each lifecycle override places the matching super call between a
 * begin call and an end call. The other instance methods come in four repeated shapes: return a
 * new Date, compare successive clock readings and print a message, throw a wrapped exception, or
 * run an empty ten-step loop. Each of these first XORs its own constant into the shared seed
 * field. So seed depends on which methods ran and on how many times each ran (odd or even), but
 * not on their order.
 */
package com.elvedor.android.mmjy.timing30;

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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each instance and is changed only by XOR with a fixed constant. XOR is its
     * own inverse, so running one method twice restores the old value: 0 ^ 0x56 ^ 0x56 is 0.
     * Different methods combine: 0x56 ^ 0x11 gives 0x47.
     */
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs first, before the seed update and before super.onCreate. So the span
        // it opens covers the framework's creation work and the layout inflation, and the end call
        // closes it only after setContentView returns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // After onCreate on a fresh instance, seed holds 0x56 until another method changes it.
        seed ^= 0x56;

        super.onCreate(savedInstanceState);
        // Called after super.onCreate returns, the usual Android order; all visible content comes
        // from this single layout resource.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_uvailb1);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original,
     * with message Failed, through getCause(). The XOR happens before the throw, so it persists
     * even though the method never returns normally.
     */
    void throwFailure() {
        seed ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null and an empty array behave the same; it only writes Hello and a
     * line break to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time of construction, so a caller that mutates
     * the result does not affect other callers.
     */
    Date currentDate() {
        seed ^= 0x31;
        return new Date();
    }

    /**
     * Takes one reading as the baseline, then reads the clock again for each test. If startMs is
     * 1000, a second reading of 1000 fails the less-than test, a third reading of 1001 then fails
     * the equality test, and the moving-forward message prints. The backward branch needs the wall
     * clock to be set back between readings, since currentTimeMillis follows the system clock.
     */
    void checkClockDrift() {
        seed ^= 0x3b;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the same kind of value as currentDate; only the constant it XORs into seed tells the
     * two apart.
     */
    Date getTimestamp() {
        seed ^= 0x06;
        return new Date();
    }

    Date getDateStamp() {
        seed ^= 0x39;
        return new Date();
    }

    Date getNowDate() {
        seed ^= 0x4c;
        return new Date();
    }

    /**
     * Prints exactly one message per call. The equality branch needs the clock to stay on the same
     * millisecond across the baseline and two further reads.
     */
    void compareClock() {
        seed ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 0x5e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        seed ^= 0x60;
        return new Date();
    }

    Date getSystemDate() {
        seed ^= 0x5a;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        seed ^= 0x42;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        seed ^= 0x11;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, like throwFailure; the catch block never lets the method finish, so
     * nothing after a call to it runs.
     */
    void raiseError() {
        seed ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        seed ^= 0x1a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        seed ^= 0x10;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        seed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void measureClock() {
        seed ^= 0x2a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        seed ^= 0x11;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        seed ^= 0x05;
        return new Date();
    }

    /**
     * Uses 0x26, the same constant as compareClock, so calling each once cancels their effect on
     * seed.
     */
    void checkTimeOrder() {
        seed ^= 0x26;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5a with getSystemDate, so one call of each returns seed to its earlier value.
     */
    void failFast() {
        seed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        seed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        seed ^= 0x25;
        return new Date();
    }

    void triggerFailure() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is discarded. Apart from the XOR, the method leaves no
     * observable effect and waits on nothing.
     */
    void busyWait() {
        seed ^= 0x1f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleSpin() {
        seed ^= 0x50;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Passes every touch event to the gesture instrumentation before normal dispatch. It returns
     * the framework's result unchanged, so whether a view consumes the event is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void pauseBriefly() {
        seed ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent; the return value comes straight from super,
     * so default key handling stays as in Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end bracket super.onRestart; onResume and onStart follow the same pattern, and the
     * end call runs only if super returns without throwing.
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
     * Unlike the other lifecycle overrides, stop is reported by a single call made before
     * super.onStop, with no end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitShort() {
        seed ^= 0x59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 0x59 with waitShort, so calling both leaves seed where it started.
     */
    void sleepLoop() {
        seed ^= 0x59;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinCycle() {
        seed ^= 0x34;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void delayLoop() {
        seed ^= 0x31;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
