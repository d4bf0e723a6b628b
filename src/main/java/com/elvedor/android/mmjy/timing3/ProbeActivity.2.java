/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. Each reported lifecycle callback either wraps the
 * super call between a begin and an end call, or, for onStop, makes a single call before it.
 * Alongside these sit the same helpers seen in TimeProbe7: instance methods that XOR a constant
 * into a private int and then read the clock, throw, return a Date or spin, plus static methods
 * that print a line. Only onCreate among the framework callbacks touches that int.
 */
package com.elvedor.android.mmjy.timing3;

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
 * The annotation marks the class for the NBS instrumentation. The overrides below call that
 * library by hand around each framework callback.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
    /**
     * Starts at 0 for each new Activity instance, including ones the system recreates, so earlier
     * toggles are not carried over. For example, onCreate gives 0 ^ 0x17 = 0x17, and a later
     * checkClockDrift1 gives 0x17 ^ 0x38 = 0x2F.
     */
    private int scrambleState;

    /**
     * The begin call comes before super.onCreate and the end call after setContentView, so the
     * reported span covers the framework setup and the layout inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleState ^= 0x17;
        // super.onCreate must run before setContentView. Android requires the super call, and
        // skipping it throws at runtime.
        super.onCreate(savedInstanceState);

        // Inflates the generated layout resource. If that id is renamed or removed, the R
        // reference no longer compiles.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_orgtka0);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Always throws a RuntimeException wrapping a checked "Failed" exception, after toggling 0xd
     * into the state.
     */
    void raiseFailure() {
        scrambleState ^= 0xd;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * Compares a reference clock read against up to two fresh reads. With millisecond resolution,
     * equal reads and the "stood still" message are common.
     */
    void checkClockDrift1() {
        scrambleState ^= 0x38;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure2() {
        scrambleState ^= 6;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift2() {
        scrambleState ^= 0x13;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x38 with checkClockDrift1, so a call to each leaves scrambleState unchanged.
     */
    void checkClockDrift3() {
        scrambleState ^= 0x38;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure3() {
        scrambleState ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void raiseFailure4() {
        scrambleState ^= 0x3a;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * Returns a new Date with the current wall-clock time. Its constant 0x2c matches spinLoop4, so
     * those two calls cancel each other.
     */
    Date currentDate() {
        scrambleState ^= 0x2c;

        return new Date();

    }

    void raiseFailure5() {
        scrambleState ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * Uses 0x5e, the same as currentDate7, so a call to each restores the state.
     */
    Date currentDate2() {
        scrambleState ^= 0x5e;

        return new Date();

    }

    Date currentDate3() {
        scrambleState ^= 0x37;

        return new Date();

    }

    /**
     * Toggles 0x1a, as raiseFailure8 does, and the change is applied even though the method always
     * throws.
     */
    void raiseFailure6() {
        scrambleState ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void checkClockDrift4() {
        scrambleState ^= 0x55;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and ignores args, so it prints the line whether or not an Activity exists.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate4() {
        scrambleState ^= 0x53;

        return new Date();

    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate5() {
        scrambleState ^= 0x14;

        return new Date();

    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift5() {
        scrambleState ^= 0x34;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate6() {
        scrambleState ^= 0x64;

        return new Date();

    }

    void checkClockDrift6() {
        scrambleState ^= 0x10;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure7() {
        scrambleState ^= 0xb;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate7() {
        scrambleState ^= 0x5e;

        return new Date();

    }

    void raiseFailure8() {
        scrambleState ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void raiseFailure9() {
        scrambleState ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * The loop does nothing ten times, so the only effect is the 0x3f toggle.
     */
    void spinLoop() {
        scrambleState ^= 0x3f;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop2() {
        scrambleState ^= 0x18;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop3() {
        scrambleState ^= 0xe;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop4() {
        scrambleState ^= 0x2c;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop5() {
        scrambleState ^= 0x11;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop6() {
        scrambleState ^= 0x3d;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop7() {
        scrambleState ^= 0xa;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop8() {
        scrambleState ^= 0x1b;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    /**
     * Same ten-pass empty loop, with the constant 5. The counter is local, so repeated calls share
     * nothing but scrambleState.
     */
    void spinLoop9() {
        scrambleState ^= 5;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }


    /**
     * Hands every touch event to the gesture instrumentation before normal dispatch. The return
     * value comes unchanged from super, so whether the touch counts as consumed is decided only by
     * the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Only keyCode is passed to the instrumentation, and the event and the result stay with super.
     * A Back key press therefore still reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The begin and end calls wrap super.onRestart, so the measured interval is the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Wraps super.onResume the same way. The end call runs only if super returns without throwing.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Wraps super.onStart with begin and end reports, in the same order as onRestart and onResume.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    /**
     * Unlike the other callbacks, this makes a single report before super.onStop, with no matching
     * end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
