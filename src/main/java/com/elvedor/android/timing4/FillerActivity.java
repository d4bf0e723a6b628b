/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. Each lifecycle callback wraps the superclass call between a begin
 * call and an end call. Alongside these it carries many package-private helpers of four kinds:
 * ones that return a new Date, ones that always throw a RuntimeException wrapping a checked
 * Exception, ones that print a message chosen by comparing clock readings, and ones that run an
 * empty ten-step loop. Every non-static helper first XORs its own constant into activityMix, while
 * the static print methods touch no state.
 */
package com.elvedor.android.timing4;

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
     * Starts at 0 and is changed only by XOR with per-method constants, so its value depends on
     * which helpers ran and how often each ran, and XORing the same constant twice restores it.
     * Example: onCreate gives 0 ^ 94 = 94, then currentDate gives 94 ^ 65 = 31.
     */
    private int activityMix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // bracketed span includes inflating the layout, and the two calls must stay paired.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityMix ^= 94;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_iloyae4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a fresh Date holding the wall-clock time of the call, so changing it does not affect
     * later results.
     */
    Date currentDate() {
        activityMix ^= 65;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, which is why no throws clause is needed. The XOR above runs
     * before the throw, so activityMix changes even though the call fails.
     */
    void throwFailure() {
        activityMix ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again, so the three messages do not come from one
     * comparison. With s = 1000, a second read of 1000 fails the less-than test, then a third read
     * of 1001 fails the equality test and the forward message prints. currentTimeMillis follows
     * the wall clock, so the first message can appear if system time is set back between reads.
     */
    void compareClockTicks() {
        activityMix ^= 24;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The caller receives a RuntimeException whose getCause() is the Exception carrying the
     * message Failed.
     */
    void throwWrapped() {
        activityMix ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        activityMix ^= 47;
        return new Date();
    }

    void throwNested() {
        activityMix ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array gives the same result: Hello is always printed.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as compareClockTicks and differs only in the constant it
     * XORs.
     */
    void checkClockOrder() {
        activityMix ^= 44;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        activityMix ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        activityMix ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLater() {
        activityMix ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        activityMix ^= 22;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        activityMix ^= 8;
        return new Date();
    }

    void throwRuntime() {
        activityMix ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        activityMix ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        activityMix ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        activityMix ^= 68;
        return new Date();
    }

    void compareTimeFlow() {
        activityMix ^= 37;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        activityMix ^= 86;
        return new Date();
    }

    void signalFailure() {
        activityMix ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        activityMix ^= 61;
        return new Date();
    }

    /**
     * generateDate also XORs 61, so one call of each, in either order, leaves activityMix as it
     * was.
     */
    Date createDate() {
        activityMix ^= 61;
        return new Date();
    }

    void abortWithError() {
        activityMix ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        activityMix ^= 49;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        activityMix ^= 43;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // throwFailure also XORs 76, so one call of each cancels out, even though throwFailure
        // ends by throwing.
        activityMix ^= 76;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Apart from XOR 96 into activityMix, the ten-step empty loop leaves no observable result.
     */
    void spinIdle() {
        activityMix ^= 96;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        activityMix ^= 67;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        activityMix ^= 14;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrument sees the event first, and the superclass result is returned
        // unchanged, so instrumentation does not alter whether the touch counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void stallLoop() {
        activityMix ^= 38;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        activityMix ^= 36;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        activityMix ^= 98;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is recorded, and the event goes to super unchanged with its result
        // returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, just as they do in onStart and onResume.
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
        // Unlike the other callbacks, stop is reported with a single call before super.onStop and
        // has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void runIdle() {
        activityMix ^= 73;
        for (int i = 0; i < 10; i++) { }
    }

    void idleRound() {
        activityMix ^= 56;
        for (int i = 0; i < 10; i++) { }
    }

    void countTicks() {
        activityMix ^= 52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCounter() {
        activityMix ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void emptyTicks() {
        activityMix ^= 67;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loop helpers, this changes only activityMix, here by XOR 13.
     */
    void dummyLoop() {
        activityMix ^= 13;
        for (int i = 0; i < 10; i++) { }
    }
}
