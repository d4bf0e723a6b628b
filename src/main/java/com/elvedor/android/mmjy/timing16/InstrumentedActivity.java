/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. onCreate, onStart, onRestart and onResume each call a begin hook
 * before the superclass work and an end hook after it. onStop calls a single hook first. Many
 * package-private helpers XOR a constant into the private stateMask and then print a clock
 * comparison, return a new Date, run an empty loop or throw. Static methods print "Hello" and
 * touch no state. The helpers never call each other or the lifecycle methods, and stateMask is the
 * only state they share.
 */
package com.elvedor.android.mmjy.timing16;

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
 * The NBSInstrumented annotation goes with the explicit NBS calls in the overridden callbacks
 * below, each placed either around or before its superclass call.
 */
@NBSInstrumented
public class InstrumentedActivity extends Activity {
    // Toggled by every filler method; never read.
    private int stateMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and before the layout is inflated, so both
        // fall inside the create span that the end hook closes.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR flips bits 3 and 4 (0x18). From 0 the mask becomes 0x18. A later logTimeStatus uses
        // the same constant and flips it back to 0, since a XOR applied twice cancels.
        stateMask ^= 0x18;
        super.onCreate(savedInstanceState);
        // Inflating here, between the two hooks, counts the layout's cost in the create span. If
        // inflation throws, the end hook below is never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_ujaygi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally. It toggles 0xa into stateMask, then always throws a RuntimeException
     * whose cause is a checked Exception with the message "Failed". The toggle stays in place
     * after the throw.
     */
    void raiseFailure() {
        stateMask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            // Wrapping lets the checked exception leave a method that has no throws clause.
            // Callers can reach the original through getCause().
            throw new RuntimeException(flaw);
        }
    }

    /**
     * Reads the clock once into snap, then reads it again for each comparison, so the two tests
     * compare snap against different later readings. Example: snap 1000, second read 1000, third
     * read 1001 prints the forward message although the first test saw no change.
     */
    void logTimeProgress() {
        stateMask ^= 0x28;
        long snap = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a system clock adjustment between reads can
        // make this branch true.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date set to the current instant, after toggling 0x57.
     */
    Date createTimestamp() {
        stateMask ^= 0x57;
        return new Date();
    }

    void logTimeAudit() {
        stateMask ^= 0x42;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no activity instance. It ignores args, even when null, and always prints
     * Hello.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void logTimeDrift() {
        stateMask ^= 0x40;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same 0x40 as logTimeDrift, so calling both leaves stateMask as it was.
     */
    Date makeDate() {
        stateMask ^= 0x40;
        return new Date();
    }

    /**
     * Same throw-and-wrap as raiseFailure, but the toggle is 0x36. Because XOR keeps no order, the
     * final mask depends only on which methods ran an odd number of times.
     */
    void raiseError() {
        stateMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void logTimeWatch() {
        // Only bit 0 flips here, so each call alternates the mask's lowest bit.
        stateMask ^= 1;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        stateMask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    Date obtainDate() {
        stateMask ^= 0x20;
        return new Date();
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    Date createDateStamp() {
        stateMask ^= 0x33;
        return new Date();
    }

    void logTimeReport() {
        stateMask ^= 0x4d;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        stateMask ^= 0x5e;
        return new Date();
    }

    Date createDateValue() {
        stateMask ^= 4;
        return new Date();
    }

    /**
     * Throws the wrapped "Failed" exception after toggling 0x54.
     */
    void raiseFault() {
        stateMask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date obtainStamp() {
        stateMask ^= 0x22;
        return new Date();
    }

    void raiseIssue() {
        stateMask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void logTimeStatus() {
        // Cancels the 0x18 set in onCreate when called once after it.
        stateMask ^= 0x18;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    void logTimeCheck() {
        stateMask ^= 0x35;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        stateMask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    void logTimeProbe() {
        stateMask ^= 0x51;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeSample() {
        stateMask ^= 0x50;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseHazard() {
        stateMask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception flaw) {
            throw new RuntimeException(flaw);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect is the 0x39 toggle. The method always
     * returns after ten iterations.
     */
    void idleWait() {
        stateMask ^= 0x39;
        for (int j = 0; j < 10; ++j) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch before the view hierarchy does. Its result is
        // discarded, so only super decides whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleCycle() {
        stateMask ^= 0x17;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idlePause() {
        stateMask ^= 0x41;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleSpin() {
        stateMask ^= 0x14;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleLoop() {
        stateMask ^= 0x63;
        for (int j = 0; j < 10; ++j) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the action hook. The KeyEvent itself goes only to super, whose
        // result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Restart is bracketed like create, with the begin hook before super and the end hook
        // after it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span covers only super.onResume. It is opened and closed around that call.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start span wraps super.onStart the same way.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop has a single hook, which runs before super.onStop, and no end hook follows the
        // superclass work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleRest() {
        stateMask ^= 0x62;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleHold() {
        stateMask ^= 0x5f;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleDelay() {
        stateMask ^= 0xe;
        for (int j = 0; j < 10; ++j) {
        }
    }

    void idleTick() {
        stateMask ^= 0xd;
        for (int j = 0; j < 10; ++j) {
        }
    }
}
