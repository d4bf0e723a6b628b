/*
 * Shows one screen by inflating a fixed layout and passes each lifecycle callback, touch and key
 * press to the NBS instrumentation classes around the normal Activity behaviour. In onCreate,
 * onRestart, onStart and onResume, begin and end hooks bracket the super call, so the span between
 * them covers the platform's own work; onStop reports once before super. The touch and key hooks
 * only observe and then return the superclass result unchanged, so input is handled as in a plain
 * Activity. The other instance helpers XOR mixedState with a constant and then print, return a
 * Date, throw or loop, while the static ones only print.
 */
package com.elvedor.android.mmjy.timing44;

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
 * Marks the class for the instrumentation library whose hooks every lifecycle and input override
 * below calls.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Toggled by every method; never read.
    private int mixedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first so the measured span includes super.onCreate and the layout
        // inflation; activityCreateEndIns must stay the last statement or that work falls outside
        // the span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs once per creation, including each time the activity is created again, so from 0 the
        // field holds 0x4d before any helper runs.
        mixedState ^= 0x4d;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; views from this layout can be looked up only after this call
        // returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_ztxppc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate new Date on each call, even when two calls fall within the same
     * millisecond.
     */
    Date getCurrentDate() {
        mixedState ^= 0x16;
        return new Date();
    }

    Date getTimestamp() {
        mixedState ^= 0x63;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        mixedState ^= 0x39;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is wrapped at once, so the caller receives a
     * RuntimeException whose getCause().getMessage() is "Failed".
     */
    void throwWrapped() {
        mixedState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a baseline read with up to two later reads, and each branch test makes a new read:
     * with before = 500, reads of 500 and then 501 fall through to the forward message.
     */
    void checkClockSkew() {
        mixedState ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void rethrowNow() {
        mixedState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        mixedState ^= 0x2;
        return new Date();
    }

    void checkTimeDirection() {
        mixedState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw pattern as throwWrapped, and the toggle by 0x2d is kept even though the
     * call throws.
     */
    void raiseError() {
        mixedState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failHard() {
        mixedState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getToday() {
        mixedState ^= 0x41;
        return new Date();
    }

    Date getBaseDate() {
        mixedState ^= 0x45;
        return new Date();
    }

    Date getLastDate() {
        mixedState ^= 0x64;
        return new Date();
    }

    void rethrowFailure() {
        mixedState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x52 from zero gives 0x52, and a second call returns the field to 0.
     */
    Date getReferenceDate() {
        mixedState ^= 0x52;
        return new Date();
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        mixedState ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnPurpose() {
        mixedState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        mixedState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations that change nothing, so the toggle is the only lasting effect.
     */
    void idleTicks() {
        mixedState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event first, then returns whatever the superclass dispatch returns, so only
        // the normal view tree decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idle() {
        mixedState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        mixedState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        mixedState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixedState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        mixedState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook; the KeyEvent reaches super unchanged, which keeps
        // default handling such as the back key finishing the activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // When a stopped activity comes back, restart, start and resume run in that order, and
        // each has its own begin and end pair around super.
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
        // A single notification sent before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void yieldCpu() {
        mixedState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        mixedState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void breathe() {
        mixedState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        mixedState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void doNothing() {
        mixedState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop helpers, it toggles with its own constant, 0x14, and then does nothing
     * that can be seen.
     */
    void noop() {
        mixedState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixedState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixedState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void settle() {
        mixedState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
