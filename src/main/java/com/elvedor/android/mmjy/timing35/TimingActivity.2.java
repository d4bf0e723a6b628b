/*
 * Hosts a single screen: onCreate inflates its layout, and the lifecycle, touch and key callbacks
 * report to the NBS instrumentation agent before or around delegating to Activity, so the
 * framework still decides each result. The other instance methods share one int, mixState, which
 * each flips by XOR with its own constant before its work: returning a fresh Date, comparing clock
 * reads and printing the outcome, throwing a wrapped exception, or running an empty ten-step loop.
 * The static greet methods touch no state and only print. Since XOR commutes, no helper depends on
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing35;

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
public class TimingActivity extends Activity  {
    /**
     * Starts at 0 and changes only by XOR, so its value depends only on whether each method ran an
     * odd or even number of times. For example, currentDate then timestampNow gives 0x33 ^ 0x1e =
     * 0x2d, and a second currentDate turns it into 0x1e.
     */
    private int mixState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the create span before super.onCreate, so the measured time includes the
        // framework's create step and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // If no other method has run yet, mixState is 0x32 after this line.
        mixState ^= 0x32;

        super.onCreate(savedInstanceState);
        // Inflates the screen from this layout resource; this is the only view setup the activity
        // does.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_nybaxo14);


        // Closes the span opened above; placed after setContentView, it counts inflation cost, and
        // an exception thrown during inflation skips this call.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Each call allocates a new Date for the current time, so two results are equal only when both
     * fall in the same millisecond.
     */
    Date currentDate() {
        mixState ^= 0x33;
        return new Date();
    }

    void checkClockDirection() {
        mixState ^= 0x11;
        // Each condition below calls currentTimeMillis again instead of reusing one reading. With
        // begin = 1000, a first re-read of 1000 fails the < test, then a second re-read of 1001
        // fails the == test, so the forward message prints.
        final long begin = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached if the system time changes between reads.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Static and tied to no instance; args is never read, so null or an empty array both just
     * print Hello. Its name is not main, so the JVM does not use it as an entry point.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x1e;
        return new Date();
    }

    /**
     * Runs the same two-read comparison as checkClockDirection with constant 0x63, which
     * monitorClockDriftStep also uses, so one call of each cancels out in mixState.
     */
    void verifyClockOrder() {
        mixState ^= 0x63;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException. Callers need no throws clause, and the wrapper's message is the
     * cause's text, java.lang.Exception: Failed.
     */
    void raiseFailure() {
        // The XOR runs before the throw, so the change persists even though the method never
        // returns normally.
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }


    void inspectClockSpeed() {
        mixState ^= 8;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Throws like raiseFailure; calling both leaves mixState flipped by 0x40 ^ 0x2f = 0x6f.
     */
    void rethrowFailure() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }


    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    public static void greetServer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4b with idleWaitThree, so one call of each restores mixState.
     */
    void testTimeOrder() {
        mixState ^= 0x4b;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    void failWithWrapped() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Calling this twice returns two separate Dates but puts mixState back to its earlier value.
     */
    Date newDateValue() {
        mixState ^= 0x35;
        return new Date();
    }

    void triggerFailure() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    /**
     * Uses 0x1d, like monitorClockDrift and idleWaitFour, so any two of these three cancel each
     * other's change.
     */
    void checkWallClock() {
        mixState ^= 0x1d;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }


    void monitorClockDrift() {
        mixState ^= 0x1d;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    void observeClockFlow() {
        mixState ^= 0x2b;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetSubscriber(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x5d, which is bits 0x40, 0x10, 0x08, 0x04 and 0x01, then returns the current time.
     */
    Date dateSnapshot() {
        mixState ^= 0x5d;
        return new Date();
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockDriftStep() {
        mixState ^= 0x63;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date creationDate() {
        mixState ^= 0x39;
        return new Date();
    }

    void assessClockStep() {
        mixState ^= 0x5c;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * Shares 0x1e with timestampNow, so one call of each cancels out in mixState, yet this one
     * still ends in an exception.
     */
    void signalFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void examineClockTrend() {
        mixState ^= 0x11;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetListener(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0xf;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }


    /**
     * The loop body is empty: i runs from 0 to 9 and the method returns, so the XOR is the only
     * change it makes.
     */
    void idleWaitOne() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the gesture agent first, then returns the framework's dispatch result
        // unchanged, so Activity and its views alone decide whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleWaitTwo() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitThree() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitFour() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWaitFive() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the agent; the full KeyEvent goes to super, whose result says
        // whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onRestart() {
        // Restart, resume and start each wrap the super call in a begin/end pair, so the agent
        // times just the framework step; begin receives this activity, and end takes no argument.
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
        // Stop is reported with one call before super.onStop, and no span is closed afterwards.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Combined with idleWaitFive, the net change is 0x17 ^ 0x19 = 0x0e.
     */
    void idleWaitSix() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
}
