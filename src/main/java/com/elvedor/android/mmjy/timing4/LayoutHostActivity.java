/*
 * Defines a screen that inflates one layout in onCreate and forwards its lifecycle callbacks, key
 * presses and touch events to the NBS instrumentation library before or around the standard
 * Activity behaviour. Each lifecycle override calls a begin hook, then the superclass method, then
 * an end hook, so the measured span covers the framework work. The remaining instance methods only
 * XOR constants into a private int field and then read the clock, build a Date, throw a wrapped
 * exception or spin an empty loop. None of them is called from the lifecycle path except for the
 * single XOR in onCreate.
 */
package com.elvedor.android.mmjy.timing4;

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
 * This marker annotation comes from the instrumentation library whose static hooks the overrides
 * below call.
 */
@NBSInstrumented
public class LayoutHostActivity extends Activity {

    /**
     * Toggled by XOR in onCreate and in the helper methods, so its value reflects how many times
     * each method ran, not the order; after onCreate alone it is 0x53.
     */
    private int viewScrambleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else so that the instrumentation span opened here includes the
        // superclass create and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        viewScrambleState ^= 0x53;
        // The superclass onCreate must run before setContentView, otherwise the Activity is not
        // yet initialised by the framework.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content; any view lookups must come
        // after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_glwvpg6);
        // Closes the span opened at the start of onCreate, so it has to stay as the last
        // statement.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Returns a fresh Date holding the current millisecond time; the XOR happens first regardless
     * of the result.
     */
    Date currentDate() {
        viewScrambleState ^= 0x3b;
        return new Date();
    }


    /**
     * Compares three separate currentTimeMillis readings, so the still and forward messages can
     * both appear when the clock ticks between the second and third calls.
     */
    void checkClockMonotonic() {
        viewScrambleState ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Shares 0x1a with checkClockDirection, so one call of each leaves the field unchanged.
     */
    void checkClockOrder() {
        viewScrambleState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * the XOR with 0x30 has already taken effect by then.
     */
    void throwWrappedFailure() {
        viewScrambleState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDirection() {
        viewScrambleState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowDate() {
        viewScrambleState ^= 0x43;
        return new Date();
    }

    /**
     * Static and independent of any instance, so it works before onCreate and ignores args,
     * including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedError() {
        viewScrambleState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedProblem() {
        viewScrambleState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date nowDateStamp() {
        viewScrambleState ^= 0x36;
        return new Date();
    }


    /**
     * The backward-time branch runs only if the system wall clock is set back between two reads,
     * since currentTimeMillis is not monotonic.
     */
    void checkClockSkew() {
        viewScrambleState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowDateValue() {
        viewScrambleState ^= 0x4a;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date nowDateNow() {
        viewScrambleState ^= 0x44;
        return new Date();
    }


    void checkClockTrend() {
        viewScrambleState ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses 0x30, the same constant as throwWrappedFailure, so together they cancel in the field.
     */
    void throwWrappedIssue() {
        viewScrambleState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFault() {
        viewScrambleState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockJump() {
        viewScrambleState ^= 0x10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * XOR with 0x5a is cancelled by one spinPause call, which uses the same constant.
     */
    void throwWrappedCrash() {
        viewScrambleState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockShift() {
        viewScrambleState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowDateMark() {
        viewScrambleState ^= 0x45;
        return new Date();
    }


    void throwWrappedMishap() {
        viewScrambleState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockLag() {
        viewScrambleState ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * XOR with 0x1 flips only the lowest bit of the field, so two calls restore it.
     */
    void checkClockPeriod() {
        viewScrambleState ^= 0x1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Like the other Date builders, each call returns a new object, so callers can modify it
     * without affecting later results.
     */
    Date nowDateTick() {
        viewScrambleState ^= 0xb;
        return new Date();
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedTrouble() {
        viewScrambleState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date nowDateFresh() {
        viewScrambleState ^= 0x11;
        return new Date();
    }


    void checkClockPhase() {
        viewScrambleState ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedDefect() {
        viewScrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * With a start of 2000, a second read of 2001 and a third of 2001, the first test fails, the
     * second fails too, and the forward message prints.
     */
    void checkClockSpan() {
        viewScrambleState ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The event is handed to the gesture instrument first, and the boolean from the standard
     * dispatch is returned unchanged, so touch handling in the view tree is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * The empty loop does no work; the call only XORs 0x38 into the field.
     */
    void spinIdle() {
        viewScrambleState ^= 0x38;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinPause() {
        viewScrambleState ^= 0x5a;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinWait() {
        viewScrambleState ^= 0xc;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinLoop() {
        viewScrambleState ^= 0x23;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinRest() {
        viewScrambleState ^= 0x21;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    /**
     * Shares 0x43 with nowDate, so one call of each cancels in the field.
     */
    void spinHold() {
        viewScrambleState ^= 0x43;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinBreak() {
        viewScrambleState ^= 0x3d;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinStep() {
        viewScrambleState ^= 0x25;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }


    void spinBeat() {
        viewScrambleState ^= 0x29;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    /**
     * Only the key code is reported to the instrumentation; the event object and the consumed flag
     * come from and go to the superclass untouched.
     */
    @Override
    public boolean onKeyDown(int id, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(id);
        return super.onKeyDown(id, event);
    }

    /**
     * Begin and end hooks bracket the superclass call so the restart time is measured around the
     * framework work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end order as onRestart; reordering would make the span omit the framework
     * resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets the superclass start with the same begin and end pattern.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, stop uses a single hook called before the superclass,
     * with no end call afterward.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
