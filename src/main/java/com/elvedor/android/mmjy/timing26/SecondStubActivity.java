/*
 * Shows its own layout in an Android Activity and wraps the create, start, resume, restart and
 * stop callbacks in NBS instrumentation hooks. Touch and key events reach the hooks before the
 * default handling. Every instance method first XORs a constant into the private hashState field,
 * and nothing here reads it back for a result or a decision. The remaining helpers throw a wrapped
 * exception, compare clock reads, return new Dates, run empty loops or print a greeting, and the
 * overrides call none of them.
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
public class SecondStubActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR. onCreate XORs 22 and createDate7 also XORs 22, so
     * onCreate followed by createDate7 gives 22 ^ 22 = 0.
     */
    private int hashState;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Begin hook before the XOR and super.onCreate. The matching End call waits until the
        // layout below has been set.
        NBSAppInstrumentation.activityCreateBeginIns(SecondStubActivity.this);
        hashState ^= 22;
        super.onCreate(savedInstanceState);
        // Inflates this Activity's own layout resource, after super.onCreate as Android requires.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_sxajai8);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * The checked Exception is caught immediately and rethrown as the cause of a RuntimeException,
     * so every call fails without a throws clause. The XOR with 88 has already happened by then.
     */
    void throwFailure7() {
        hashState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        hashState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        hashState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        hashState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        hashState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure2() {
        hashState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure1() {
        hashState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three distinct currentTimeMillis reads are compared. With timeA = 500, a second read of 501
     * fails < and a third read of 501 fails ==, so "Ok, time still moving forward" prints.
     */
    void logClockCheck5() {
        hashState ^= 40;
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
        hashState ^= 63;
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
        hashState ^= 37;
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
        hashState ^= 13;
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
        hashState ^= 50;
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
     * Returns a fresh Date for the current time on every call. The XOR with 25 comes first.
     */
    Date createDate13() {
        hashState ^= 25;
        return new java.util.Date();
    }

    Date createDate12() {
        hashState ^= 79;
        return new java.util.Date();
    }

    Date createDate11() {
        hashState ^= 57;
        return new java.util.Date();
    }

    Date createDate10() {
        hashState ^= 80;
        return new java.util.Date();
    }

    Date createDate9() {
        hashState ^= 59;
        return new java.util.Date();
    }

    /**
     * createDate1 through createDate13 differ only in their XOR constant. Each still returns a new
     * Date per call.
     */
    Date createDate8() {
        hashState ^= 71;
        return new java.util.Date();
    }

    Date createDate7() {
        hashState ^= 22;
        return new java.util.Date();
    }

    Date createDate6() {
        hashState ^= 87;
        return new java.util.Date();
    }

    Date createDate5() {
        hashState ^= 55;
        return new java.util.Date();
    }

    Date createDate4() {
        hashState ^= 32;
        return new java.util.Date();
    }

    Date createDate3() {
        hashState ^= 16;
        return new java.util.Date();
    }

    Date createDate2() {
        hashState ^= 41;
        return new java.util.Date();
    }

    Date createDate1() {
        hashState ^= 51;
        return new java.util.Date();
    }

    /**
     * Ten empty iterations, so the XOR with 98 is the only effect that outlasts the call.
     */
    void spinLoop10() {
        hashState ^= 98;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        hashState ^= 6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        hashState ^= 69;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        hashState ^= 83;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        hashState ^= 93;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        hashState ^= 11;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        hashState ^= 29;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        hashState ^= 53;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        // XORs 96, which flips the bits 64 and 32. 0 becomes 96, and a second call returns it to
        // 0.
        hashState ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop1() {
        hashState ^= 62;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Static with an unread args parameter, so it works with null. It only prints Hello and never
     * touches hashState.
     */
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
        // The hook sees every touch event first. The returned flag is only
        // super.dispatchTouchEvent's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes the key code alone to the hook and leaves the default key handling and its result
        // unchanged.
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
        // Begin before and End after super.onResume, so the hooks enclose the framework resume.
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
        // One hook call precedes super.onStop, with no End counterpart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
