/*
 * An Android activity that inflates one layout and reports its lifecycle, touch and key callbacks
 * to the networkbench instrumentation agent. It also holds small helpers that print clock
 * comparisons or Hello to standard output, build Date objects, run empty loops or throw a wrapped
 * exception. Each lifecycle override calls the agent, runs the framework's own handler and, where
 * there is an end call, ends with it. Every non-static helper, and onCreate, first XORs its own
 * fixed constant into the private state field, which is the only value the methods share.
 */
package com.elvedor.android.mmjy.timing;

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
public class TimingActivity extends Activity {
    /**
     * Starts at 0 as the Java default. Because XOR undoes itself, calling one method twice
     * restores the previous value, and the result depends only on which methods ran an odd number
     * of times, not on their order. Example: checkClock1 then throwWrapped1 gives 0x1a ^ 0x4b =
     * 0x51. The change from throwWrapped1 is kept even though that call throws.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // what the agent records for creation covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x0b;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ixgipi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes one wall-clock reading as a baseline and prints one of three messages by comparing it
     * with later readings. currentTimeMillis follows the system clock, so a clock adjustment
     * between reads can send control into the first branch.
     */
    void checkClock1() {
        state ^= 0x1a;
        long msStart = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing one value. With msStart 1000, a
        // second read of 1000 skips this branch; a third read of 1001 then fails the equality test
        // and prints the forward message, even though time had not moved at the second read.
        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with message Failed, so callers need no throws clause and reach the original
     * exception through getCause.
     */
    void throwWrapped1() {
        // The toggle runs before the throw, so state changes on every call even though every call
        // ends in an exception.
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x1e;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state. args is never read, so null, an empty array or any
     * contents give the same single Hello line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date holding the construction time in milliseconds, so
     * callers may change the returned object without affecting later calls.
     */
    Date currentDate1() {
        state ^= 0x03;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x19;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x45;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x5b;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x07;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x19;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x36;
        return new Date();
    }

    void throwWrapped6() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x5c;
        return new Date();
    }

    void checkClock6() {
        state ^= 0x04;
        long msStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < msStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x09;
        return new Date();
    }

    void throwWrapped9() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x0c;
        return new Date();
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The gesture agent sees the event first, then the superclass result is returned
        // unchanged, so only normal dispatch decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    void emptyLoop1() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent; the handled flag comes from super.onKeyDown.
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
        // Unlike the other lifecycle hooks, stop makes a single agent call, before super.onStop,
        // with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void emptyLoop2() {
        state ^= 0x0c;
        // The loop counts i from 0 to 9 with an empty body, so the toggle is the call's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop3() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }
}
