/*
 * An Android Activity that inflates its own layout in onCreate and forwards lifecycle, touch and
 * key callbacks to the superclass, wrapping each with calls into the NBS instrumentation agent.
 * The one piece of instance state, the int xorKey, is flipped with a fixed mask by onCreate and by
 * most package-private helpers, and no method reads it. The helpers are Date factories, clock
 * comparisons that print one of three messages, wrap-and-rethrow failures, ten-step counting
 * loops, and static methods that print a greeting.
 */
package com.elvedor.android.mmjy.web;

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
public class FillerActivity extends Activity {
    /**
     * Begins at 0 and is only ever XORed, so the result is order-independent. For example,
     * onCreate gives 0x3f, readClock (0x13) gives 0x2c, and throwPlain, which shares mask 0x13,
     * brings it back to 0x3f.
     */
    private int xorKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The agent's begin call precedes super.onCreate and its end call follows setContentView,
        // so framework setup and inflation both fall inside the recorded create span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorKey ^= 0x3f;
        super.onCreate(savedInstanceState);
        // The layout can only be set after super.onCreate has run, which is why it sits between
        // the two agent calls.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_qwlwdk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, so xorKey is out of reach; args is never read, so null or empty input changes
     * nothing.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock milliseconds; separate calls never share
     * an instance.
     */
    Date currentTimestamp() {
        xorKey ^= 0x2b;
        Date date = new Date();
        return date;
    }

    Date readClock() {
        xorKey ^= 0x13;
        Date date = new Date();
        return date;
    }

    Date dateSampleFour() {
        xorKey ^= 0x56;
        Date date = new Date();
        return date;
    }

    Date dateSnapshot() {
        xorKey ^= 0x63;
        Date date = new Date();
        return date;
    }

    /**
     * The clock is read once into stamp, then read afresh for each comparison, so the two tests
     * can see different instants. Trace: stamp=500, second read 500 (not less), third read 501
     * (not equal), so it prints "moving forward". Only a wall-clock adjustment between reads makes
     * the first branch print.
     */
    void checkTimeSteady() {
        xorKey ^= 0x29;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeMove() {
        xorKey ^= 0x05;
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
     * Always throws a RuntimeException wrapping the checked Exception, so callers need no throws
     * clause; the mask 0x48 is applied before the throw and is not undone.
     */
    void throwWrappedFailure() {
        xorKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareSystemTime() {
        xorKey ^= 0x0a;
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ref) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkTimeSteady, with mask 0x10.
     */
    void sampleTimeLapse() {
        xorKey ^= 0x10;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        xorKey ^= 0x03;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTwo() {
        xorKey ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as currentTimestamp apart from the mask 0x26.
     */
    Date getDateValue() {
        xorKey ^= 0x26;
        Date date = new Date();
        return date;
    }

    void throwPlainTwo() {
        xorKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortOnce() {
        xorKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        xorKey ^= 0x1b;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as throwWrappedFailure; getCause on the thrown RuntimeException yields the Exception
     * with message "Failed".
     */
    void throwChained() {
        xorKey ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPlain() {
        xorKey ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        xorKey ^= 0x2e;
        Date date = new Date();
        return date;
    }

    void checkTimeFlow() {
        xorKey ^= 0x21;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        xorKey ^= 0x19;
        Date date = new Date();
        return date;
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        xorKey ^= 0x52;
        Date date = new Date();
        return date;
    }

    void testTimeTick() {
        // Mask 0x48 matches throwWrappedFailure, so one call of each leaves xorKey unchanged.
        xorKey ^= 0x48;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwErrorPath() {
        xorKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void trackClockSkew() {
        xorKey ^= 0x44;
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The agent sees the event first; the framework's dispatch result is returned as is, so
        // whether a view consumed the touch is unaffected.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts from 0 to exactly 10 in a local, leaving xorKey as the only lasting change.
     */
    void idleLoop() {
        xorKey ^= 0x31;
        int cnt = 0;
        while (cnt < 10) {
            cnt++;
        }
    }

    void spinCounter() {
        // spinCounter and pauseCycles both use 0x18, so calling each once cancels out.
        xorKey ^= 0x18;
        int u = 0;
        while (u < 10) {
            u++;
        }
    }

    void pauseCycles() {
        xorKey ^= 0x18;
        int g = 0;
        while (g < 10) {
            g++;
        }
    }

    void runDelay() {
        xorKey ^= 0x58;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records just the key code, then lets the superclass decide whether the key is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so the span matches the framework's
        // restart work.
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
        // Stop gets one agent call ahead of the superclass and, unlike start or resume, no end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitLoop() {
        // Another ten-step local loop; here the mask is 0x16.
        xorKey ^= 0x16;
        int b = 0;
        while (b < 10) {
            b++;
        }
    }

}
