/*
 * Shows one fixed layout in an Activity and reports its lifecycle, touch and key events to the
 * NetworkBench instrumentation agent. Each lifecycle override brackets the framework call: a begin
 * hook before the super call and, where there is one, an end hook after it, so the agent can time
 * that phase. Alongside these, the class carries the same helper shapes as the other files: an int
 * toggled by XOR masks, Date factories, clock-comparison printers, empty loops and methods that
 * always throw. The platform calls only the overrides; the helper methods run only if other code
 * invokes them on an instance.
 */
package com.elvedor.android.mmjy.timing34;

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
 * The annotation marks the class for the NetworkBench agent. The manual begin and end calls below
 * are what feed it lifecycle timings.
 */
@NBSInstrumented
public class ContentActivity extends Activity {
    /**
     * Belongs to this Activity instance only, so a newly created instance of the activity starts
     * again at 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else so the recorded creation time includes super.onCreate and
        // inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with 0x18 from the initial 0 leaves 0x18 after creation. A later inspectClock call,
        // mask 0x19, would turn it into 0x01.
        state ^= 0x18;
        // Must run before setContentView, because Activity requires its own onCreate to be called
        // and the window is set up there.
        super.onCreate(savedInstanceState);
        // Inflates the single layout resource this screen uses. Nothing else in the class looks up
        // views from it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_havgok10);
        // Closes the timing window opened at the top of onCreate. If the method threw before this
        // line, the end hook would not run.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and independent of the Activity. It prints to standard output, which on Android
     * normally goes to the system log.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 0x33 is kept even though the method always throws. The checked Exception is
     * wrapped so the method signature stays free of throws.
     */
    void throwFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date captured at call time. getSessionDate, getBootDate and the other Date methods
     * differ only in their mask.
     */
    Date getCurrentDate() {
        state ^= 0x5;
        return new Date();
    }

    Date getSessionDate() {
        state ^= 0x2a;
        return new Date();
    }

    void checkTimeDirection() {
        state ^= 0x41;
        // The baseline reading. Wall-clock time can jump when the device clock is changed, which
        // is what the "travelling" branch below detects.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x58;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x4;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        state ^= 0x39;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x19;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getBootDate() {
        state ^= 0xa;
        return new Date();
    }

    void failFast() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x3c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getStartDate() {
        state ^= 0x42;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 0x19;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x40;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x59. Starting from 0x18 after onCreate, this call would leave 0x18 XOR 0x59 = 0x41.
     */
    void monitorClock() {
        state ^= 0x59;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        state ^= 0x35;
        return new Date();
    }

    void auditClock() {
        state ^= 0x51;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        state ^= 0x20;
        return new Date();
    }

    Date getSnapshotDate() {
        state ^= 0x4e;
        return new Date();
    }

    void trackClockSkew() {
        state ^= 0x50;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getResumeDate() {
        state ^= 0xb;
        return new Date();
    }

    void throwAgain() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-read pattern. After probeClock (0x58), this call's 0x5d gives 0x58
     * XOR 0x5d = 0x05.
     */
    void watchClock() {
        state ^= 0x5d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPauseDate() {
        state ^= 0x3c;
        return new Date();
    }

    Date getEventDate() {
        state ^= 0x5c;
        return new Date();
    }

    void spinWait() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported before delegation, so the agent sees every touch, even ones that
        // a view later consumes or ignores.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the framework's answer unchanged, so event handling is the same as for a plain
        // Activity.
        return super.dispatchTouchEvent(ev);
    }

    void busyWait() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the agent; the KeyEvent itself goes only to the
        // framework.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returning super's result keeps default key handling, such as Back finishing the
        // activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart so the agent can time that phase alone.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart. Resume runs each time the activity returns to the
        // foreground, so this can fire many times per instance.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is timed the same way. On a restart, the framework calls onRestart first, then
        // onStart and then onResume, so the agent sees three timed phases in turn.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop has a single report made before super.onStop, with no matching end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The empty ten-step loop leaves XOR with 0x14 as the only effect, the same mask as
     * ClockProbe6.raiseError, though each class keeps its own field.
     */
    void delayCycles() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
}
