/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation by wrapping each framework callback. Alongside the callbacks are many
 * package-private helpers. Each helper flips bits of the shared state field with its own XOR mask,
 * then does one fixed thing: return the current time, print a clock message, run an empty loop, or
 * throw. Because XOR is its own inverse, state depends only on which masks were applied an odd
 * number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.web;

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
public class FillerActivity extends Activity {
    /**
     * Starts at 0 for each instance and is changed only by XOR, so any toggle is undone by
     * repeating it. For example, onCreate gives 0x23, currentDate then gives 0x23 ^ 0x64 = 0x47,
     * and a second currentDate brings it back to 0x23.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls bracket all of the creation work, so the recorded span covers
        // super.onCreate and layout inflation; the end call has to stay last.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x23;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which prepares the activity window that this layout is placed
        // into.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_xcquhf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call returns a new Date holding the time of that call, so two results are equal only if
     * both were made in the same millisecond.
     */
    Date currentDate() {
        state ^= 0x64;
        return new Date();
    }

    /**
     * Ignores args entirely, so null or empty input prints the same single line; static, so it
     * never touches state.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped so the method needs no throws
     * clause, and callers reach the original, with message Failed, through getCause(). The XOR
     * runs before the throw, so state changes even though the call fails.
     */
    void throwError() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once for start and once in each comparison. The branch
     * therefore depends on two separate readings. With start 1000, a first check reading 1000 (not
     * less) and a second reading 1001 (not equal) prints the moving-forward line.
     */
    void checkClockForward() {
        state ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw pattern as throwError with a different mask; the toggle is kept even
     * though the call never returns normally.
     */
    void throwFailure() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStill() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Uses the same mask, 0x60, as failWithException, so one call of each leaves state unchanged.
     */
    void reportFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Shares mask 8 with fetchDate, so calling both once leaves state as it was.
     */
    void verifyClockDrift() {
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x19;
        return new Date();
    }

    Date fetchDate() {
        state ^= 8;
        return new Date();
    }

    void throwRuntime() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 0x5e;
        return new Date();
    }

    void triggerError() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void explodeError() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void greetThrice(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The event is reported before the framework dispatches it, and super's result is returned
     * unchanged, so touch handling is the same as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The loop body is empty and always runs ten times, so the only lasting effect is the toggle
     * of state.
     */
    void spinOnce() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code reaches the instrumentation; the event goes to the default handling, and
     * its result is returned untouched.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same begin/end bracketing as onCreate, so the recorded span covers the framework restart
     * step.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other lifecycle callbacks, stop is reported with a single call before
     * super.onStop rather than a begin/end pair.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinFour() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same mask, 0x35, as throwError. One call of each leaves state unchanged, because
     * the throw in throwError does not undo its toggle.
     */
    void spinTen() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
