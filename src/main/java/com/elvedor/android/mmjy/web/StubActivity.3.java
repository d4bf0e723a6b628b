/*
 * An Android Activity that inflates one fixed layout in onCreate and hands every lifecycle, touch
 * and key callback on to the framework superclass. Each of those callbacks is bracketed by
 * NBSAppInstrumentation, NBSActionInstrumentation or NBSGestureInstrument calls so the monitoring
 * agent can time or record it. The only instance state is the int xorState, which onCreate and
 * nearly every package-private helper flip with their own fixed mask; nothing in the class reads
 * it back. The helpers take four shapes: three-way clock comparisons that print a message, Date
 * factories, wrap-and-rethrow failures and ten-step counting loops.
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
public class StubActivity extends Activity {
    /**
     * Starts at 0 as an int field default, and each method XORs in its own mask, so the value
     * depends only on which masks were applied an odd number of times, not on call order. For
     * example, onCreate gives 0x0f, checkTimeMonotonic (0x0e) then gives 0x01, and a second
     * checkTimeMonotonic call restores 0x0f.
     */
    private int xorState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span covers both framework creation and layout inflation; moving setContentView
        // below the end call would leave inflation out of the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate, so the mask is applied even if the superclass or inflation
        // later throws.
        xorState ^= 0x0f;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_qqaouh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException carrying it as the cause, so no throws clause is needed. The
     * message callers see is the cause's toString, "java.lang.Exception: Failed", and the XOR has
     * already been applied by then.
     */
    void raiseFailure() {
        xorState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading and then reads the clock again for each comparison, so the equality
     * test uses a third reading, not the one the less-than test saw. Trace: first=1000, second
     * read 1000 (not less), third read 1001 (not equal), so it prints "moving forward".
     * currentTimeMillis is wall-clock time, so a system clock adjustment between reads is what
     * makes the first branch reachable.
     */
    void checkTimeMonotonic() {
        xorState ^= 0x0e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeMonotonic; only the mask 0x46 differs.
     */
    void verifyClockSkew() {
        xorState ^= 0x46;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        xorState ^= 0x33;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectSystemClock() {
        xorState ^= 0x06;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch xorState; the args array is ignored and may be null without
     * effect.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeDirection() {
        xorState ^= 0x20;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() captures the current wall-clock milliseconds, and each call returns a distinct
     * object, so a caller mutating it affects no other caller.
     */
    Date currentDate() {
        xorState ^= 0x3e;
        Date date = new Date();
        return date;
    }

    void testClockTick() {
        xorState ^= 0x02;
        long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeNow() {
        xorState ^= 0x50;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        xorState ^= 0x2b;
        long snapTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFailure; the mask 0x4a is applied before the throw and stays
     * applied.
     */
    void wrapFailureA() {
        xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as currentDate apart from the mask 0x26; two calls within the same millisecond return
     * equal but distinct Dates.
     */
    Date dateSample() {
        xorState ^= 0x26;
        Date date = new Date();
        return date;
    }

    Date dateSampleTwo() {
        xorState ^= 0x3b;
        Date date = new Date();
        return date;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeSteps() {
        xorState ^= 0x07;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSampleThree() {
        xorState ^= 0x15;
        Date date = new Date();
        return date;
    }

    void rethrowFailure() {
        // Uses 0x20, the same mask as probeTimeDirection, so calling both an odd number of times
        // each cancels their combined effect on xorState.
        xorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void judgeClockStep() {
        xorState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    void checkWallClock() {
        // Shares mask 0x19 with wrapFailure; together, one call of each leaves xorState unchanged.
        xorState ^= 0x19;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        xorState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    void raiseWrapped() {
        xorState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    void abortWithError() {
        xorState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        xorState ^= 0x52;
        Date date = new Date();
        return date;
    }

    void checkTimeStill() {
        xorState ^= 0x5a;
        long checkPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        xorState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * Exits with k equal to 10 after exactly ten increments; the counter is local, so xorState is
     * the only lasting effect.
     */
    void runEmptyLoop() {
        xorState ^= 0x29;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void spinLoop() {
        xorState ^= 0x36;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idleTenIterations() {
        xorState ^= 0x2b;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void pauseLoop() {
        xorState ^= 0x2e;
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture instrument before the superclass dispatches it, so
        // touches that views consume are still seen; the superclass result is returned unchanged,
        // so consumption behaviour is the framework's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void delayLoop() {
        xorState ^= 0x0e;
        int p = 0;
        while (p < 10) {
            p++;
        }
    }

    void busyWait() {
        xorState ^= 0x3f;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void countToTen() {
        xorState ^= 0x0e;
        int u = 0;
        while (u < 10) {
            u++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent; the event itself, including default handling such
        // as the back key, is left to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the agent's span covers exactly the
        // framework's restart work.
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
        // Unlike the other lifecycle hooks, stop gets a single agent call before the superclass
        // and no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Same ten-step loop as runEmptyLoop, with mask 0x1d.
     */
    void idleLoopTen() {
        xorState ^= 0x1d;
        int e = 0;
        while (e < 10) {
            e++;
        }
    }

}
