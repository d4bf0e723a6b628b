/*
 * Defines an Android screen that inflates one layout in onCreate and otherwise defers to the
 * Activity base class. Its lifecycle, touch and key callbacks are wrapped with NBS instrumentation
 * calls that mark when each callback starts and ends. Around these sit standalone helpers of the
 * same kinds as in the other classes: each XORs flagState with a constant, then returns a new
 * Date, compares clock readings and prints, throws a wrapped exception, or runs an empty loop.
 * None of the helpers is called from the callbacks, so among the callbacks only onCreate changes
 * flagState.
 */
package com.elvedor.android.mmjy.timing37;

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
 * The NBSInstrumented annotation marks the class for the instrumentation library. Most overridden
 * callbacks below also call that library directly, pairing a begin call before super with an end
 * call after it.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Starts at 0 for each Activity instance. Android builds a new instance when the activity is
     * recreated, for example on a configuration change, so the value does not carry over.
     */
    private int flagState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate and the end mark after setContentView, so the
        // measured span covers base-class setup and layout inflation. Moving either call changes
        // what is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flagState ^= 0x30;
        super.onCreate(savedInstanceState);
        // If inflating this layout throws, the end mark below never runs, leaving the create span
        // without its closing call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_tiktle4);


        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes a baseline first, then a fresh reading inside each test. The strict less-than branch
     * needs the wall clock to have been set back between reads.
     */
    void checkClockSkew() {
        flagState ^= 0x53;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUserOne(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Throws and catches its own checked Exception only to rethrow it unchecked, so it never
     * returns normally. flagState is already changed when the exception leaves.
     */
    void raiseWrappedError() {
        flagState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The Date methods differ only in their XOR constant. Each returns a new Date reflecting the
     * moment of the call.
     */
    Date currentTimestamp() {
        flagState ^= 0x19;
        return new Date();
    }
    void checkClockDrift() {
        flagState ^= 0x16;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTick() {
        flagState ^= 0x44;
        return new Date();
    }

    /**
     * dateTock, dateLatest and dateRaw all XOR 0x18, so any two of them together cancel, e.g. 0 ^
     * 0x18 ^ 0x18 = 0.
     */
    Date dateTock() {
        flagState ^= 0x18;
        return new Date();
    }
    void raiseFaulty() {
        flagState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatest() {
        flagState ^= 0x18;
        return new Date();
    }

    Date dateFresh() {
        flagState ^= 0x61;
        return new Date();
    }

    Date dateCurrent() {
        flagState ^= 0x10;
        return new Date();
    }

    Date dateStamped() {
        flagState ^= 0x2f;
        return new Date();
    }

    public static void greetUserTwo(String[] args) {
        System.out.println("Hello");
    }
    void checkClockShift() {
        flagState ^= 0x35;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUserThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserFour(String[] args) {
        System.out.println("Hello");
    }
    void raiseStack() {
        flagState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUserFive(String[] args) {
        System.out.println("Hello");
    }
    Date dateRecent() {
        flagState ^= 0x41;
        return new Date();
    }
    void checkTimeFlow() {
        flagState ^= 0x31;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeLeap() {
        flagState ^= 0x52;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRaw() {
        flagState ^= 0x18;
        return new Date();
    }
    public static void greetUserSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserSeven(String[] args) {
        System.out.println("Hello");
    }
    Date dateEarly() {
        flagState ^= 0x49;
        return new Date();
    }
    void checkTimeWarp() {
        flagState ^= 0x19;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateLate() {
        flagState ^= 0x62;
        return new Date();
    }

    void checkTimeTwist() {
        flagState ^= 0x64;
        long times = System.currentTimeMillis();
        if (System.currentTimeMillis() < times) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == times) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateBoundary() {
        flagState ^= 0x28;
        return new Date();
    }

    public static void greetUserEight(String[] args) {
        System.out.println("Hello");
    }

    void spinActivity1() {
        flagState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity2() {
        flagState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event before forwarding it and returns super's result unchanged, so touch
        // delivery to views behaves as it would without the call.
        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }
    void spinActivity3() {
        flagState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinActivity4() {
        flagState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity5() {
        flagState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity6() {
        flagState ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }
    //按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The KeyEvent goes to super, whose return value decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Follows the same begin, super, end pattern as onCreate, which onResume and onStart
        // repeat.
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
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop(){
        // Unlike the other lifecycle overrides, stop uses a single call before super with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
    void spinActivity7() {
        flagState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity8() {
        flagState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinActivity9() {
        flagState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Uses 0x4c like spinActivity3, so calling both cancels out; the loop itself runs ten empty
     * iterations.
     */
    void spinActivity10() {
        flagState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

}
