/*
 * Defines an Android screen whose lifecycle and input callbacks wrap the framework's own handling
 * in NBS instrumentation calls. It also carries XOR-toggling helpers, clock comparison methods and
 * greeting printers like the others in this package. On creation it toggles its private int and
 * inflates one layout resource; every other overridden callback delegates to the superclass and
 * returns its result unchanged. The begin and end calls for create, restart, resume and start
 * always surround the super call, so the superclass work happens between them. The helpers share
 * only the private int and need no call order.
 */
package com.elvedor.android.mmjy.timing16;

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
 * Carries the NBSInstrumented marker; the overridden callbacks below make the matching
 * instrumentation calls explicitly.
 */
@NBSInstrumented
public class ContentActivity extends Activity {

    /**
     * Defaults to 0; onCreate flips it with 0xa, so a fresh instance holds 0xa once creation has
     * run.
     */
    private int stateValue;

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Called first so that everything up to activityCreateEndIns, including superclass setup
        // and layout inflation, falls between the begin and end calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateValue ^= 0xa;
        // The framework requires this super call; if it is skipped, Android throws
        // SuperNotCalledException after onCreate returns.
        super.onCreate(savedInstance);
        // Inflates the layout resource and makes it the window's content, after the base class has
        // finished its own setup.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_btdizc2);
        // Closes the span opened at the top; an exception during inflation would bypass this call
        // because no finally block surrounds the body.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void failWithExceptionFirst() {
        stateValue ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked exception wrapping a checked one with message Failed; the
            // XOR above has already taken effect.
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionSecond() {
        stateValue ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionThird() {
        stateValue ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftFirst() {
        stateValue ^= 0x32;
        // This is the first of up to three separate wall-clock reads; each comparison below reads
        // the clock again instead of reusing one later value.
        long now = System.currentTimeMillis();
        // True only if system time was set backwards between the two reads, since
        // System.currentTimeMillis follows the wall clock and is not monotonic.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached often on fast hardware, because the clock has millisecond granularity and
            // both reads can fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDateFirst() {
        stateValue ^= 0x5c;
        return new Date();
    }

    void checkClockDriftSecond() {
        stateValue ^= 0x46;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWithExceptionFourth() {
        stateValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static, reads no argument and touches no instance state, so it works with a null array.
     */
    public static void sayHelloFirst(String[] arg) {
        System.out.println("Hello");
    }

    void checkClockDriftThird() {
        stateValue ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloSecond(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionFifth() {
        stateValue ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDateSecond() {
        stateValue ^= 0x5e;
        return new Date();
    }

    public static void sayHelloThird(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionSixth() {
        stateValue ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloFourth(String[] arg) {
        System.out.println("Hello");
    }

    void checkClockDriftFourth() {
        stateValue ^= 0x1f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWithExceptionSeventh() {
        stateValue ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloFifth(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionEighth() {
        stateValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionNinth() {
        stateValue ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDateThird() {
        stateValue ^= 0x53;
        return new Date();
    }

    Date sampleDateFourth() {
        stateValue ^= 0x2c;
        return new Date();
    }

    public static void sayHelloSeventh(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionTenth() {
        stateValue ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftFifth() {
        stateValue ^= 0x58;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftSixth() {
        stateValue ^= 0x2c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDateFifth() {
        stateValue ^= 0x11;
        return new Date();
    }

    Date sampleDateSixth() {
        stateValue ^= 0x34;
        return new Date();
    }

    /**
     * Ten empty iterations; only the XOR is observable.
     */
    void idleLoopFirst() {
        stateValue ^= 0x5b;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSecond() {
        stateValue ^= 0x42;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopThird() {
        stateValue ^= 0x2b;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFourth() {
        stateValue ^= 0x60;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFifth() {
        stateValue ^= 0x4d;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSixth() {
        stateValue ^= 0xf;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSeventh() {
        stateValue ^= 0x43;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopEighth() {
        stateValue ^= 0x38;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopNinth() {
        stateValue ^= 0x3e;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopTenth() {
        stateValue ^= 0x3;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopEleventh() {
        stateValue ^= 0x37;
        for (int ii = 0; ii < 10; ii++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the gesture instrumentation before the view hierarchy sees it; the
        // return value comes solely from super, so whether the event is consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Only the key code is reported; the KeyEvent itself goes to super, whose result decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onRestart() {
        // Follows the same begin, super, end order as onCreate, so the restart span covers the
        // superclass work.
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
        // The start span is separate from the restart and resume spans, so each lifecycle step is
        // bracketed on its own.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super rather than a begin and end pair, so no
        // span covers super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
