/*
 * Shows a single screen. onCreate inflates a layout, and the other lifecycle, touch and key
 * callbacks each forward to the Activity superclass with NBS instrumentation calls placed around
 * them. Create, restart, start and resume are bracketed: a begin call that receives this activity
 * runs before super, and an end call runs after it, so the recorded span covers the framework's
 * own work. Stop is reported once, before super. Touch events and key codes are reported and then
 * passed on unchanged. Alongside these are helpers of the same kind as in TimeProbe, each XORing
 * its own constant into a separate checksumState field before returning a Date, comparing clock
 * readings, looping ten times or throwing a wrapped exception.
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

@NBSInstrumented
public class ContentActivity extends Activity {
    /**
     * Private to each instance and unrelated to the TimeProbe field of the same name. It starts at
     * 0, and onCreate XORs 71 into it, so after creation alone it holds 71. A later currentDate
     * call then leaves 71 ^ 45 = 106. A recreated activity is a new object, so the value starts
     * again from 0.
     */
    private int checksumState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so that the span includes super.onCreate and setContentView.
        // The end call must stay last, after the layout is set, or inflation time would fall
        // outside the span. If setContentView throws, the end call is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        checksumState ^= 71;
        super.onCreate(savedInstanceState);
        // Inflates the named layout as this activity's content. Views in it can be looked up only
        // after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_dryuwc2);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and unrelated to the activity instance: args is ignored and "Hello" is printed on
     * each call.
     */
    public static void greetActivityOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetActivityTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The XOR with 54 is applied, then the checked Exception is caught and
     * rethrown as a RuntimeException with it as the cause. Calling this from a lifecycle or UI
     * callback without catching RuntimeException would propagate the exception out of that
     * callback.
     */
    void raiseWrappedFailure() {
        checksumState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time at millisecond precision. Each call creates a
     * separate mutable object.
     */
    Date currentDate() {
        checksumState ^= 45;
        return new Date();
    }

    Date newDate() {
        checksumState ^= 76;
        return new Date();
    }

    void raiseWrappedFall() {
        checksumState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetActivityThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFault() {
        checksumState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three clock readings: the start, one for the less-than test and one for the equality
     * test. "Time stood still!" therefore needs the third reading to match the start. Any later
     * value, including one where the second reading matched, falls through to the forward message.
     * currentTimeMillis is wall-clock time, so the backward branch is reachable if the system
     * clock is set back.
     */
    void checkClockMark() {
        checksumState ^= 22;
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
     * XORs 12, the same value as idleRounds, so one call of each cancels out.
     */
    Date timestampNow() {
        checksumState ^= 12;
        return new Date();
    }

    void checkClockSteady() {
        checksumState ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetActivityFour(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksumState ^= 24;
        return new Date();
    }

    void raiseWrappedSpill() {
        checksumState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetActivityFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockMark, with 87 XORed in first.
     */
    void checkClockOrder() {
        checksumState ^= 87;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksumState ^= 55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetActivitySix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        checksumState ^= 79;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        checksumState ^= 84;
        return new Date();
    }

    void checkClockFlow() {
        checksumState ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksumState ^= 28;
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
     * Uses 33, the same constant as checkClockSkew, so calling both restores checksumState.
     */
    Date dateNow() {
        checksumState ^= 33;
        return new Date();
    }

    void checkClockSkew() {
        checksumState ^= 33;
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
     * Same wrap-and-rethrow as raiseWrappedFailure, here with 96. The state change survives the
     * exception.
     */
    void raiseWrappedRupture() {
        checksumState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedProblem() {
        checksumState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedTrouble() {
        checksumState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        checksumState ^= 48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedCrash() {
        checksumState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshotAlt() {
        checksumState ^= 15;
        return new Date();
    }

    /**
     * XORs 40, matching idleSpins, so the two cancel each other, even though this one always ends
     * by throwing.
     */
    void raiseWrappedSnag() {
        checksumState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateAlt() {
        checksumState ^= 23;
        return new Date();
    }

    void checkClockLapse() {
        checksumState ^= 61;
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
     * The loop body is empty, so only the XOR with 85 has an effect. The method returns after ten
     * iterations.
     */
    void idleCycles() {
        checksumState ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reports the raw MotionEvent before delegation. The returned value is super's, so whether the
     * touch counts as handled is decided entirely by normal view dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleRounds() {
        checksumState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePasses() {
        checksumState ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpins() {
        checksumState ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code, not the KeyEvent, goes to the instrumentation. The method then returns
     * super's result, so every key keeps its default Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Bracketed like onCreate: begin before super.onRestart and end after it, so the span covers
     * the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end order. Moving the end call before super.onResume would leave the
     * resume work out of the measured span.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing around super.onStart. The begin call receives this activity, and the end
     * call takes no argument.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle methods this has no end call. A single stop report is made before
     * super.onStop runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleTurns() {
        checksumState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 54, the same value raiseWrappedFailure uses, so one call of each leaves checksumState
     * unchanged.
     */
    void idleFills() {
        checksumState ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHolds() {
        checksumState ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
