/*
 * Shows one layout in an Android Activity and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each lifecycle override calls a Begin hook, then the superclass method,
 * then an End hook, so the hooks always wrap the framework work. Every instance method, including
 * onCreate, first XORs a fixed constant into the private hashState field. No method here returns
 * that field or branches on it. The other helpers throw, read the clock, build Dates, loop or
 * print, and none of the overrides call them.
 */
package com.elvedor.android.mmjy.timing26;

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
    /**
     * Running XOR of per-method constants, starting at the int default 0. XOR is order-independent
     * and self-inverse, so the value depends only on which methods ran an odd number of times. For
     * example, onCreate (23) then throwFailure7 (21) gives 23 ^ 21 = 2, and a second throwFailure7
     * brings it back to 23.
     */
    private int hashState;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The Begin hook runs before the XOR and super.onCreate, and the End hook runs only after
        // setContentView, so the bracketed span covers state restore and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(StubActivity.this);
        hashState ^= 23;
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, the order Android expects before a content view is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_sqljgg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed and callers see a RuntimeException
     * whose getCause() carries the message "Failed". The XOR runs first, so hashState changes even
     * though the call fails.
     */
    void throwFailure7() {
        hashState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap path as throwFailure7, with 24 as the XOR constant.
     */
    void throwFailure6() {
        hashState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        hashState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        hashState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        hashState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        hashState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure1() {
        hashState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares three separate clock reads: timeA, a fresh read for the < test and another fresh
     * read for the == test. With timeA = 1000, a second read of 1000 fails <. If the third read is
     * 1001 it also fails ==, so the last message prints even though the second read matched. Only
     * a backward wall-clock change between reads reaches the first branch.
     */
    void logClockCheck7() {
        hashState ^= 68;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck6() {
        hashState ^= 19;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck5() {
        hashState ^= 96;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck4() {
        hashState ^= 33;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck3() {
        hashState ^= 93;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck2() {
        hashState ^= 99;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void logClockCheck1() {
        hashState ^= 39;
        final long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Each call returns a new Date holding the current time. The XOR with 22 happens before
     * construction, so it applies even if the caller discards the Date.
     */
    Date createDate8() {
        hashState ^= 22;
        return new java.util.Date();
    }

    Date createDate7() {
        hashState ^= 33;
        return new java.util.Date();
    }

    Date createDate6() {
        hashState ^= 8;
        return new java.util.Date();
    }

    Date createDate5() {
        hashState ^= 17;
        return new java.util.Date();
    }

    /**
     * Uses the same constant 33 as createDate7, so calling both leaves hashState as it was.
     */
    Date createDate4() {
        hashState ^= 33;
        return new java.util.Date();
    }

    Date createDate3() {
        hashState ^= 77;
        return new java.util.Date();
    }

    Date createDate2() {
        hashState ^= 54;
        return new java.util.Date();
    }

    Date createDate1() {
        hashState ^= 57;
        return new java.util.Date();
    }

    /**
     * The loop body is empty, so after ten iterations the XOR with 76 is the only lasting effect.
     */
    void spinLoop9() {
        hashState ^= 76;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        hashState ^= 28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        hashState ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        hashState ^= 32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        hashState ^= 87;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares the constant 60 with spinLoop2, so a call to each cancels out.
     */
    void spinLoop4() {
        hashState ^= 60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        hashState ^= 10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        hashState ^= 60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        hashState ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Static and never reads args, so any array, or null, is accepted. It prints Hello to standard
     * output and touches no instance state.
     */
    public static void printGreeting9(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting1(final String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to NBSGestureInstrument first, and the return value comes only from
        // super.dispatchTouchEvent, so normal view dispatch decides whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook, not the KeyEvent. The result is whatever the
        // Activity default returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The Begin and End hooks bracket super.onRestart. onStart and onResume follow the same
        // three-step order.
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
        // Unlike the other lifecycle overrides, onStop makes a single hook call, before
        // super.onStop, with no matching End call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
