/*
 * Defines an Android Activity that shows a layout from resources and wraps its lifecycle, touch
 * and key callbacks in NBS instrumentation calls, bracketing each framework super call with begin
 * and end hooks. Alongside, it carries the same kinds of helper methods as the other classes: each
 * XORs a constant into the private state field and then compares clock reads, returns a new Date,
 * throws a wrapped exception or runs an empty loop. The framework drives the overridden callbacks,
 * and among them only onCreate touches state.
 */
package com.elvedor.android.mmjy.timing38;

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
public class TimingActivity extends Activity {
    /**
     * Defaults to 0 for each Activity instance. The framework builds a new instance when it
     * recreates the activity, so state is 14 right after onCreate and is not carried over through
     * savedInstanceState.
     */
    private int state;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The begin hook is the first call and the end hook the last, so the span they mark covers
        // super.onCreate and the setContentView inflation between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 14;
        // Activity requires super.onCreate to be called from this override, or the framework
        // throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_yeclpf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void probeTimeSkew() {
        // Shares constant 4 with stampTime, so calling both leaves state unchanged.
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

    Date createStamp() {
        // 5 is also used by failAndWrap, so their effects on state cancel in pairs.
        state ^= 5;
        return new Date();
    }

    Date makeDateStamp() {
        state ^= 15;
        return new Date();
    }

    void probeClockOrder() {
        state ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void scanClockSkew() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // 94 matches rethrowCause. The XOR runs before the throw, so state keeps the change even
        // though this method never returns normally.
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void examineClockStep() {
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

    void raiseCause() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    Date snapshotInstant() {
        state ^= 58;
        return new Date();
    }

    Date readCurrentDate() {
        state ^= 1;
        return new Date();
    }

    void rethrowCause() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampTime() {
        state ^= 4;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 85;
        return new Date();
    }

    void wrapFailure() {
        // The RuntimeException wrapper lets this method keep an empty throws clause, while the
        // original Exception stays reachable through getCause().
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void throwFailure() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void signalFailure() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    Date captureStamp() {
        state ^= 88;
        return new Date();
    }

    Date generateDate() {
        state ^= 81;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    void propagateFailure() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception chainedException) {
            throw new RuntimeException(chainedException);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date takeTimestamp() {
        state ^= 77;
        return new Date();
    }

    Date recordDate() {
        state ^= 100;
        return new Date();
    }

    Date currentInstant() {
        state ^= 52;
        return new Date();
    }

    void burnLoop() {
        state ^= 19;
        // Ten empty iterations with a local counter, so state is the only thing this method
        // changes.
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void idleActivity() {
        state ^= 26;
        for (int spinTick = 0; spinTick < 10; spinTick++) {
        }
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported to the instrumentation before delegation, and the method returns
        // whatever super returns, so touch handling itself is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void busyPause() {
        state ^= 67;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void burnTicks() {
        state ^= 13;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void padDelay() {
        state ^= 30;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void waitCycles() {
        state ^= 47;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook. The KeyEvent goes unaltered to super, whose
        // result decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onRestart() {
        // Begin and end hooks surround super.onRestart so the measured interval is the base-class
        // restart work; onResume and onStart below follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override public void onStop() {
        // onStop has a single hook, called before super.onStop rather than as a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallActivity() {
        // Each call flips bits 0 and 3 of state (9 is binary 1001), and this is the only method
        // here using 9.
        state ^= 9;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void yieldTicks() {
        // 70 is shared with wrapFailure, so that method and this one undo each other's change to
        // state.
        state ^= 70;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void spinBriefly() {
        // Uses 13 like burnTicks, so calling both from 0 gives 13 and then 0.
        state ^= 13;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }

    void delayCycles() {
        state ^= 86;
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }
}
