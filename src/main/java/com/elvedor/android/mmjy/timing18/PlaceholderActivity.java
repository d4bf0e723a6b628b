/*
 * Shows a screen with a single layout and passes its lifecycle, touch and key callbacks to the NBS
 * hooks. The create, start, restart and resume calls are each wrapped between a begin hook and an
 * end hook. The other instance helpers copy the package's pattern: each XORs a constant into
 * scrambler, then returns a new Date, prints a clock comparison, throws a wrapped exception or
 * runs a ten-step loop. No lifecycle method here calls those helpers, so among the framework
 * callbacks only onCreate changes scrambler. The framework drives the callbacks: onCreate, onStart
 * and onResume on entry, then onStop, and onRestart before a stopped activity starts again.
 */
package com.elvedor.android.mmjy.timing18;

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
 * The annotation comes from the same NBS package as the hooks each override calls.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    // Flipped by onCreate and each helper method; never read.
    private int scrambler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the begin hook runs before the framework sets up the
        // activity.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambler ^= 0x35;
        // The framework requires this call; without it the activity fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout by its generated resource id. If inflation throws, the exception
        // leaves onCreate before activityCreateEndIns runs, so the end hook is skipped.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_dvksdb1);
        // Closes the create span only after the content view is in place, so the span includes
        // layout inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Not called from onCreate or any other callback here; it throws only when invoked directly.
     */
    void failAtStart() {
        scrambler ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSoon() {
        scrambler ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getDate and getTime both return a Date, not a count. Call getTime() on the result to get the
     * millisecond value as a long.
     */
    Date getDate() {
        scrambler ^= 0x1c;
        return new Date();
    }

    Date getTime() {
        scrambler ^= 0x4c;
        return new Date();
    }

    /**
     * Static, so it cannot read or change scrambler; args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        scrambler ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalIssue() {
        scrambler ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints through System.out, which on Android goes to logcat rather than to the screen.
     */
    void checkClockBeat() {
        scrambler ^= 0x2f;
        long start = System.currentTimeMillis();
        // Only a backward change of the device's wall clock between reads makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        scrambler ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        scrambler ^= 0x3c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void failLoud() {
        scrambler ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        scrambler ^= 0x3b;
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
     * Same three-way comparison as the other clock checks. With start = 2000 and later reads of
     * 2000 and 2001, the second test fails and the forward message is printed.
     */
    void checkClockAgeSpanTick() {
        scrambler ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlew() {
        scrambler ^= 0xa;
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
     * Despite the name, the failure is not silent; the RuntimeException reaches the caller.
     */
    void failSilent() {
        scrambler ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        scrambler ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuiet() {
        scrambler ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRhythm() {
        scrambler ^= 0x4e;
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
     * Returns the time of this call, not the time the activity was created; no lifecycle method
     * stores a Date.
     */
    Date getCreationDate() {
        scrambler ^= 0x52;
        return new Date();
    }

    Date getResumeDate() {
        scrambler ^= 0x2a;
        return new Date();
    }

    Date getPauseDate() {
        scrambler ^= 0x18;
        return new Date();
    }

    void failGently() {
        scrambler ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRestartDate() {
        scrambler ^= 0x38;
        return new Date();
    }

    void checkClockTick() {
        scrambler ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFront() {
        scrambler ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAge() {
        scrambler ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch before normal dispatch. The event is still passed on
        // unchanged, so child views receive it as usual.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the framework's consumed flag as is, so instrumentation never changes whether a
        // touch counts as handled.
        return super.dispatchTouchEvent(ev);
    }

    void idleTick() {
        scrambler ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        scrambler ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseTick() {
        scrambler ^= 0x1a;
        for (int i = 0; i < 10; i++) {

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook; the full KeyEvent goes to super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // super's result decides whether the key was handled, so default behaviour, such as Back
        // finishing the activity, is kept.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Begin and end hooks surround super.onRestart, the same bracketing as onCreate, so the
        // work in super falls between them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Wraps super.onResume the same way. If super throws, activityResumeEndIns is not reached.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart. It runs after onCreate and again after each onRestart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other overrides, uses a single hook called before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitTick() {
        scrambler ^= 0x14;
        // Ten empty iterations, so only the XOR of 0x14 has any lasting effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallTick() {
        scrambler ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepTick() {
        scrambler ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyTick() {
        scrambler ^= 0x29;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayTick() {
        scrambler ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void yieldTick() {
        // XOR with 6 flips bits 1 and 2. From 0, scrambler becomes 6, and a second call returns it
        // to 0.
        scrambler ^= 6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnTick() {
        // delayTick's 0x4c matches getTime, and this 0x24 is not shared within the class, so only
        // a second call of burnTick undoes it.
        scrambler ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }
}
