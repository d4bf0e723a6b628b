/*
 * Shows one fixed layout and reports each lifecycle step, touch and key press to the NBS
 * instrumentation hooks, wrapping the call to the superclass. Creation, restart, resume and start
 * are each bracketed by a begin hook before super and an end hook after it, so the measured span
 * covers the framework work. Stop uses only a single hook. Touch and key events go to the hooks
 * first and then take their normal path, so input handling is unchanged. The remaining instance
 * methods work like those of the sibling probe classes: each XORs its own constant into mixState,
 * then reads the clock, builds a Date, throws, or loops.
 */
package com.elvedor.android.mmjy.timing27;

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
 * The NBSInstrumented annotation marks the class for the same instrumentation library whose hooks
 * the overridden lifecycle and input methods call.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
    /**
     * Starts at 0 for each new activity instance. onCreate XORs in 36 first, so it reads 36 once
     * creation has run, before any other method is called.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin hook must come before super.onCreate, and the end hook after setContentView,
        // so the timed interval covers both the framework's create work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int mask = 36;
        this.mixState ^= mask;
        // super.onCreate must run before setContentView. Android requires an activity to call
        // through to the superclass in onCreate, or it throws.
        super.onCreate(bundle);
        this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_zlnnqo14);
        // Must be paired with the begin hook above. Any early return added between them would
        // leave the begin hook without its matching end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, which reaches the
     * caller with the original as its cause.
     */
    void throwWrapped() {
        int mask = 45;
        // The constant 45 matches currentDateSix, so calling both once leaves mixState unchanged.
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of the activity's state: args is ignored, and the same line prints on
     * every call.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        int mask = 64;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedThree() {
        int mask = 86;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Captures a start time and compares it against two more clock reads, one per condition. The
     * final message covers any case where neither later read was below or equal to the start.
     */
    void checkClockDrift() {
        int mask = 41;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the reads can make this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a newly constructed Date stamped with the current time; the XOR of 50 happens first.
     */
    Date currentDateSeven() {
        int mask = 50;
        this.mixState ^= mask;
        return new Date();
    }

    void checkClockStill() {
        int mask = 31;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockForward() {
        int mask = 21;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFour() {
        int mask = 67;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 63 matches runEmptyLoopSix; the pair cancel each other's effect on mixState.
     */
    Date currentDate() {
        int mask = 63;
        this.mixState ^= mask;
        return new Date();
    }

    void checkClockTravel() {
        int mask = 79;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockHold() {
        int mask = 10;
        this.mixState ^= mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFive() {
        int mask = 93;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSteady() {
        int mask = 99;
        this.mixState ^= mask;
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
     * XORs 3, the same constant as throwWrappedTwelve. For example, 36 after onCreate becomes 39
     * here, then returns to 36 after throwWrappedTwelve.
     */
    Date laterDate() {
        int mask = 3;
        this.mixState ^= mask;
        return new Date();
    }

    Date nowDate() {
        int mask = 30;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedSix() {
        int mask = 20;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSeven() {
        int mask = 91;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTwo() {
        int mask = 43;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedEight() {
        int mask = 89;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNine() {
        int mask = 7;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The constant 7 is shared with throwWrappedNine; calling both restores mixState's prior
     * value.
     */
    Date currentDateThree() {
        int mask = 7;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedTen() {
        int mask = 51;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateFour() {
        int mask = 34;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedEleven() {
        int mask = 95;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwelve() {
        int mask = 3;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        int mask = 59;
        this.mixState ^= mask;
        return new Date();
    }

    Date currentDateSix() {
        int mask = 45;
        this.mixState ^= mask;
        return new Date();
    }

    void throwWrappedThirteen() {
        int mask = 39;
        this.mixState ^= mask;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations follow the XOR; nothing else is observable from this method.
     */
    void runEmptyLoopFive() {
        int mask = 49;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch event first. The return value is left to super, so
        // whether the event counts as consumed is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook; the KeyEvent itself goes unchanged to the
        // superclass, whose result decides whether the key was handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end restart hooks bracket super.onRestart, so the measured span covers the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Uses the same bracketing pattern for resume. super.onResume must still be called, or
        // Android throws.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Uses the same begin/super/end order for start; moving super outside the pair would leave
        // it out of the measurement.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop has only one hook, and it runs before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void runEmptyLoopFour() {
        int mask = 55;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopTwo() {
        int mask = 37;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void runEmptyLoopThree() {
        int mask = 74;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Runs ten empty iterations after XOR-ing 63; together with currentDate the net change to
     * mixState is zero.
     */
    void runEmptyLoopSix() {
        int mask = 63;
        this.mixState ^= mask;

        for(int i = 0; i < 10; ++i) {
        }

    }
}
