/*
 * Inflates its own layout in onCreate and passes every lifecycle, touch and key callback on to
 * Activity. NBS instrumentation calls sit before each super call, or before and after it. The
 * remaining members are standalone helpers that share only the private state field. Each instance
 * helper XORs a fixed constant into that field, then returns the current Date, throws a wrapped
 * exception, prints a clock comparison, or runs a ten-step empty loop. The static greeting methods
 * ignore their argument and touch no instance state.
 */
package com.elvedor.android.mmjy.timing5;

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
    // Toggled by each method; never read.
    private int state;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the instrumentation span first, so super.onCreate and layout inflation both run
        // before activityCreateEndIns closes it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0xe;
        super.onCreate(savedInstanceState);
        // Uses a different layout resource from FirstStubActivity; an inflation failure skips the
        // closing instrumentation call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_difibg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws. The checked Exception is wrapped as the cause of a RuntimeException, so the
     * caller sees an unchecked exception whose getCause carries the message "Failed".
     */
    void throwWrappedFailureOne() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read; each call prints Hello once, whatever is passed, including
     * null.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current time; its constant 0x2e equals
     * currentDateAlpha's, so calling both in any order leaves state unchanged.
     */
    Date newDate() {
        state ^= 0x2e;
        return new Date();
    }

    /**
     * Takes one clock reading as start and compares it with up to two later readings, one per
     * condition. Because each test reads the clock again, start 500 with readings 500 then 501
     * skips both the first and the equal branch and prints "moving forward".
     */
    void reportClockDriftOne() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        // Only true if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftTwo() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as the other failure helpers; the state change happens before the
     * throw and is not undone.
     */
    void throwWrappedFailureThree() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftThree() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        state ^= 0x1f;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x48;
        return new Date();
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x58;
        return new Date();
    }

    void reportClockDriftFour() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftFive() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0xf;
        return new Date();
    }

    Date makeTimestamp() {
        state ^= 0x56;
        return new Date();
    }

    void reportClockDriftSix() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x45 matches reportClockDriftEight's, so one call to each returns state to its
     * prior value.
     */
    void throwWrappedFailureFour() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFive() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftSeven() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftEight() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Equivalent to the other Date helpers; only the XOR constant differs.
     */
    Date readTimestamp() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * 0x2e XOR 0x2e is 0, so this call cancels a previous newDate call on state.
     */
    Date currentDateAlpha() {
        state ^= 0x2e;
        return new Date();
    }

    Date currentDateBeta() {
        state ^= 9;
        return new Date();
    }

    Date currentDateGamma() {
        state ^= 0x29;
        return new Date();
    }

    Date currentDateDelta() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Ten empty iterations; the XOR is the only effect.
     */
    void spinDelayOne() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Forwards each touch event to the gesture hook and then to Activity, returning Activity's
        // result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinDelayTwo() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayThree() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFour() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayFive() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code before the default handling, so it is recorded whether or not super
        // consumes the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart; the resume and start overrides below use
        // the same bracket.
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
        // The single hook call comes before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelaySix() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelaySeven() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayEight() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayNine() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the spin helpers; like the others it XORs state, loops ten times and returns
     * nothing.
     */
    void spinDelayTen() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
