/*
 * Defines an Android activity whose only view setup is inflating one layout in onCreate. Each
 * lifecycle callback it overrides is bracketed by NBS instrumentation calls placed around the
 * framework's own handling. Touch and key events are reported to the instrumentation first and
 * then passed unchanged to Activity, so event handling and return values stay the framework's. The
 * class also carries helpers that XOR a constant into the private flags field and then throw,
 * return a new Date, print a clock comparison, or spin through an empty loop, plus static methods
 * printing Hello. flags is the only state these helpers share.
 */
package com.elvedor.android.mmjy.timing10;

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
 * Carries the NBSInstrumented marker, matching the explicit instrumentation calls placed in each
 * overridden callback below.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Not written to the saved-state Bundle, so every newly created instance of this activity
     * starts again at 0. Helpers with equal constants cancel: checkClockBase, throwFailureJoin and
     * spinStir all use 7, so two of them restore the value and all three leave 7 toggled in.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and End after setContentView, so the measured span
        // covers both the framework's creation work and layout inflation. Moving either call
        // changes what is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 35;
        // super.onCreate must be called from this override; otherwise the framework raises an
        // error when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout resource. Nothing else in this class touches views.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_kszsba0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockBase() {
        flags ^= 7;
        long before = System.currentTimeMillis();
        // Each condition takes a new clock reading, so the branches compare before with two
        // different later values. Example: readings 500, 500, 501 print the moving-forward
        // message. The first branch appears only if system time is set back between the first two
        // reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureAct() {
        flags ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into a RuntimeException with the original as its
            // cause. Because nothing here catches it, a call made on the main thread would end the
            // activity's process unless a caller catches it.
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        flags ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        flags ^= 26;
        // Returns a new Date for the current moment on every call. dateFresh, currentTime,
        // dateEcho and dateBuffer behave the same apart from their constant.
        return new Date();
    }

    Date currentTime() {
        flags ^= 76;
        return new Date();
    }

    Date dateFresh() {
        flags ^= 71;
        return new Date();
    }

    void throwFailureRun() {
        flags ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureHold() {
        flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        // args is ignored, so null is accepted. Output goes to standard output, not to the
        // activity's views.
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAgain() {
        flags ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        flags ^= 20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        flags ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLink() {
        flags ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureChain() {
        flags ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureWrap() {
        flags ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printOutline(String[] args) {
        System.out.println("Hello");
    }

    Date dateEcho() {
        flags ^= 43;
        return new Date();
    }

    void checkClockSync() {
        flags ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarquee(String[] args) {
        System.out.println("Hello");
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureGate() {
        flags ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        // Same constant as spinStep in the sibling helper class, but flags is per object, so
        // toggles in different objects never interact.
        flags ^= 99;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBuffer() {
        flags ^= 81;
        return new Date();
    }

    void checkClockRace() {
        flags ^= 50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRoll() {
        flags ^= 62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureJoin() {
        flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureBind() {
        flags ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinQuiet() {
        // Ten empty iterations with a local counter, so the flags toggle is the only lasting
        // effect.
        flags ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        flags ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the event before delegating, so the instrumentation sees every touch even when a
        // view consumes it. The returned boolean comes from Activity and is true when the event
        // was handled.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void spinFlick() {
        flags ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNudge() {
        flags ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        flags ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPoll() {
        flags ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStir() {
        flags ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGlide() {
        flags ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        flags ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code goes to the instrumentation. The full KeyEvent goes to Activity, whose
        // default handling and return value are kept unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // Same bracketing as onCreate: Begin before and End after super, so the span covers only
        // the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume the same way. super must still be called here, or the framework
        // raises an error.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Begin and End surround super.onStart, so the recorded interval is the platform's start
        // handling.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this makes a single instrumentation call before super.onStop
        // rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDwell() {
        // Shares its constant with checkClockSkew's 74 only by value; each class has its own flags
        // field, so they do not cancel.
        flags ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }
}
