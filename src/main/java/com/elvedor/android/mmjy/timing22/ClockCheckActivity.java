/*
 * An instrumented Android activity that shows one layout and reports its lifecycle, touch and key
 * events through instrumentation hooks. Each overridden callback wraps the framework's super call
 * in those hooks. Every other instance method first flips bits of mixState with XOR and then does
 * one thing: prints a clock-comparison message, returns a fresh Date, throws a wrapped
 * RuntimeException, or runs an empty ten-step loop. The static print methods only print "Hello".
 * No method uses another's result, so they can run in any order, and two XORs with the same
 * constant cancel out.
 */
package com.elvedor.android.mmjy.timing22;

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
 * Every overridden lifecycle method below has the same shape (begin hook, super call, end hook),
 * so the hooks bracket only the framework's own work.
 */
@NBSInstrumented
public class ClockCheckActivity extends Activity {
       // Toggled by the methods below; never read.
       private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so
        // layout inflation and the mixState toggle fall inside the measured span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
// XOR with 40 flips bits 3 and 5: from 0 it gives 40, and checkClockFlow's matching XOR with 40
// brings it back to 0.
mixState ^= 40;
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout; no view is looked up from it afterwards.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_teffvf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
mixState ^= 60;
        // Up to three separate clock reads happen: start, one for the less-than test and, only if
        // that test fails, a new one for the equality test. Example: start=1000, second read 1000
        // (not less), third read 1001, so "moving forward" prints although the first two reads
        // matched.
        long start = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it never touches mixState; it only writes "Hello" to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the moment of that call, so two getters called in turn
     * can return different times.
     */
    java.util.Date getDate() {
mixState ^= 48;
        return new Date();
    }

    java.util.Date getCurrentDate() {
mixState ^= 26;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the toggle stays even though the method always ends in a
     * RuntimeException. That exception's cause is an Exception with message "Failed", and callers
     * need no throws clause.
     */
    void throwFailure() {
mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getNow() {
mixState ^= 52;
        return new Date();
    }

    java.util.Date getTime() {
mixState ^= 9;
        return new Date();
    }

    void failWithRuntime() {
mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap() {
mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, with 47 as the toggle constant.
     */
    void checkClockSkew() {
mixState ^= 47;
        long fire = System.currentTimeMillis();
        if (System.currentTimeMillis() < fire) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == fire) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 48 like getDate, so calling both in either order leaves mixState as it was.
     */
    void throwRuntime() {
mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDateValue() {
mixState ^= 71;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
mixState ^= 94;
        long num = System.currentTimeMillis();
        if (System.currentTimeMillis() < num) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == num) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getDateNow() {
mixState ^= 79;
        return new Date();
    }

    java.util.Date getInstant() {
mixState ^= 98;
        return new Date();
    }

    void throwUnchecked() {
mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlow() {
// Shares the constant 40 with onCreate, so onCreate followed by this method restores mixState to
// its value before onCreate.
mixState ^= 40;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
mixState ^= 78;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDateStamp() {
mixState ^= 97;
        return new Date();
    }

    java.util.Date getDateTime() {
mixState ^= 13;
        return new Date();
    }

    void throwException() {
mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRun() {
mixState ^= 33;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getDateMoment() {
mixState ^= 36;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR with 28 is the only lasting effect.
     */
    void spinIdle() {
mixState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first, and super's result is returned unchanged, so
        // touch delivery to views is unaffected.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWait() {
mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
mixState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
mixState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; handling and the return value come straight
        // from super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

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

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop has a single hook called before super.onStop and no end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinCount() {
mixState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
mixState ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
mixState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
mixState ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 96 flips bits 5 and 6: from 40 it gives 72.
     */
    void spinBurn() {
mixState ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }
}
