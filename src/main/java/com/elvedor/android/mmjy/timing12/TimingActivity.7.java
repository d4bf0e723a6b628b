/*
 * Shows one screen: onCreate inflates a layout resource, and the lifecycle, touch and key
 * callbacks each report to the NBS instrumentation classes around or before the matching
 * superclass call. Creation, restart, resume and start are bracketed by begin and end calls with
 * the superclass work in between, while stop, touch and key events are reported once before being
 * passed on. The remaining members repeat the helper shapes used elsewhere in the package:
 * clock-order checks that print a message, Date snapshots, methods that always throw a wrapped
 * exception, empty ten-step loops and static greeting printers. Every instance helper, and
 * onCreate, flips bits of the private state field by XOR.
 */
package com.elvedor.android.mmjy.timing12;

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
 * Annotation from the NBS instrumentation package; the reporting itself is done by the explicit
 * calls in the overridden callbacks below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * XOR-only field; onCreate applies 0x47, so a fresh instance holds 0x47 once creation has run,
     * and later helpers toggle further bits from there.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// Begin is reported before anything else so the measured span includes superclass setup and layout
// inflation.
NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 0x47;
        // The framework throws if an override of onCreate skips super.onCreate, so this call must
        // remain.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the activity's window; its views can be looked up only
        // after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_npetcm12);
// Closes the span opened by activityCreateBeginIns, so the pair must stay at the very start and
// end of the method.
NBSAppInstrumentation.activityCreateEndIns();}

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as instant, then rereads it in each condition; the middle branch prints
     * when the second reread lands in the same millisecond, e.g. instant 5000 with rereads 5000
     * and 5000.
     */
    void checkActivityClock() {
        state ^= 0xe;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the XOR
     * on state is applied first and is kept.
     */
    void throwActivityError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current millisecond; the caller gets its own object and
     * may mutate it without affecting later calls.
     */
    Date readActivityDate() {
        state ^= 0x7;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x38;
        return new Date();
    }

    void raiseActivityFault() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any activity instance; args is not read.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 0x5a;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 0x5d;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwActivityFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failActivityLoad() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkActivityClock; only the mask on state differs, and the printed
     * message depends solely on the clock reads.
     */
    void checkClockHalt() {
        state ^= 0x54;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoadError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwResumeError() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentActivityDate() {
        state ^= 0xd;
        return new Date();
    }

    void throwRenderError() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPauseError() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBreak() {
        state ^= 0xc;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x27;
        return new Date();
    }

    Date fetchTimestamp() {
        state ^= 0x64;
        return new Date();
    }

    void checkClockLoop() {
        state ^= 0x49;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        state ^= 0x4b;
        return new Date();
    }

    Date obtainTimestamp() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Same always-throwing shape as throwActivityError, with its own mask applied before the
     * throw.
     */
    void throwSaveError() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void promptHello(String[] args) {
        System.out.println("Hello");
    }

    void throwStopError() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDestroyError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFreeze() {
        state ^= 0x18;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-iteration loop; only the XOR on state has an effect.
     */
    void pauseActivity() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Passes the touch event to NBSGestureInstrument first, then returns whatever the superclass
     * dispatch returns, so touch handling is unchanged apart from the reporting.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}

    void spinActivity() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void burnActivityCycles() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void waitActivity() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Reports the key code, then lets the superclass decide; the boolean result, which tells the
     * framework whether the key was consumed, comes straight from super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

    /**
     * Begin and end bracket super.onRestart so the reported span covers the framework's restart
     * work.
     */
    @Override
    public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();}

    /**
     * Same begin, super, end pattern as onRestart; the framework throws if super.onResume is
     * skipped.
     */
    @Override
    public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();}

    /**
     * Bracketed like onResume; begin before super and end after super is what makes the reported
     * span cover the start work.
     */
    @Override
    public void onStart() {
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();}

    /**
     * Unlike the other lifecycle hooks, stop is reported with a single call made before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
NBSAppInstrumentation.activityStop(this);
super.onStop();
}

    void stallActivity() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void yieldActivity() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleAwhile() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Final idle helper; with mask 0x51, a state of 0x47 left by onCreate becomes 0x47 ^ 0x51 =
     * 0x16.
     */
    void restActivity() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
