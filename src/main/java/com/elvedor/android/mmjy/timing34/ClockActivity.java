/*
 * Shows one screen whose layout is set in onCreate. Each lifecycle callback, touch dispatch and
 * key press is wrapped in calls to the NBS instrumentation classes, so it is reported before or
 * around the framework's own handling. In most callbacks the begin and end calls sit on either
 * side of the super call, so the span they mark covers the framework work, plus layout inflation
 * in onCreate. Alongside these sit helpers of the same kind as elsewhere in the package: each XORs
 * a constant into mixState and then returns a Date, prints a clock comparison, throws a wrapped
 * exception or runs an empty loop. None of the overrides calls those helpers.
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

@NBSInstrumented
public class ClockActivity extends Activity {
    /**
     * Lives only as long as this instance and is never written to the Bundle. When the activity is
     * recreated, for example on a configuration change, it starts from 0 again. Among the
     * overrides, only onCreate changes it.
     */
    private int mixState;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so that the marked span includes the XOR, super.onCreate and
        // the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x3d;
        // Activity requires super.onCreate to be called, or the platform throws. The content view
        // is set after it so the base setup has run first.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's content. If inflation throws,
        // the exception leaves onCreate and the end call below never runs.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_nknzeo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once, then again in each condition. Example: first 2000 and a second reading
     * of 1999 prints the backwards message without a third read. If the second reading is not
     * smaller, a third reading decides between the still and forward messages.
     */
    void monitorClock() {
        mixState ^= 0x39;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message Failed. The XOR
     * before the try stays applied even though the call fails.
     */
    void raiseFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x09;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        mixState ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegalState() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the instant of the call; each call gives a distinct object.
     */
    Date currentDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x5d;
        return new Date();
    }

    void compareTime() {
        mixState ^= 0x05;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no Activity instance; args is ignored and Hello is printed to standard
     * output, not to the screen.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStateError() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 0x27;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x0d;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0x34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        mixState ^= 0x50;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x0e;
        return new Date();
    }

    void pollClock() {
        mixState ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the only lasting effect is the XOR on mixState.
     */
    void idleLoop() {
        mixState ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands every touch event to the gesture instrument before normal dispatch. It returns the
     * framework's answer unchanged, so whether the event is consumed is decided only by the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void quietLoop() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Reports the key code first, then delegates. The returned value is the framework's, so
        // Back and other keys keep their default handling.
        NBSActionInstrumentation.onKeyDownAction(KeyCode);
        return super.onKeyDown(KeyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin, super, end order as onCreate; if super.onRestart throws, the end call is
        // skipped.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Bracketing super.onResume means the marked span covers the framework's resume work and
        // nothing else in this method.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing pattern for onStart; the begin call receives this activity while the end
        // call takes no argument.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, onStop makes a single report, and makes it before
        // super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinQuiet() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopPause() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers: it XORs 0x15 into mixState and runs ten empty iterations.
     */
    void loopBusy() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

}
