/*
 * An Android activity that shows one layout and forwards its lifecycle, touch and key callbacks to
 * the NBS instrumentation classes. Each superclass call is bracketed with begin and end hooks, so
 * the timing spans cover the framework work. Alongside these it holds the same kinds of helper
 * methods as the other classes here: each XORs a per-instance int field, then returns a new Date,
 * prints a clock comparison, throws a wrapped exception, or runs an empty loop. None of the
 * helpers is called from the lifecycle methods shown, and the static greeting methods need no
 * instance.
 */
package com.elvedor.android.mmjy.timing16;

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
public class ClockProbeActivity extends Activity {
    /**
     * Begins at 0 for every new instance and is not written to savedInstanceState here, so an
     * activity recreated by the system starts again from 0 before onCreate flips it with 25.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span includes layout inflation; moving setContentView after the end call would
        // leave inflation out of it. If super.onCreate or inflation throws, the end hook is not
        // reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 25;
        super.onCreate(savedInstanceState);
        // setContentView must follow super.onCreate, as Activity requires; the layout is looked up
        // by its generated R id.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imqnej9_activity_fprhqa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void logClockJump() {
        state ^= 50;
        // ts is read once and each branch test reads the clock afresh. For example, ts=5000, a
        // second read of 5000 and a third read of 5001 prints the moving-forward line even though
        // the second read matched.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTimestamp() {
        state ^= 73;
        return new Date();
    }

    Date recordTimestamp() {
        state ^= 20;
        return new Date();
    }

    /**
     * args is not read; the method prints Hello whatever is passed, including null.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampTimestamp() {
        state ^= 94;
        return new Date();
    }

    void throwFailure() {
        state ^= 22;
        try {
            // Caught at once by the enclosing catch, so the method always ends by throwing a
            // RuntimeException whose cause is this Exception; state has already been toggled by 22
            // when that happens.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockJumpAgain() {
        state ^= 53;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockState() {
        state ^= 71;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void detectClockShift() {
        state ^= 41;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 74;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 85;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 45;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 57;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        // Each call creates a new Date for the current time; the toggle by 98 is applied first and
        // does not affect the result.
        state ^= 98;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        state ^= 25;
        return new Date();
    }

    Date peekTimestamp() {
        state ^= 1;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        state ^= 34;
        // Empty body: the ten iterations change nothing, so the XOR above is the call's only
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event first, and then super decides dispatch; returning
        // super's result keeps the activity's touch handling the same as without the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void burnTicks() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoops() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported to the hook; the event goes to super unchanged, and
        // super's return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracket as onCreate: begin before the superclass call and end after it, so the span
        // times the framework's restart work.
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
    public void onStop() {
        // Unlike the other callbacks, stop uses a single hook called before super.onStop, with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallTicks() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycles() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollTicks() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }
}
