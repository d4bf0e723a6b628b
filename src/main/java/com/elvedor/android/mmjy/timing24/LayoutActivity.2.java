/*
 * Shows a single screen built from a layout resource and reports its lifecycle, touch and key
 * events to the NBS instrumentation calls. Each start-side lifecycle override calls a begin hook
 * before the super call and an end hook after it, so the measured span covers the framework work
 * and, in onCreate, the layout inflation. onStop reports only once, before it delegates. The other
 * instance methods share the private int activityState: each XORs it with a fixed mask, then
 * returns a new Date, compares clock readings, rethrows a wrapped exception, or runs an empty
 * loop. The static print methods use no state.
 */
package com.elvedor.android.mmjy.timing24;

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
public class LayoutActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with masks of at most 0x63, so its value stays between 0
     * and 0x7F. A recreated screen is a new instance, so onCreate moves a fresh field from 0 to
     * 0x0A.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, and the end hook runs only after
        // setContentView. This places both the framework setup and the inflation inside the timed
        // section. If inflation throws, the end call is never reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityState ^= 0x0A;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. This must come after
        // super.onCreate, which the Activity contract requires to be called first.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_bqcxed3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Shares the mask 0x3B with recordDate. From 0x0A after onCreate, one of them gives 0x31, and
     * the other brings the value back to 0x0A.
     */
    void throwFailure() {
        activityState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current wall-clock time in milliseconds. Every call yields a
     * separate object.
     */
    Date currentDate() {
        activityState ^= 0x57;
        return new Date();
    }

    void throwFailure4() {
        activityState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is stored, but each condition calls the clock again. With readings of
     * 2000, 2000 and 2001, the equality test compares 2001 and fails, so the third message prints
     * even though the clock had not moved by the second read.
     */
    void checkClockDrift() {
        activityState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        activityState ^= 0x4E;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        activityState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR with 0x28 happens before the throw, so it persists. The checked Exception becomes
     * the cause of an unchecked RuntimeException, so callers need not declare it.
     */
    void raiseFailure3() {
        activityState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        activityState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        activityState ^= 0x3B;
        return new Date();
    }

    void logClockState() {
        activityState ^= 0x4F;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockAdvance() {
        activityState ^= 0x09;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        activityState ^= 0x2B;
        return new Date();
    }

    /**
     * The array parameter is ignored, and the name is not main, so this is not a program entry
     * point. It only prints Hello.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTick() {
        activityState ^= 0x01;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the mask 0x04, the same as reportClockDrift, so calling both leaves activityState
     * unchanged while printing two separate clock verdicts.
     */
    void verifyClockOrder() {
        activityState ^= 0x04;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        activityState ^= 0x5C;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        activityState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        activityState ^= 0x3E;
        return new Date();
    }

    /**
     * Shares the mask 0x4F with logClockState, so one call to each cancels.
     */
    Date stampDate() {
        activityState ^= 0x4F;
        return new Date();
    }

    Date peekDate() {
        activityState ^= 0x31;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the mask 0x62, the same as idleLoop. Because a failing call still applies its mask,
     * pairing it with idleLoop restores the previous value.
     */
    void raiseFailure2() {
        activityState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        activityState ^= 0x04;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        activityState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every touch event goes to the gesture hook before normal dispatch, including events a view
     * later consumes. The return value comes only from super, so the instrumentation never changes
     * whether an event counts as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void idleLoop() {
        activityState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * fetchDate, this method and idleLoopSeven all use 0x3E. Calling all three leaves the net
     * change 0x3E, because an odd number of applications remains.
     */
    void idleLoopTwo() {
        activityState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        activityState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        activityState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        activityState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        activityState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        activityState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares the mask 0x5E with throwFailure4, so a call to each cancels.
     */
    void idleLoopEight() {
        activityState ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code i is passed to the action hook. The KeyEvent and the handled result go to
     * super unchanged, so the default key handling still applies.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // The begin hook comes before super.onRestart and the end hook after it, so the recorded
        // span is exactly the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Wraps super.onResume in the same begin and end pair. This is the last start-side
        // callback before the screen becomes interactive.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart with begin and end hooks, in the same way as onRestart and
        // onResume.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stopping is reported with a single call before super and has no matching end hook. Only
        // the start-side callbacks are timed as a span.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoopNine() {
        activityState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        activityState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same mask 0x2F as raiseFailure4, so an even number of calls across the two leaves
     * the field unchanged.
     */
    void idleLoopEleven() {
        activityState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwelve() {
        activityState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop runs ten empty iterations, so the XOR with 0x5F is this method's only effect.
     */
    void idleLoopThirteen() {
        activityState ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
