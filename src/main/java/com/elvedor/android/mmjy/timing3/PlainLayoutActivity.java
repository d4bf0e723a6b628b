/*
 * Shows a fixed layout in an Activity and wraps each lifecycle, touch and key callback with NBS
 * instrumentation calls around the superclass work. onCreate, onRestart, onStart and onResume each
 * call a Begin hook before the super call and an End hook after it. onStop calls a single
 * activityStop hook before super.onStop. Touch and key events are reported first and then passed
 * on unchanged, so dispatch results come from Activity. The other members follow the ClockProbe9
 * pattern: each XORs its own constant into checksum and then returns a Date, prints a clock
 * comparison, throws a wrapped exception, or spins ten empty iterations.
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
 * The annotation marks the class for the NBS library. The overridden callbacks below make the same
 * library calls explicitly.
 */
@NBSInstrumented
public class PlainLayoutActivity extends Activity {
    /**
     * Per-instance and starting at 0, so a recreated Activity begins again from 0. After only
     * onCreate it holds 4.
     */
    private int checksum;

    /**
     * The XOR into checksum sits after activityCreateBeginIns and before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 4;
        super.onCreate(savedInstanceState);
        // Inflates the layout after super.onCreate, and before activityCreateEndIns so that the
        // Begin/End pair spans the layout inflation as well.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_sllxkb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The Begin and End calls enclose only super.onRestart. The class adds no restart logic of its
     * own.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }
    /**
     * The gesture hook sees every touch event first. The return value comes only from
     * super.dispatchTouchEvent, so whether the event is consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Flips checksum by 98, the same constant raisePostFailure uses, so a call to each leaves the
     * field as before.
     */
    Date createTimestamp() {
        checksum ^= 98;
        return new Date();
    }

    /**
     * The third currentTimeMillis read is compared with firstTime, not secondTime. Reads 2000,
     * 2000, 2000 print "stood still", and 2000, 2001, 2001 print "moving forward".
     */
    void checkTimeStall() {
        checksum ^= 45;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        // Only a backward step of the wall clock between the first two reads leads here.
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        checksum ^= 7;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateRecord() {
        checksum ^= 91;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". checksum has already been toggled by then.
     */
    void raiseStartFailure() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseSetupFailure() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Begin and End hooks enclose super.onStart, like the create and restart pairs.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    void raiseRenderFailure() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Static and independent of the Activity instance. It ignores its argument, so null is
     * accepted, and it prints "Hello" once.
     */
    public static void sayHelloSalute(String[] hellos) {
        System.out.println("Hello");
    }

    /**
     * The empty loop always runs ten times from the local seed. Only the checksum toggle by 34 has
     * an effect.
     */
    void spinRest() {
        checksum ^= 34;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void raiseHandlerFailure() {
        checksum ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * The returned Date reflects the moment of construction. The XOR by 36 comes before it and is
     * not undone if the caller ignores the result.
     */
    Date createDate() {
        checksum ^= 36;
        return new Date();
    }

    void raiseResumeFailure() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void spinLoop() {
        checksum ^= 11;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinYield() {
        checksum ^= 31;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void raiseInflateFailure() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void spinPause() {
        checksum ^= 64;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    public static void sayHelloHail(String[] hellos) {
        System.out.println("Hello");
    }

    void checkTimePhase() {
        checksum ^= 23;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBindFailure() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseLayoutFailure() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkTimeSkew() {
        checksum ^= 19;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMeasureFailure() {
        // Uses 40, the same as spinStall, so a throwing call and a spin cancel in checksum.
        // Starting from 3, one gives 43 and the other returns to 3.
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void spinDelay() {
        checksum ^= 22;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void raisePostFailure() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void checkTimeGap() {
        // Shares 7 with checkTimeJump. Starting from 0, the two calls give 7 and then 0.
        checksum ^= 7;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        checksum ^= 27;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateValue() {
        // A different constant from createDate and createDateStamp, so calling these three does
        // not cancel: 0 XOR 36 XOR 41 XOR 63 = 50.
        checksum ^= 41;
        return new Date();
    }

    void checkTimeLag() {
        checksum ^= 47;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCount() {
        checksum ^= 50;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinHalt() {
        checksum ^= 10;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    Date createDateStamp() {
        checksum ^= 63;
        return new Date();
    }

    public static void sayHelloNod(String[] hellos) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum ^= 38;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBreak() {
        checksum ^= 35;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void spinStall() {
        checksum ^= 40;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    void checkTimeDrift() {
        checksum ^= 51;
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloGreeting(String[] hellos) {
        System.out.println("Hello");
    }

    void checkTimeTick() {
        checksum ^= 96;
        // Same three-way comparison as the other checkTime methods. Only the constant 96 sets it
        // apart in checksum.
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseLayoutPassFailure() {
        // Wraps and rethrows exactly like the other raise methods, toggling checksum by 33 first.
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void spinHold() {
        checksum ^= 86;
        int seed = 10;
        for (int spin = 0; spin < seed; spin++) {
        }
    }

    /**
     * Begin and End hooks enclose super.onResume, completing the bracketed create, restart, start
     * and resume sequence.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The key code is reported before the superclass handles the event. The event itself is not
     * passed to the hook, and the boolean result comes from super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unlike the other lifecycle overrides, there is no Begin/End pair: activityStop is called
     * once, before super.onStop runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
