/*
 * An Android activity that shows one layout and wraps its lifecycle callbacks, touch dispatch and
 * key presses in NBS instrumentation calls. Each NBS call sits around or before the matching
 * superclass call. Every other instance method XORs a fixed constant into the private state field.
 * It then throws, prints one of three lines about the wall clock, returns a fresh Date, or runs an
 * empty ten-step loop. The static print methods all write "Hello". No method calls another, so
 * there is no required call order, and state is shared only as the target of those XORs.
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

@NBSInstrumented
public class StubActivity extends Activity {

    // Toggled by the methods below; never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the pair surrounds both the framework setup and the layout inflation. Moving either
        // call changes what lies between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR is its own inverse: from 0 this gives 63, and a second call gives 0 again. So state
        // depends only on whether each constant was applied an odd or even number of times, never
        // on the order of calls.
        state ^= 63;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the superclass has already set up the activity before the
        // layout is placed into it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_pbrzji8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, so null or an empty array both work. Every call writes the same line "Hello"
     * to standard output, as do the other static print methods in this class.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, which lets it leave without a throws clause. getCause() returns the
     * original, and the outer message becomes "java.lang.Exception: Failed".
     */
    void throwFailure() {
        // The toggle runs before the throw, so it stays in state even though the method never
        // returns normally.
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwFailure; only the constant XORed into state differs. The same holds for
     * every other method in this class that throws "Failed".
     */
    void breakWithFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 85, the same constant as getClockDate, so calling both leaves state unchanged: 85 ^ 85
     * = 0.
     */
    void wrapFailure() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: start is the first reading, the less-than test uses a
     * second, and the equality test uses a third. For example, start=1000, second=1000, third=1001
     * prints the moving-forward line. The first branch runs only if the wall clock is set backward
     * between readings, since currentTimeMillis follows system time.
     */
    void checkClockDrift() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time of the call. Callers therefore get separate
     * mutable objects, and changing one leaves the others untouched.
     */
    Date getTimestamp() {
        state ^= 35;
        return new Date();
    }

    void propagateFailure() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 42 with auditClock, so the two calls cancel in state, as 42 ^ 42 = 0.
     */
    void abortWithFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-reading comparison as checkClockDrift with its own constant, as do the
     * other clock methods that follow.
     */
    void compareClock() {
        state ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        state ^= 81;
        return new Date();
    }

    void verifyClock() {
        state ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        state ^= 28;
        return new Date();
    }

    Date getClockDate() {
        state ^= 85;
        return new Date();
    }

    void auditClock() {
        state ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 99, as checkClockDrift does, so a call to each restores state to its earlier value.
     */
    void monitorClock() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fatalFailure() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getCreatedDate() {
        state ^= 14;
        return new Date();
    }

    void raiseError() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void syncClock() {
        state ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        state ^= 9;
        return new Date();
    }

    void throwRuntimeError() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so after ten steps the only lasting effect is the XOR, whenever the
     * method is called.
     */
    void pause() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event goes to the gesture instrumentation first, and then the superclass decides whether
     * it is consumed. The value returned is always the superclass's.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idle() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent. Handling, including the return value, is
     * left entirely to Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin/end pair surrounds super.onRestart; onResume and onStart below follow the same
     * pattern.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    /**
     * Makes a single instrumentation call, placed before super.onStop, unlike the begin/end pairs
     * in the other hooks.
     */
    @Override
    public void onStop(){
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
    /**
     * Shares 13 with propagateFailure, so running both returns state to its prior value.
     */
    void spinBriefly() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 65 with inspectClock; 65 ^ 65 = 0.
     */
    void stall() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }
}
