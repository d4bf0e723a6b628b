/*
 * Shows one screen, whose layout is set in onCreate, and reports its lifecycle callbacks, touch
 * dispatch and key presses to an instrumentation library around the superclass calls. Around that
 * sit many package-private helpers in four shapes: clock-order checks that print one of three
 * messages, methods that always throw a wrapped exception, methods that return the current Date,
 * and ten-step empty loops. Each helper first XORs its own constant into the shared mutator field.
 * The static methods print "Hello" and ignore their argument. No helper calls another, so the
 * order of calls shows only in the value of mutator.
 */
package com.elvedor.android.mmjy.timing14;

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
 * Marks the class for the instrumentation library whose begin and end hooks appear in the
 * overridden callbacks below.
 */
@NBSInstrumented
public class DiagnosticActivity extends Activity {


    /**
     * Starts at 0 and is changed only by XORing in a constant at the start of each instance
     * method, so its value depends on which methods ran and how often. Applying the same constant
     * twice cancels out: onCreate leaves 27, and a later verifyTimeOrder, which also uses 27,
     * brings it back to 0.
     */
    private int mutator;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers framework setup and layout inflation together.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mutator ^= 27;
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window content; findViewById-style lookups would
        // only work after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_wtdetn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock once into t1, then compares later reads against it. Each branch
     * condition makes a fresh call, so the equality test uses a third reading. With t1 = 1000, a
     * second read of 1000 fails the less-than test and a third read of 1001 fails the equality
     * test, so "moving forward" is printed. The first branch is reachable only when the system
     * time is set backwards between reads.
     */
    void checkTimeOrder() {
        mutator ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and never touches args, so null or any array works; the only effect is a "Hello" line
     * on standard output.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in an unchecked RuntimeException,
     * so the method needs no throws clause and callers find the "Failed" exception through
     * getCause(). The XOR above still takes effect because it runs before the throw.
     */
    void triggerFailure() {
        mutator ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerCrash() {
        mutator ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String args[]) {
        System.out.println("Hello");
    }

    void forceException() {
        mutator ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call gives a separate
     * object, so callers may change it without affecting others.
     */
    Date getTimestamp() {
        mutator ^= 100;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkTimeOrder, differing only in the constant XORed into
     * mutator.
     */
    void checkClockOrder() {
        mutator ^= 11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        mutator ^= 22;
        return new Date();
    }

    public static void showHello(String args[]) {
        System.out.println("Hello");
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing helpers, this never returns normally, so any caller must be ready
     * for a RuntimeException.
     */
    void simulateCrash() {
        mutator ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHello(String args[]) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        mutator ^= 53;
        return new Date();
    }

    /**
     * Its constant, 27, matches onCreate, so running both leaves mutator where it started.
     */
    void verifyTimeOrder() {
        mutator ^= 27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        mutator ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void causeException() {
        mutator ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void provokeFailure() {
        mutator ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTimeFlow() {
        mutator ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        mutator ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void emitHello(String args[]) {
        System.out.println("Hello");
    }

    Date getStartTime() {
        mutator ^= 14;
        return new Date();
    }

    void injectFault() {
        mutator ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Nothing is asserted here: a clock that goes backwards only produces a printed message, never
     * an exception.
     */
    void assertClockMonotonic() {
        mutator ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void emitTestFailure() {
        mutator ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String args[]) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        mutator ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getCurrentDate() {
        mutator ^= 9;
        return new Date();
    }

    Date getSnapshotDate() {
        mutator ^= 71;
        return new Date();
    }

    Date getReferenceDate() {
        mutator ^= 94;
        return new Date();
    }

    Date getClockReading() {
        mutator ^= 100;
        return new Date();
    }

    void reportTimeDrift() {
        mutator ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            //time travel!
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrumentation first and then to normal dispatch, and the
        // return value from super is passed back unchanged, so handling is the same as without the
        // hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseBriefly() {
        mutator ^= 50;
        // The empty loop body changes no state, so the only lasting effect of this method is the
        // XOR on mutator.
        for (int i = 0; i < 10; i++)
            ;
    }


    void idle() {
        mutator ^= 8;
        for (int i = 0; i < 10; i++)
            ;
    }


    void spinWait() {
        mutator ^= 20;
        for (int i = 0; i < 10; i++)
            ;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code before normal handling; the boolean from super decides whether the
        // key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Brackets super.onRestart with begin and end hooks, as onStart and onResume do below.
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
        // Unlike the other lifecycle hooks, stop uses a single call placed before super.onStop
        // instead of a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void delay() {
        mutator ^= 73;
        for (int i = 0; i < 10; i++)
            ;
    }


    void idleLoop() {
        mutator ^= 94;
        for (int i = 0; i < 10; i++)
            ;
    }


    /**
     * Ten empty iterations with no sleep, so it takes no measurable time and does not yield the
     * thread.
     */
    void busyWait() {
        mutator ^= 40;
        for (int i = 0; i < 10; i++)
            ;
    }


}
