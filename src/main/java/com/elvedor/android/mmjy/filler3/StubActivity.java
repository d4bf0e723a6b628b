/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes. It also carries the same kind of mixState helpers as ClockProbe9.
 * Most lifecycle overrides wrap the super call between a begin call and an end call, so the
 * instrumentation gets a paired start and finish; onStop instead reports once, before super.
 * onCreate is the only lifecycle method that changes mixState. The other instance helpers XOR a
 * fixed mask into mixState and then return a Date, throw a wrapped exception, print a
 * clock-direction message or count through an empty loop; the static helpers just print a
 * greeting.
 */
package com.elvedor.android.mmjy.filler3;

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
 * Works together with the explicit NBS calls made in the lifecycle, touch and key overrides below.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Held per Activity instance and starts at 0, so it does not survive the activity being
     * recreated. onCreate applies 0x2e before any other helper can run.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and setContentView, so the span it opens
        // covers layout inflation. The matching end call comes only after the content view is set.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x2e;
        // Activity requires this super call before content is set up, and Android raises an error
        // if an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the single layout this activity shows. savedInstanceState is used only by being
        // passed to super.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_tcrxdn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock into seen, then re-reads it for each test. A backwards step prints the first
     * message, an equal millisecond on the next read prints the second, and any later read prints
     * the third.
     */
    void inspectClock() {
        mixState ^= 0x2f;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // 0x42 is also failFast's mask in this class, so one call of each leaves mixState as it
        // was.
        mixState ^= 0x42;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught and rethrown as a RuntimeException with it as
     * the cause, after mixState has already been toggled.
     */
    void failFast() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call. Example: starting from 0x2e after onCreate,
     * mixState becomes 0x2e ^ 0x4d = 0x63.
     */
    Date getCurrentDate() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Ignores args, so a null or empty array makes no difference.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixState ^= 0x27;
        return new Date();
    }

    void failSoon() {
        // 0x56 is shared with getRunDate and sampleClock, so any two of these three calls cancel
        // out.
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mixState ^= 0x3f;
        return new Date();
    }

    void failLater() {
        // 0x57 is also getTodayDate's mask, so those two calls undo each other.
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchDrift() {
        // Same clock comparison as inspectClock, using mask 0x58.
        mixState ^= 0x58;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        mixState ^= 0x0d;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockAgain() {
        // 0x60 flips only bits 5 and 6. For example, 0x2e becomes 0x4e.
        mixState ^= 0x60;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        // 0x4f is shared with checkDrift and waitTicks.
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        mixState ^= 0x57;
        return new Date();
    }

    Date getRunDate() {
        mixState ^= 0x56;
        return new Date();
    }

    void reviewClock() {
        // 0x1f flips the low five bits. For example, 0x2e becomes 0x31.
        mixState ^= 0x1f;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        mixState ^= 0x2b;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    void failHard() {
        // 0x03 flips only the two lowest bits of mixState before the exception is thrown.
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void confirmClock() {
        mixState ^= 0x19;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        mixState ^= 0x5f;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mixState ^= 0x10;
        return new Date();
    }

    void checkDrift() {
        // Same clock comparison as inspectClock. Its mask, 0x4f, matches failNow's.
        mixState ^= 0x4f;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeCheck() {
        mixState ^= 0x14;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        // Same clock comparison as inspectClock, using mask 0x54.
        mixState ^= 0x54;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        mixState ^= 0x56;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // 0x01 toggles only the lowest bit. For example, 0x2e becomes 0x2f and a second call
        // restores 0x2e. The loop itself has no effect.
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees each touch before normal dispatch. The boolean returned
        // comes only from super, so whether the event counts as consumed is decided by the default
        // dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleSpin() {
        // 0x5a is unique among this class's masks, so only a repeat call of this method reverses
        // it.
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code. The result still comes from Activity's default handling, so
        // Back and other keys behave as they would without the override.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the reported span is exactly the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end pattern as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing for start. Android then calls onResume, which opens its own span.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop is reported by one call made before
        // super.onStop, with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseBriefly() {
        // 0x3f is getSystemDate's mask too, so those two calls cancel.
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        // 0x4f matches failNow and checkDrift, so any pair of these three leaves mixState
        // unchanged.
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // 0x61 flips bits 0, 5 and 6; the ten-step loop that follows has an empty body.
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
