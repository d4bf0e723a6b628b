/*
 * Shows one screen built from a fixed layout and wraps each lifecycle, touch and key callback with
 * NetworkBench agent calls, so the agent sees when each stage begins and ends. The instance
 * helpers share one int, mask, and each XORs its own constant into it before doing one fixed
 * thing: comparing clock reads and printing the outcome, returning a new Date, throwing a wrapped
 * exception, or running an empty loop. Since XOR undoes itself, mask depends only on which helpers
 * ran an odd number of times, not on their order. The static print methods never touch mask.
 */
package com.elvedor.android.mmjy.timing15;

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
     * Starts at 0 for each instance and is changed only by XOR, so a helper called twice leaves it
     * as before; for example onCreate gives 0^21=21, checkClockSkew then gives 21^83=70, and
     * getStartDate then brings it back to 70^70=0.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call comes after setContentView,
        // so the timed span covers both the framework's create work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mask ^= 21;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, because the Activity window is set up by the framework's
        // create step.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_ogpiee4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Every checkClock method reads the wall clock once into sysTime and then reads it again for
     * each comparison, so the branches compare sysTime with different later reads.
     */
    void checkClockSkew() {
        this.mask ^= 83;
        long sysTime = System.currentTimeMillis();
        // The first branch is taken only if the system clock was set back between the two reads,
        // since currentTimeMillis follows wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date getter builds a new Date holding the time of the call, so two calls give separate
     * objects, and their times differ whenever the clock ticked in between.
     */
    Date getStartDate() {
        this.mask ^= 70;
        return new Date();
    }

    Date getLocalDate() {
        this.mask ^= 99;
        return new Date();
    }

    void checkClockDrift() {
        this.mask ^= 61;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.mask ^= 7;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        this.mask ^= 9;
        return new Date();
    }

    Date getUpdatedDate() {
        this.mask ^= 42;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught at once and thrown again as
     * the cause of an unchecked RuntimeException, so callers need no throws clause. The mask
     * change above it has already happened and stays.
     */
    void throwWrappedError() {
        this.mask ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        this.mask ^= 89;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        this.mask ^= 19;
        return new Date();
    }

    void throwWrappedFailure() {
        this.mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAccessDate() {
        this.mask ^= 55;
        return new Date();
    }

    /**
     * Static, so it cannot reach mask; it ignores args, which may be null, and prints the same
     * fixed line on every call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDefect() {
        this.mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        this.mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRunning() {
        this.mask ^= 56;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        this.mask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        this.mask ^= 64;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.mask ^= 51;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        this.mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        this.mask ^= 1;
        return new Date();
    }

    void checkClockOffset() {
        this.mask ^= 24;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        this.mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        this.mask ^= 34;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        this.mask ^= 18;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        this.mask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the XOR above is the method's only lasting effect.
     */
    void spinLoopB() {
        this.mask ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the agent before the framework handles it, and the value returned is
        // the framework's own, so touch handling behaves as if no agent were present.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoopC() {
        this.mask ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent, and the framework's result still decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end surround super.onRestart, so the agent's span covers only the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin, super, end order as in onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Uses the same bracket for start; without the end call the agent would see a start that
        // never finishes.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported by one call made before super.onStop, with no matching end call, unlike
        // the other lifecycle methods.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoopA() {
        // An XOR with 71 inverts the bits that 71 sets; mask has no other use anywhere in this
        // class.
        this.mask ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        this.mask ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        // With 2, only bit 1 of mask flips, so each call switches that bit between set and clear.
        this.mask ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        // Uses the same constant, 42, as getUpdatedDate, so calling both once leaves mask as it
        // was; checkClockJitter and throwWrappedDefect cancel each other the same way with 7.
        this.mask ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
