/*
 * An Android activity that shows one layout and reports its lifecycle steps, touches and key
 * presses to the NBS instrumentation classes. Each overridden callback pairs a begin call before
 * the super call with an end call after it, so the measured span covers the framework work in
 * between; onStop sends a single call instead. The remaining instance methods only XOR a private
 * int with a fixed mask, then return the current Date, print a clock comparison, throw a wrapped
 * exception or spin an empty loop. The static printHello methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing35;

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
 * The annotation marks the class for the NBS instrumentation, which pairs with the explicit hook
 * calls in the overridden callbacks below.
 */
@NBSInstrumented
public class FillerActivity extends Activity{

    /**
     * Per-instance and changed only by XOR. onCreate applies 71 and spinIdle2 also applies 71, so
     * from a new instance state goes 0, then 71, then back to 0.
     */
    private int state;




    /**
     * The begin hook must come before super.onCreate and the end hook after setContentView, so
     * both the framework's create work and the layout inflation fall inside the measured span.
     * Reordering them would shorten what is measured.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(FillerActivity.this);
        // Runs before super.onCreate, so the change happens even if the framework call then
        // throws.
        state ^= 71;
        super.onCreate(savedInstanceState);
        // The layout must already be in R; a missing or invalid layout makes this call throw, and
        // the end hook below is then skipped.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_civztg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate1() {
        state ^= 65;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", after
     * the XOR has already changed state.
     */
    void throwFailure1() {
        state ^= 18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 52;
        return new Date();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a new clock reading, so "stood still" prints only if both later reads
     * equal start. For example, reads of 1000 then 1001 after a start of 1000 reach the final
     * branch.
     */
    void checkClockDirection1() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 69;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every throwFailure method, it cannot return normally, so any call must sit in a try
     * block or let the RuntimeException reach the caller.
     */
    void throwFailure3() {
        state ^= 98;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 7;
        return new Date();
    }

    void throwFailure4() {
        state ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 88;
        return new Date();
    }

    Date currentDate5() {
        state ^= 38;
        return new Date();
    }

    void checkClockDirection2() {
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDirection3() {
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 64;
        return new Date();
    }

    void throwFailure5() {
        state ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 74;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection4() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate7() {
        state ^= 66;
        return new Date();
    }

    void checkClockDirection5() {
        state ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate8() {
        state ^= 25;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 78;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 6;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= 37;
        return new Date();
    }

    void checkClockDirection6() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDirection7() {
        state ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate12() {
        state ^= 51;
        return new Date();
    }

    /**
     * The empty body runs ten times and does nothing else, so only the XOR of 35 has any effect.
     */
    void spinIdle1() {
        state ^= 35;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle2() {
        state ^= 71;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle3() {
        state ^= 8;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle4() {
        state ^= 30;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle5() {
        state ^= 11;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinIdle6() {
        state ^= 79;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Reports the event before delegating, so the hook sees every touch, including ones the
     * activity then ignores. The return value comes only from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes just the key code to the hook, then returns whether the framework handled the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end bracket super.onRestart. If super throws, the end hook is not reached.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FillerActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket pattern as onRestart, timing the framework resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FillerActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracket pattern, timing the framework start.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(FillerActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only one hook call, made before super.onStop, so there is no end marker for the stop step.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(FillerActivity.this);
        super.onStop();
    }

}
