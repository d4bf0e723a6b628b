/*
 * An Android Activity that inflates a single layout in onCreate and reports its lifecycle to the
 * NBS instrumentation classes. The create, restart, start and resume callbacks each call a begin
 * hook before super and an end hook after it. Stop, touch dispatch and key presses each make a
 * single report. The remaining methods repeat the helper pattern: each XORs its own constant into
 * the private mixState and then returns a new Date, compares two clock reads, spins an empty loop
 * or throws a wrapped exception.
 */
package com.elvedor.android.mmjy.timing26;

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
 * The annotation marks the class for the NBS instrumentation, and the hook calls in the overridden
 * callbacks supply the timings it records.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Android builds a new Activity instance when it recreates this screen, so the value starts
     * again at 0. onCreate always XORs in 0x60 first.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate so that the measured span covers both the
        // framework's create work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x60;
        super.onCreate(savedInstanceState);
        // setContentView must run after super.onCreate. The end hook follows it, so the end mark
        // comes only after the layout is in place.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_pkytbf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current time. Calling it twice flips 0x0d in and out again,
     * leaving mixState unchanged.
     */
    Date pollTime() {
        mixState ^= 0x0d;
        return new Date();
    }

    Date pauseTime() {
        mixState ^= 0x33;
        return new Date();
    }

    Date resumeTime() {
        mixState ^= 0x44;
        return new Date();
    }

    /**
     * The two later comparisons each read the clock again rather than reusing a single second
     * reading. So the printed branch reflects whichever read happens last, not one fixed
     * difference.
     */
    void verifyClock() {
        mixState ^= 0x04;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        mixState ^= 0x0e;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits with a RuntimeException around an Exception whose message is "Failed". The XOR
     * has already been applied when that happens.
     */
    void throwFailure() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x02 flips only bit 1, so mixState alternates between two values across
     * repeated calls.
     */
    void checkMonotonic() {
        mixState ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lapTime() {
        mixState ^= 0x5f;
        return new Date();
    }

    /**
     * Same control flow as throwFailure. Only the constant 0x56 differs, and the caller always
     * receives the unchecked wrapper.
     */
    void raiseFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date elapsedStamp() {
        mixState ^= 0x09;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date stopTime() {
        mixState ^= 0x12;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date markTime() {
        mixState ^= 0x37;
        return new Date();
    }

    Date recordTime() {
        mixState ^= 0x4d;
        return new Date();
    }

    Date checkpointTime() {
        mixState ^= 0x5a;
        return new Date();
    }

    public static void farewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClocks() {
        mixState ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With millisecond resolution and reads made back to back, the "stood still" branch is the
     * likely outcome on a fast device.
     */
    void checkStable() {
        mixState ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date startStamp() {
        mixState ^= 0x24;
        return new Date();
    }

    Date endTime() {
        mixState ^= 0x1a;
        return new Date();
    }

    void wrapFailure() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times with an empty body and produces nothing, so the only observable
     * effect of the call is the XOR with 0x3a.
     */
    void idleLoop() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The touch is handed to the gesture instrument before normal dispatch, and super's result is
     * returned as is. Whether the touch is consumed is therefore decided by the usual view
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    void pauseBriefly() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code reaches the instrumentation, not the KeyEvent. The return value is
     * super's, so key handling follows the default path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end hooks bracket super.onRestart. Removing either one leaves the recorded restart
     * span unmatched.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Follows the same begin, super, end order as onStart and onRestart. The resume span closes
     * only after the framework's resume work returns.
     */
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
     * Unlike the other callbacks, stop makes a single hook call before super, with no end call
     * after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void burnCycles() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x1a is also used by endTime, so calling both cancels their effect on mixState.
     */
    void busyWait() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restBriefly() {
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
