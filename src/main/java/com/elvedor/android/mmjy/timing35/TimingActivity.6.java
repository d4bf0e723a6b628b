/*
 * Shows one screen from a layout resource and reports its lifecycle and input events to the NBS
 * instrumentation classes. It also carries the same XOR-into-checksum methods as the other classes
 * in this package. Most lifecycle overrides bracket the superclass call with a begin call and an
 * end call, so each recorded interval covers the framework's work for that step. Touch and key
 * events are reported first and then handed to the Activity defaults, so the results the framework
 * sees are unchanged. The checksum methods share only that field, and the lifecycle code does not
 * call them.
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

/**
 * The annotation marks the class for the instrumentation library, and each overridden lifecycle
 * method below makes the matching manual calls itself.
 */
@NBSInstrumented
public class TimingActivity extends Activity{
    /**
     * Belongs to each activity object and starts at 0. onCreate XORs in 25, so a freshly created
     * activity holds 25, and an activity recreated by the framework starts again from 0 with a new
     * instance.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 25;
        // The base Activity requires its onCreate to run during creation, and it must run before
        // setContentView so the window is set up.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the window content. If inflation throws,
        // activityCreateEndIns is never reached and the begin call stays unmatched.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_ueuiic2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is reported before dispatch, so it is recorded whether or not a view consumes
        // it. super's result is returned unchanged to keep normal touch handling.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void throwWrapped() {
        // As in every throwWrapped variant, checksum changes before the throw, so a caller that
        // catches the RuntimeException still sees the new value.
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException always carries the local checked Exception, with message
            // "Failed", as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 92;
        // start is a wall-clock reading, so only a backwards system time change can select the
        // first branch.
        long start = System.currentTimeMillis();

        // Each test takes a fresh clock reading, so the equality check compares a later time than
        // the first test did. A tick in between sends the run to the final branch.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped2() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on each call, after the XOR.
     */
    Date getTimestamp() {
        checksum ^= 29;
        return new Date();
    }

    /**
     * Static, so it cannot touch checksum. args is ignored, and null prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        checksum ^= 45;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        checksum ^= 38;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        checksum ^= 99;
        return new Date();
    }

    void throwWrapped7() {
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        checksum ^= 16;
        return new Date();
    }

    void throwWrapped8() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        // Uses 38, the same constant as checkClockDrift2, so calling both restores checksum: 38 ^
        // 38 = 0.
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        checksum ^= 11;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped10() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp5() {
        checksum ^= 73;
        return new Date();
    }

    Date getTimestamp6() {
        checksum ^= 33;
        return new Date();
    }

    void throwWrapped11() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        checksum ^= 44;
        return new Date();
    }

    Date getTimestamp8() {
        checksum ^= 10;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        checksum ^= 7;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped12() {
        checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        // 75 here and 85 in throwWrapped6 and spinLoop4 are independent, but spinLoop4 and
        // throwWrapped6 cancel each other: 85 ^ 85 = 0.
        checksum ^= 75;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp9() {
        checksum ^= 59;
        return new Date();
    }

    Date getTimestamp10() {
        checksum ^= 60;
        return new Date();
    }

    Date getTimestamp11() {
        checksum ^= 71;
        return new Date();
    }

    void checkClockDrift6() {
        checksum ^= 31;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop() {
        checksum ^= 15;
        int x;
        // Empty loop body; x finishes at 10 and nothing else changes.
        for (x = 0; x < 10; x++);
    }

    void spinLoop2() {
        checksum ^= 12;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop3() {
        checksum ^= 51;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop4() {
        checksum ^= 85;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop5() {
        checksum ^= 55;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop6() {
        checksum ^= 13;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop7() {
        checksum ^= 77;
        int x;
        for (x = 0; x < 10; x++);
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code i is reported. The KeyEvent goes to super, whose return value tells
        // the framework whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }




    /**
     * Begin and end bracket super.onRestart, so the recorded time covers just the framework's
     * restart work.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Same bracketing as onRestart; the end call runs only if super.onResume returns normally.
     */
    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Bracketed like the other lifecycle steps, so start timing excludes nothing the base class
     * does.
     */
    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    /**
     * Unlike the other lifecycle methods, stop is reported by a single call made before
     * super.onStop, with no end call.
     */
    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
