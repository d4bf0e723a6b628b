/*
 * A screen that inflates one layout in onCreate and wraps its lifecycle callbacks, touch dispatch
 * and key presses in NBS instrumentation calls, each placed around or before the matching
 * superclass call so the framework behaviour is unchanged. Beside these it holds an int, phase,
 * that the helper methods and onCreate flip by XOR with fixed constants; the helpers throw wrapped
 * exceptions, run empty loops, compare wall-clock reads or return new Dates. The static printHello
 * methods only print.
 */
package com.elvedor.android.mmjy.timing9;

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
public class ClockActivity extends Activity {
    /**
     * Per instance and starting at 0; onCreate applies ^ 23, so a fresh activity has phase 23
     * before any helper runs, and a new instance starts again at 0.
     */
    private int phase;

    void spinHold() {
        this.phase ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock three times: once into startMillis and once in each comparison, so the two
     * tests may see different values.
     */
    void checkClockEcho() {
        this.phase ^= 53;
        long startMillis = System.currentTimeMillis();
        // Possible only if the system clock was set back after startMillis was read.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the second or third read is past startMillis, e.g. start 500, second
            // read 500, third read 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRest() {
        this.phase ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSync() {
        this.phase ^= 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and state-free: ignores args, so null works, and prints Hello on its own line.
     */
    public static void printHelloGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        this.phase ^= 54;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond; stampBefore uses the same constant 3, so
     * calling both leaves phase unchanged.
     */
    Date stampMark() {
        this.phase ^= 3;
        return new Date();
    }

    /**
     * Returns now, not an earlier time; only the XOR constant 12 differs from stampMark.
     */
    Date stampEarlier() {
        this.phase ^= 12;
        return new Date();
    }

    void spinPause() {
        this.phase ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockBurst() {
        this.phase ^= 62;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: after the XOR, an Exception with message "Failed" is caught and rethrown
     * inside a RuntimeException.
     */
    void throwAlert() {
        this.phase ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception escape without a throws clause; callers get the
            // original through getCause().
            throw new RuntimeException(e);
        }
    }

    Date stampLater() {
        this.phase ^= 4;
        return new Date();
    }

    public static void printHelloSalute(String[] args) {
        System.out.println("Hello");
    }

    Date stampBefore() {
        this.phase ^= 3;
        return new Date();
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFlag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHint(String[] args) {
        System.out.println("Hello");
    }

    Date stampAfter() {
        this.phase ^= 8;
        return new Date();
    }

    void raiseAlert() {
        this.phase ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSpark(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPulse(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite its name this runs the three-read clock comparison, not a loop, with constant 31.
     */
    void spinGrace() {
        this.phase ^= 31;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortAlert() {
        this.phase ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampRecent() {
        this.phase ^= 9;
        return new Date();
    }

    public static void printHelloDot(String[] args) {
        System.out.println("Hello");
    }

    void signalAlert() {
        this.phase ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloRing(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBell(String[] args) {
        System.out.println("Hello");
    }

    void reportAlert() {
        this.phase ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlert() {
        this.phase ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashAlert() {
        // Uses 31, the same constant as spinGrace, so one call of each cancels out in phase.
        this.phase ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRoute() {
        this.phase ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloCue(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop leaves nothing behind; the XOR with 8 is the only effect, and stampAfter uses
     * the same 8.
     */
    void spinMinor() {
        this.phase ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        this.phase ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGrace2() {
        this.phase ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLatch() {
        this.phase ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFade() {
        this.phase ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStill() {
        this.phase ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs once per instance when Android creates the activity; the begin and end calls enclose
     * all setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the instrumentation's begin mark comes ahead of any
        // framework work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.phase ^= 23;
        // Must run before setContentView; Activity requires its own onCreate to be called from any
        // override.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view; views can be looked up only after
        // this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_phwexj9);
        // Closes the span opened at the top; an exception thrown earlier would leave it unclosed.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is passed to the gesture recorder first, then handed on unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returning the superclass result keeps normal touch delivery to the views.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded; the event itself goes to the superclass, whose return
        // value decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls enclose super.onRestart, in the same pattern as onStart and
        // onResume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume so the instrumentation sees both edges of the resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as onResume, around the start step.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop makes a single call before the superclass and has no
        // end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
