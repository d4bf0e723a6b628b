/*
 * Hosts one screen: onCreate inflates a single layout, and each lifecycle, touch and key callback
 * it overrides passes through NBS instrumentation calls placed around or before the matching super
 * call. Begin calls come before super and end calls after it, so each measured span covers the
 * framework's own work; moving super outside that bracket would change what is timed. The
 * remaining helpers read the clock, build Date objects, throw wrapped exceptions or print
 * greetings, and no callback here calls them. Instance methods share only seed, each toggling it
 * by XOR with its own constant.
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
 * Every override either returns super's result or calls super, so the instrumentation observes
 * callbacks without changing how the platform handles them.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Flipped by each method; its value is never read.
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts the create span first so that super.onCreate and the layout inflation below both
        // fall inside it; activityCreateEndIns on the last line closes the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);


        // XOR flips the bits of 85: from 0 it gives 85, and any later XOR by 85 restores the
        // previous value.
        seed ^= 85;
super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has run, keeping the platform's setup ahead
        // of attaching content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_labazj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Calls currentTimeMillis up to three times, and each comparison uses a fresh read against
     * now. That clock follows the system wall time, so a time change between reads can make a
     * later value smaller and select the first branch.
     */
    void checkClockDrift() {
        seed ^= 65;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Chosen when the third read lands in the same millisecond as now, which quick
            // consecutive calls often do.
            System.out.println("Time stood still!");
        } else {
            // The else also catches mixed cases: with now = 1000, a second read of 1001 fails the
            // less-than test and a third read of 999 fails equality, so this message prints even
            // though the clock went back.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null, empty or any array gives the same single "Hello" line on standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time at millisecond precision; each call allocates its
     * own object, so changing one result cannot affect another.
     */
    Date fetchDateNow() {
        seed ^= 57;
        return new Date();
    }

    void verifyClockDrift() {
        seed ^= 17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateAnchor() {
        seed ^= 71;
        return new Date();
    }

    Date fetchDateOrigin() {
        seed ^= 28;
        return new Date();
    }

    /**
     * Always ends in an exception: the checked Exception is caught immediately and rethrown inside
     * a RuntimeException, so no throws clause is needed and getCause() on what the caller receives
     * returns the Exception with message "Failed".
     */
    void raiseFailureA() {
        // The toggle happens before the throw, so seed changes even though the call never returns
        // normally.
        seed ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureB() {
        seed ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureI() {
        seed ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateStamp() {
        seed ^= 94;
        return new Date();
    }

    void raiseFailureD() {
        seed ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserA(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureE() {
        seed ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateSpare() {
        seed ^= 5;
        return new Date();
    }

    void raiseFailureC() {
        seed ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureG() {
        seed ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateMoment() {
        seed ^= 77;
        return new Date();
    }

    Date fetchDateInstant() {
        seed ^= 25;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDrift; which message prints depends only on clock
     * timing, never on seed.
     */
    void compareClockA() {
        seed ^= 82;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockB() {
        seed ^= 43;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureH() {
        seed ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserB(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserC(String[] args) {
        System.out.println("Hello");
    }

    void compareClockC() {
        seed ^= 77;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateLater() {
        seed ^= 36;
        return new Date();
    }

    void raiseFailureF() {
        seed ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateCurrent() {
        seed ^= 42;
        return new Date();
    }

    void compareClockD() {
        seed ^= 100;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureJ() {
        seed ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateRecent() {
        seed ^= 83;
        return new Date();
    }

    void compareClockE() {
        seed ^= 84;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateEarly() {
        seed ^= 73;
        return new Date();
    }

    public static void greetUserD(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserE(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureK() {
        seed ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockF() {
        seed ^= 13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateLast() {
        seed ^= 78;
        return new Date();
    }

    void compareClockG() {
        seed ^= 20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Feeds the event to NBSGestureInstrument before normal dispatch and returns super's answer
     * unchanged, so whether the touch is consumed is decided by the view hierarchy alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs ten empty iterations; beyond the seed toggle the method has no observable effect.
     */
    void idleLoopA() {
        seed ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to the instrumentation; the full KeyEvent reaches super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, start and resume share one pattern: begin before super and end after it, so
        // each span includes the framework's work for that step.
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
        // Stop is reported by a single call made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Toggles seed by 59 and spins an empty ten-step loop; no value is returned or printed.
     */
    void idleLoopB() {
        seed ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
