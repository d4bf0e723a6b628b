/*
 * An Android activity that reports its lifecycle callbacks (create, start, restart, resume, stop)
 * and its touch and key dispatch to the NBS instrumentation classes around the superclass call,
 * then returns the superclass result unchanged. onCreate inflates one layout between the begin and
 * end create hooks. The other methods stand alone and call nothing else here: static printers
 * write a fixed line, and instance methods return a new Date, throw a wrapped exception, compare
 * two clock readings, or run a ten-step empty loop. Each instance method first XORs its own
 * constant into xorState. No order of calls is needed beyond the lifecycle order the platform
 * imposes.
 */
package com.elvedor.android.mmjy.timing7;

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
    // Toggled by XOR in most methods; never read.
    private int xorState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // bracketed span covers both the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorState ^= 0x23;
        super.onCreate(savedInstanceState);

        // Called after super.onCreate so the activity's window exists before the view hierarchy is
        // inflated into it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_aixdil11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The args parameter is never read, so any array, including null, gives the same single output
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, so callers
     * never share one mutable instance.
     */
    Date currentDate() {
        xorState ^= 0x2a;
        return new Date();
    }

    /**
     * Always ends by throwing and never returns normally: the checked Exception is caught right
     * away and rethrown inside a RuntimeException, so no throws clause is needed and callers see a
     * RuntimeException whose cause has the message "Failed".
     */
    void throwFailure() {
        xorState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        xorState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read once into now, and then read again separately for each comparison, so the
     * two tests compare now against two different later readings. Trace: now = 1000, the first
     * re-read gives 1000 (not less), the second gives 1001 (not equal), so the else branch prints.
     * The first branch runs only if the wall clock was set backward between reads.
     */
    void checkClockTime() {
        xorState ^= 5;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same read-then-compare sequence as checkClockTime, with first as the baseline reading.
     */
    void compareClock() {
        xorState ^= 0x1f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        xorState ^= 0x30;
        return new Date();
    }

    void throwProblem() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockTime; each branch condition takes its own fresh
     * reading.
     */
    void verifyClockOrder() {
        xorState ^= 0x19;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        xorState ^= 0x3d;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The only difference from the other clock comparisons is the constant XORed into xorState
     * (3).
     */
    void compareTicks() {
        xorState ^= 3;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        xorState ^= 0x53;
        return new Date();
    }

    void throwIssue() {
        xorState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        xorState ^= 0xd;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like throwFailure, this always throws a RuntimeException that wraps an Exception with the
     * message "Failed".
     */
    void throwCrash() {
        xorState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        xorState ^= 0x3b;
        return new Date();
    }

    void inspectClock() {
        xorState ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareStamps() {
        xorState ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickWatch() {
        xorState ^= 0x1f;
        long watch = System.currentTimeMillis();
        if (System.currentTimeMillis() < watch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        xorState ^= 0x37;
        long probe = System.currentTimeMillis();
        if (System.currentTimeMillis() < probe) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probe) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        xorState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void syncClock() {
        xorState ^= 0x5f;
        long syncA = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        xorState ^= 0x24;
        long gauge = System.currentTimeMillis();
        if (System.currentTimeMillis() < gauge) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gauge) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreak() {
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten iterations with an empty body; the XOR into xorState is its only change to
     * state.
     */
    void spinIdle() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        xorState ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrumentation before normal dispatch, and the superclass
        // result is returned as is, so touch handling is the same as for a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinPause() {
        xorState ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTurn() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinHold() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinRest() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinStep() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the full KeyEvent still reaches the
        // superclass, whose result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart, the same pattern used for start and resume.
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
        // Stop has a single hook called before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
