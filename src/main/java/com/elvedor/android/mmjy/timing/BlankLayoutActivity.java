/*
 * Shows a single layout and otherwise behaves as a plain Activity, except that its lifecycle
 * callbacks, touch dispatch and key presses first pass through NBS instrumentation calls.
 * Creation, restart, resume and start are bracketed by a begin call before the super call and an
 * end call after it, so the pair spans the framework's own work. Stop and input events make a
 * single call before delegating. The rest repeats the helper patterns of ScratchTasks on its own
 * mixedState field: toggle-and-throw, clock comparison, new-Date, empty-loop and static "Hello"
 * printers, none of which is reached from the lifecycle code shown.
 */
package com.elvedor.android.mmjy.timing;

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
 * The annotation marks the class for NBS instrumentation; the explicit calls in the overrides
 * below do the reporting.
 */
@NBSInstrumented 
public class BlankLayoutActivity extends Activity {
    /**
     * Starts at 0 and only changes by XOR, including once in onCreate, so every creation of the
     * activity begins from 0x46.
     */
    private int mixedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the begin/end pair covers the superclass setup and
        // the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixedState ^= 0x46;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content view; the activity adds no
        // views or listeners of its own.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_byjogl11);
        // Must follow setContentView; moving it earlier would leave inflation outside the measured
        // span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Toggles the field and then always throws a RuntimeException that wraps a checked "Failed"
     * Exception; the toggle survives the throw.
     */
    void raiseFault() {
        mixedState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mixedState ^= 0x12;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant with makeDate, so calling both cancels out: 0 ^ 0x5a ^ 0x5a = 0.
     */
    void throwFault() {
        mixedState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        mixedState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as in ScratchTasks; each branch test calls
     * currentTimeMillis() again instead of reusing one second reading.
     */
    void checkClock() {
        mixedState ^= 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only when the system clock is moved backwards between reads; equal readings within
        // the same millisecond fall to the next test.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        mixedState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date with the current time on each call; the toggle is the only other
     * effect.
     */
    Date getCurrentDate() {
        mixedState ^= 0x36;
        return new Date();
    }

    void crashFault() {
        mixedState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixedState ^= 0x5f;
        return new Date();
    }

    Date obtainDate() {
        mixedState ^= 0x1a;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void reviewClock() {
        mixedState ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        mixedState ^= 0x5d;
        return new Date();
    }

    void inspectClock() {
        mixedState ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFault() {
        mixedState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        mixedState ^= 0x5a;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        mixedState ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixedState ^= 9;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixedState ^= 3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as inspectClock, so the pair leaves the field unchanged.
     */
    Date buildDate() {
        mixedState ^= 0x45;
        return new Date();
    }

    void failWithFault() {
        mixedState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        mixedState ^= 0x34;
        return new Date();
    }

    void scanClock() {
        mixedState ^= 0x3b;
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
     * Ignores args, prints "Hello" and leaves mixedState untouched, like the other static print
     * methods.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void reportFault() {
        mixedState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitFault() {
        mixedState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        mixedState ^= 0x5e;
        return new Date();
    }

    Date produceDate() {
        mixedState ^= 0x1b;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is handed to instrumentation first; it does not change the return value or
        // stop normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the framework's result, so views receive touches exactly as in a plain Activity.
        return super.dispatchTouchEvent(ev);
    }

    void spin() {
        mixedState ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idle() {
        mixedState ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pause() {
        mixedState ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; the event itself still goes to super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin/end pair is wrapped around super.onRestart, with the same ordering rule as in
        // onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume callback is bracketed by a begin call before super and an end call after it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same begin-before-super, end-after-super ordering for the start callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop has one call, made before super.onStop, and no end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Empty ten-step loop after the toggle; shares 0x4a with stall, so running both restores the
     * field.
     */
    void busyWait() {
        mixedState ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delay() {
        mixedState ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stall() {
        mixedState ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the empty-loop helpers; like the others, it affects only mixedState.
     */
    void spinWait() {
        mixedState ^= 0x1f;
        for (int i = 0; i < 10; i++) {

        }
    }
}
