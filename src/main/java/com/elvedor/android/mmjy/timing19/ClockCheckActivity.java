/*
 * An Android activity that shows one layout and passes its lifecycle, touch and key events to the
 * NBS instrumentation hooks, so that each hook's begin and end calls surround the framework's own
 * work. Beside it sit many small package-private helpers of four shapes: ones that return a fresh
 * Date, ones that read the system clock three times and print which way it moved, ones that always
 * throw, and ones that run an empty ten-step loop. Every instance helper first XORs its own
 * constant into mixState. The static helpers only print a greeting. No lifecycle method calls any
 * helper, so no call order is required among them.
 */
package com.elvedor.android.mmjy.timing19;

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
public class ClockCheckActivity extends Activity {
    // Toggled by most methods, never read.
    private int mixState;
    /**
     * Returns a new Date set to the current time on each call, so two calls give two distinct
     * objects. Its constant 0x64 matches buildDate's, so calling both from a zero mixState gives
     * 0x64 and then 0 again.
     */
    Date sampleDate() {
        mixState ^= 0x64;
        return new Date();
    }
    /**
     * Takes a start time and then reads the clock twice more, once for each comparison, so the two
     * branches do not test the same reading. Example: start is 1000, the first later read is 1000
     * and so is not less, the second later read is 1001 and so is not equal, and the forward
     * message prints even though no time passed at the first check.
     */
    void checkClockDirection() {
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        // Can be true only if the wall clock was set back between the reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDate() {
        mixState ^= 0x52;
        return new Date();
    }
    Date recordDate() {
        mixState ^= 0x05;
        return new Date();
    }
    Date fetchDate() {
        mixState ^= 0x1c;
        return new Date();
    }
    void verifyClockFlow() {
        mixState ^= 0x62;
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
     * Ignores args, which may be null or empty, and prints one line. Being static, it reads no
     * instance state. It is not named main, so it is not a launch entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        mixState ^= 0x28;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    Date getDate() {
        mixState ^= 0x14;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }
    Date queryDate() {
        mixState ^= 0x39;
        return new Date();
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    Date peekDate() {
        mixState ^= 0x33;
        return new Date();
    }
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }
    Date captureDate() {
        mixState ^= 0x58;
        return new Date();
    }
    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * Failed. The XOR on mixState has already happened by the time it throws, so the field changes
     * even though the call fails.
     */
    void throwFailure() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void inspectClock() {
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void probeClock() {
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
    Date makeDate() {
        mixState ^= 0x61;
        return new Date();
    }
    void raiseError() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void triggerFault() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void scanClock() {
        mixState ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildDate() {
        mixState ^= 0x64;
        return new Date();
    }
    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }
    void watchClock() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortRun() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Runs ten empty iterations and returns nothing. Its constant 0x20 equals spinLoop's, so
     * calling both leaves mixState as it was.
     */
    void idleSpin() {
        mixState ^= 0x20;
        for (int k = 0; k < 10; k++) { }
    }
    void busyWait() {
        mixState ^= 0x19;
        for (int k = 0; k < 10; k++) { }
    }
    /**
     * Passes each touch event to the gesture hook first, then returns whatever the normal dispatch
     * returns, so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    void pauseBriefly() {
        mixState ^= 0x59;
        for (int k = 0; k < 10; k++) { }
    }
    void stallCycle() {
        mixState ^= 0x4d;
        for (int k = 0; k < 10; k++) { }
    }
    void spinAround() {
        mixState ^= 0x4b;
        for (int k = 0; k < 10; k++) { }
    }
    void spinLoop() {
        mixState ^= 0x20;
        for (int k = 0; k < 10; k++) { }
    }
    /**
     * Reports only the key code to the hook. The event itself goes on to the normal handling, and
     * that result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The begin call comes before super and the end call after it, so the measured span covers the
     * framework's restart work. The same pattern holds for onResume and onStart.
     */
    @Override
    public void onRestart() {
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

    /**
     * Stop gets a single hook call, placed before super, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void waitTicks() {
        mixState ^= 0x06;
        for (int k = 0; k < 10; k++) { }
    }
    void holdPosition() {
        mixState ^= 0x06;
        for (int k = 0; k < 10; k++) { }
    }
    /**
     * The begin hook runs first, so the create span also covers super.onCreate and the layout
     * inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x18;
        // Calls through to super before setting the layout, because Android requires every
        // onCreate override to call super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ptkwel11);
        NBSAppInstrumentation.activityCreateEndIns();
    }
 }
