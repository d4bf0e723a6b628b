/*
 * Hosts one Android screen that inflates a single layout in onCreate and brackets each lifecycle
 * callback, key press and touch dispatch with NBS instrumentation hooks around the superclass
 * call. Next to that it holds small helpers of four shapes: methods returning a fresh Date,
 * methods comparing two readings of System.currentTimeMillis and printing the result, empty
 * ten-step loops, and methods that always end by throwing a RuntimeException. Every instance
 * helper first XORs a fixed constant into checksum, so its value depends only on how many times,
 * odd or even, each helper has run. The static print methods ignore their arguments and touch no
 * state.
 */
package com.elvedor.android.mmjy.timing31;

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
public class StubActivity extends Activity {

    // Toggled by each method; never read.
    private int checksum;
    /**
     * Throws a checked Exception and catches it at once, rethrowing it wrapped in a
     * RuntimeException whose cause carries the message "Failed", so callers need no throws clause
     * but never see a normal return. The XOR runs before the throw, so checksum changes even
     * though the call fails.
     */
    void abortWithError() {
        this.checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    @Override
    public void onStart() {
        // The begin hook must run before super.onStart and the end hook after it, so the measured
        // span covers the framework's start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The clock is read once into _t0 and then read again in each comparison, so the two
     * comparisons see different readings. For example, if the second read returns _t0 and the
     * third returns _t0 + 1, the first test fails, the second fails, and the forward message is
     * printed.
     */
    void checkTimeMonotonic() {
        this.checksum ^= 0x8;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current time at millisecond precision, so callers each
     * get their own instance.
     */
    Date readDate() {
        this.checksum ^= 0x29;
        return new Date();
    }

    void checkClockOrder() {
        this.checksum ^= 0x2d;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        this.checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code goes to the hook; the result is whatever the superclass returns, so
        // back-key and other default handling are unchanged.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    void raiseFailure() {
        this.checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void triggerFailure() {
        this.checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void signalFailure() {
        this.checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date makeDate() {
        this.checksum ^= 0x36;
        return new Date();
    }

    /**
     * Static, so it has no checksum to toggle; args is not read and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        this.checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.checksum ^= 0x3a;
        return new Date();
    }

    Date timeStamp() {
        // XORing the same value twice cancels out: abortWithError also uses 0x1d, so starting from
        // 0, calling both leaves checksum at 0 again.
        this.checksum ^= 0x1d;
        return new Date();
    }

    void checkClock() {
        this.checksum ^= 0x45;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickOrder() {
        this.checksum ^= 0x4d;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        this.checksum ^= 0x5c;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        this.checksum ^= 0x10;
        return new Date();
    }

    Date stampNow() {
        this.checksum ^= 0x4;
        return new Date();
    }

    Date currentInstant() {
        this.checksum ^= 0x1;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /** Tell NBS about this action */
        NBSGestureInstrument.dispatchTouchEvent(event);
        // The gesture hook sees every event before dispatch, and the superclass result is returned
        // as-is, so touch handling by child views is unchanged.
        return super.dispatchTouchEvent(event);
    }

    Date dateSnapshot() {
        this.checksum ^= 0x47;
        return new Date();
    }

    Date fetchDate() {
        this.checksum ^= 0x59;
        return new Date();
    }

    /**
     * The loop body is empty and ten passes (i from 0 to 9) change nothing, so the XOR is the
     * method's only effect.
     */
    void idleCycle() {
        this.checksum ^= 0x3f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleRound() {
        this.checksum ^= 0x58;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void idleTock() {
        this.checksum ^= 0xe;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date nowDate() {
        this.checksum ^= 0x2d;
        return new Date();
    }

    void idleTick() {
        this.checksum ^= 0x44;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleWait() {
        this.checksum ^= 0x14;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void idleHold() {
        this.checksum ^= 0x1a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first so the timing includes super.onCreate and the layout
        // inflation; setContentView must follow super.onCreate, which prepares the window, and the
        // end hook closes the span after the views exist.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.checksum ^= 0x48;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_zjvorc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop has a single hook and it runs before super.onStop
        // rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWait2() {
        this.checksum ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void compareWallClock() {
        // Uses 0x2, the same constant as signalFailure, so one call of each restores checksum to
        // its earlier value.
        this.checksum ^= 0x2;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        this.checksum ^= 0x48;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same pattern as the other failure helpers: it never returns normally, and the unchecked
     * wrapper propagates to whichever caller invoked it.
     */
    void failWithException() {
        this.checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    void throwWrapped() {
        this.checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date newDate() {
        this.checksum ^= 0x22;
        return new Date();
    }
}
