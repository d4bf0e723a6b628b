/*
 * Defines an Android screen whose lifecycle and input callbacks wrap the framework's own handling
 * in calls to the NBS instrumentation classes, so those hooks run around every start, restart,
 * resume, stop, creation, touch and key press. onCreate brackets super.onCreate and the layout
 * inflation with a begin and end hook; onStart, onRestart and onResume use the same begin/end
 * pattern, while onStop calls one hook before super. The remaining members follow the pattern of
 * the other helper classes: each instance method XORs a fixed mask into mixState and then returns
 * a Date, prints a clock-order message, throws a wrapped exception or runs an empty loop.
 */
package com.elvedor.android.mmjy.timing33;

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
 * The annotation marks the class for the instrumentation library; its lifecycle overrides must
 * keep calling super, or the Android framework rejects the activity with an exception.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by onCreate and the helper methods, never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the begin hook sees this activity before any framework
        // setup is done.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggled before super.onCreate, so the flip happens even if creation later fails.
        mixState ^= 0x46;
        super.onCreate(savedInstanceState);
        // Inflation has to follow super.onCreate, since the window the layout attaches to is set
        // up by the framework's creation step.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_xbxqri8);
        // Placed last so the end hook runs only after the content view exists; if any earlier step
        // throws, it is skipped.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date sampleDate0() {
        mixState ^= 0x29;
        return new Date();
    }

    /**
     * Mask 0x1d also appears in sampleDate9 and spinLoop14; calling all three once flips the bits
     * an odd number of times, leaving mixState XORed with 0x1d.
     */
    Date sampleDate2() {
        mixState ^= 0x1d;
        return new Date();
    }

    Date sampleDate3() {
        mixState ^= 0x2c;
        return new Date();
    }

    Date sampleDate4() {
        mixState ^= 0xc;
        return new Date();
    }

    /**
     * Static and prints "Hello" without touching the activity, so it can run on any thread with no
     * instance.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate6() {
        mixState ^= 0x58;
        return new Date();
    }

    Date sampleDate9() {
        mixState ^= 0x1d;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and picks a message; the equality branch uses a fresh
     * reading, so a tick after the second read still leads to the forward message.
     */
    void checkClockOrder11() {
        mixState ^= 0xd;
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
     * Always ends in a RuntimeException that wraps a checked Exception with message "Failed";
     * mixState is flipped with 0x52 before the throw.
     */
    void failWithRuntime12() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate13() {
        mixState ^= 0x2c;
        return new Date();
    }

    void checkClockOrder15() {
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder16() {
        mixState ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate19() {
        mixState ^= 0x37;
        return new Date();
    }

    Date sampleDate20() {
        mixState ^= 0x1f;
        return new Date();
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask 0x22 as sampleDate23, so one call to each cancels out.
     */
    Date sampleDate22() {
        mixState ^= 0x22;
        return new Date();
    }

    Date sampleDate23() {
        mixState ^= 0x22;
        return new Date();
    }

    Date sampleDate24() {
        mixState ^= 2;
        return new Date();
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate26() {
        mixState ^= 0x13;
        return new Date();
    }

    /**
     * Mask 5 flips bits 0 and 2: from 0 mixState becomes 5, and a repeat call brings it back to 0.
     */
    void checkClockOrder28() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime29() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime30() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime31() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate32() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate34() {
        mixState ^= 0x50;
        return new Date();
    }

    void checkClockOrder35() {
        mixState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime36() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder39() {
        mixState ^= 0x5c;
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
     * Runs on every touch event before the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook is called only for its side effect; its result, if any, is not used, so it
        // cannot change whether the event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        // Returning the superclass result keeps the normal Android touch routing and consumption
        // rules.
        return super.dispatchTouchEvent(event);
    }

    /**
     * The empty loop runs ten times and has no effect beyond the 0x5f flip.
     */
    void spinLoop8() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop27() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop17() {
        mixState ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the KeyEvent itself goes unchanged to the
        // superclass, whose return value decides whether the key is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Like onStart and onResume, the begin hook runs before super and the end hook after, so
        // the timing window covers only the framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Also public rather than protected; widening access is legal when overriding, and it
        // exposes the method to any caller.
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
        // Unlike the other lifecycle overrides, there is a single hook, called before
        // super.onStop, with no end hook afterwards.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop1() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Third use of mask 0x1d alongside sampleDate2 and sampleDate9; with an even number of such
     * calls, their flips cancel.
     */
    void spinLoop14() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }
}
