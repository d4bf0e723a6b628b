/*
 * Shows one fixed layout in an Android Activity and reports lifecycle, touch and key events to the
 * NBS instrumentation classes, wrapping each framework callback with begin and end calls. It also
 * carries the same kind of self-contained routines as the other classes here: printers, clock
 * checks, Date makers, ten-step loops and methods that always throw. Those routines share only the
 * state field, which they flip by XOR masks. None of them is called from the overridden callbacks,
 * so the screen behaviour comes from onCreate and those callbacks alone.
 */
package com.elvedor.android.mmjy.timing32;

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
 * Marks the class for NBS instrumentation. Each overridden callback below hands its event to the
 * instrumentation classes before or around the Activity base behaviour.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * Belongs to the instance, so each new Activity object starts again from 0, including one the
     * platform recreates after a configuration change. onCreate flips it with 0x4a before anything
     * else happens.
     */
    private int state;

    /**
     * The begin marker runs first and the end marker last, so the span between them covers both
     * super.onCreate and layout inflation. super.onCreate runs before setContentView so the base
     * class sets up the window first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x4a;
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the whole content view. The resource
        // must exist in R or the build fails.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_gjfjkl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed. The
     * 0x53 flip on state has already happened by then, and the failure is not caught anywhere in
     * this class.
     */
    void throwError() {
        state ^= 0x53;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines depending on how later clock reads compare with the first. Each
     * condition takes a new reading, so three reads can occur in the worst case.
     */
    void checkClockDrift() {
        state ^= 0x63;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0xb;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask as throwError, 0x53. Calling both in a row therefore leaves state where
     * it began, whichever order they run in, even though each call throws.
     */
    void raiseFailure() {
        state ^= 0x53;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        state ^= 0x61;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date set to the current time. A caller that changes it affects no other
     * caller, because each call allocates its own object.
     */
    Date makeDate() {
        state ^= 0x10;
        Date now = new Date();
        return now;
    }

    void rethrowFailure() {
        state ^= 0x55;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x64;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x47;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 7 flips only the low three bits: a state of 0x48 becomes 0x4f.
     */
    void checkClockMonotonic() {
        state ^= 7;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        state ^= 0x23;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an Activity instance. It ignores args and prints Hello.
     */
    public static void printHello(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    void rethrowWrapped() {
        state ^= 0x52;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With before = 5000 and a second read of 5000, the first test fails and the equality test
     * reads again. If that read is still 5000 it prints the stood-still line; if it has moved to
     * 5001 the forward line prints instead.
     */
    void checkClockStall() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimestamp() {
        state ^= 0x39;
        Date current = new Date();
        return current;
    }

    void throwChained() {
        state ^= 0xd;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapper() {
        state ^= 0x42;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also uses mask 7, like checkClockMonotonic, so running the two methods cancels their effect
     * on state.
     */
    Date createDate() {
        state ^= 7;
        Date result = new Date();
        return result;
    }

    public static void printGreeting(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    Date buildDate() {
        state ^= 0xd;
        Date d = new Date();
        return d;
    }

    void checkClockSeq() {
        state ^= 4;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }

    Date issueDate() {
        state ^= 0x20;
        Date result = new Date();
        return result;
    }

    Date obtainDate() {
        state ^= 0x39;
        Date temp = new Date();
        return temp;
    }

    void throwFailureAgain() {
        state ^= 0x1b;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        state ^= 0x3a;
        Date now = new Date();
        return now;
    }

    Date currentDate() {
        state ^= 0x63;
        Date current = new Date();
        return current;
    }

    void failFast() {
        state ^= 0x4e;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrow() {
        state ^= 0x5f;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        state ^= 0x42;
        String part1 = "Fail";
        String part2 = part1 + "ed";
        try {
            throw new Exception(part2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the loop body ten times: counter goes 1 through 10, then the test 10 < 10 fails and the
     * method returns.
     */
    void spinLoop() {
        state ^= 0x32;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void idleLoop() {
        state ^= 0x3b;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void waitLoop() {
        state ^= 0x35;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void tickLoop() {
        state ^= 0x55;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    /**
     * Shares mask 0x55 with tickLoop and rethrowFailure, so any two of these calls cancel each
     * other on state.
     */
    void pauseLoop() {
        state ^= 0x55;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void rotateLoop() {
        state ^= 0x4f;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void countLoop() {
        state ^= 0x3f;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void burnLoop() {
        state ^= 0x58;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    void sleepLoop() {
        state ^= 0x36;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    /**
     * Last of the counting routines. After it, state differs only by 0x5a; the loop leaves no
     * other trace.
     */
    void yieldLoop() {
        state ^= 0x5a;
        int counter = 0;
        while (counter < 10) {
            counter += 1;
        }
    }

    /**
     * The instrumentation sees every touch before the view hierarchy does. Because the base
     * class's result is returned unchanged, whether the event counts as consumed is decided as
     * before.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the key code goes to the instrumentation, not the KeyEvent. super's result still
     * decides whether the key is treated as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super.onRestart between a begin and an end call, the same pattern as onCreate. The
     * end call must follow super for the span to include the framework's work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart. Resume runs each time the Activity returns to the foreground,
     * so this pair can fire many times per instance.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same begin, super, end order. onStart runs before onResume on each return to view, so these
     * spans come first.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other callbacks, this makes a single instrumentation call before super, with no
     * end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
