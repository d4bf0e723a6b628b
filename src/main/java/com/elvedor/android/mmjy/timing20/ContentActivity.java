/*
 * Shows a fixed layout and reports lifecycle and input events to the NBS instrumentation hooks,
 * bracketing most framework callbacks with begin and end calls placed around the super call. It
 * also carries the same helper set as the other classes in this package: methods returning a fresh
 * Date, wall-clock ordering checks that print one of three messages, methods that always throw a
 * wrapped exception, static Hello printers and empty ten-step loops. Every instance method,
 * onCreate included, XORs its own constant into state, and no lifecycle callback reads it.
 */
package com.elvedor.android.mmjy.timing20;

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
 * Marks the class as instrumented for the library whose hook calls appear explicitly in the
 * overrides below.
 */
@NBSInstrumented
public class ContentActivity extends Activity {

    // 每次调用时异或改写，从不读取
    private int state;

    Date getCurrentDate() {
        // One call with 0x45 from 0 sets state to 0x45; a second call returns it to 0.
        state ^= 0x45;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception with message Failed is caught and rethrown as the
     * cause of a RuntimeException, so the method needs no throws clause.
     */
    void throwFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getCurrentTimestamp() {
        // getFetchedDate also XORs 8, so one call of each leaves state unchanged.
        state ^= 8;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 0x55;
        // The clock is read here and again in each condition, so up to three separate wall-clock
        // readings decide the message.
        long start = System.currentTimeMillis();

        // Wall-clock time can be set back, and only then does the second reading fall below start
        // and this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the unmodified current time, exactly as getCurrentDate does apart from the XOR
     * constant.
     */
    Date getCurrentDateShift() {
        state ^= 0x4d;
        return new Date();
    }

    void checkClockOrder() {
        // Same three-reading ordering check as checkClockDirection, differing only in the
        // constant.
        state ^= 0x2f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        state ^= 0xc;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureWrapped() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static and never touches args, so null is accepted; prints Hello to standard output.
     */
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 0x2d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNested() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        state ^= 2;
        return new Date();
    }

    Date getSnapshotDate() {
        // getDateNow XORs the same 0x1e, so a call to each cancels out in state.
        state ^= 0x1e;
        return new Date();
    }

    Date getCurrentDatePeriod() {
        state ^= 0x12;
        return new Date();
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureChecked() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampNow() {
        state ^= 0x16;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        state ^= 0x1e;
        return new Date();
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    Date getEscapedDate() {
        state ^= 0xf;
        return new Date();
    }

    Date getFetchedDate() {
        state ^= 8;
        return new Date();
    }

    void checkClockWindow() {
        // Same ordering check; the message depends on readings taken at different moments, not on
        // one saved pair.
        state ^= 0x3c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getTimeSpan() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClockSpan() {
        state ^= 0x51;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 0x33;
        // Ten empty iterations with i from 0 to 9; nothing is computed or returned.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopB() {
        // spinLoopH uses the same 0x21, so one call of each leaves state unchanged.
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopC() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopD() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopE() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopF() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopG() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoopH() {
        // spinLoopA through spinLoopH differ only in their XOR constants.
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers framework creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0xe;
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the window exists when the layout resource is inflated
        // into it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_vvenrb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook's result is discarded; the boolean comes from super, so whether the touch is
        // consumed is decided by the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent( event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the hook before default handling; super's result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, the same pattern as onResume and onStart
        // below.
        NBSAppInstrumentation.activityRestartBeginIns( this);

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns( this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns( this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only one hook here, placed before super.onStop, with no matching end call after it.
        NBSAppInstrumentation.activityStop( this );
        super.onStop();
    }
}
