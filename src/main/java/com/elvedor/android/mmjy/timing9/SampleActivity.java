/*
 * An Android Activity that shows one layout and reports its lifecycle and input events to the NBS
 * instrumentation classes. Most lifecycle overrides place the super call between a begin hook and
 * an end hook, so the measured span includes the framework's own work. onStop instead has a single
 * hook that runs before super. Touch and key events go to the recorder first and are then handled
 * by the superclass unchanged. The remaining members XOR a private state counter, build Dates,
 * print to standard output or throw, like the helper classes in this package.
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
public class SampleActivity extends Activity {
    /**
     * Each new Activity instance starts this at 0, and every toggle is an XOR, so a method run
     * twice in a row restores the prior value.
     */
    private int state = 0;

    /**
     * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
     * recorded creation span includes inflating the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // After the first creation this leaves state at 42.
        this.state ^= 42;
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has run. If inflation throws,
        // activityCreateEndIns is not reached, so the end hook for this creation is skipped.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_aktgli8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the inner checked Exception becomes the cause of the RuntimeException that
     * escapes. State has already been XORed with 61 when it does, e.g. 42 ^ 61 = 23 right after
     * onCreate.
     */
    void raiseFailure1() {
        this.state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current moment; the result does not depend on state.
     */
    Date currentDate1() {
        this.state ^= 39;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        // Uses the same constant as raiseFailure1, so running both once leaves state as it was.
        this.state ^= 61;
        return new Date();
    }

    Date currentDate3() {
        this.state ^= 81;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline and then twice more, one read for each comparison below.
     */
    void reportTimeFlow1() {
        this.state ^= 54;
        long startMillis = System.currentTimeMillis();
        // Can hold only when the system clock was moved back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow2() {
        this.state ^= 14;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        // Shares 94 with spinLoop1, so one call of each cancels out on state.
        this.state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        this.state ^= 82;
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
        this.state ^= 85;
        return new Date();
    }

    void reportTimeFlow3() {
        this.state ^= 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        // spinLoop7 uses the same 33, so the pair leaves state unchanged.
        this.state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null is accepted, and prints "Hello" once.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        this.state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        this.state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow4() {
        this.state ^= 79;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        this.state ^= 95;
        return new Date();
    }

    Date currentDate6() {
        this.state ^= 17;
        return new Date();
    }

    void reportTimeFlow5() {
        this.state ^= 78;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        this.state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeFlow6() {
        this.state ^= 12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow7() {
        this.state ^= 40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        // Same constant as reportTimeFlow2, so one call of each restores state.
        this.state ^= 14;
        Date date = new Date();
        return date;
    }

    /**
     * Hands the MotionEvent to the gesture recorder before the view hierarchy sees it, then
     * returns super's result, so whether the touch counts as consumed is decided by normal
     * dispatch alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts i from 0 to 9 with an empty body; the XOR is the only lasting effect.
     */
    void spinLoop1() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported, not the KeyEvent itself. Super's return value decides whether
     * the key counts as handled, so default key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks wrap super.onRestart, so the recorded span covers the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin and end hooks wrap super.onResume in the same way as onRestart.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The begin and end hooks surround super.onStart so that the start span is measured.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Here a single hook runs before super.onStop, so the stop is recorded before the framework's
     * stop work rather than after it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop4() {
        this.state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        this.state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        this.state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        this.state ^= 31;
        // As in the other loops, i is discarded on return, so state ends as its old value XOR 31.
        for (int i = 0; i < 10; i++) {
        }
    }

}
