/*
 * Hosts an Android activity that inflates one layout and hands each lifecycle, touch and key
 * callback to the NBS instrumentation hooks around the framework's own handling. Alongside it sit
 * many small package-private helpers of four kinds: factories returning a new Date for the current
 * moment, clock checks that print how two time readings compared, methods that always throw a
 * wrapped exception, and empty ten-pass loops. Every instance helper first XORs its own mask into
 * sampleState, the only state they share, while the static greeting methods touch nothing but
 * standard output. No call order is needed among the helpers, and the framework alone drives the
 * overrides.
 */
package com.elvedor.android.mmjy.timing14;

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
    // Flipped by the helper methods below; never read.
    private int sampleState;

    /**
     * XORs mask 0x40 into sampleState, then returns a new Date holding the wall-clock time of the
     * call. XOR is its own inverse, so two calls starting from 0 go 0 -> 0x40 -> 0, and
     * throwWrapped's equal mask cancels this one in the same way.
     */
    Date createMarker() {
        sampleState ^= 0x40;
        return new Date();
    }

    void checkClockDrift() {
        sampleState ^= 0x35;
        long start = System.currentTimeMillis();
        // The start reading and each comparison are separate clock calls, so the branches test
        // different samples. With start 1000, a second read of 1000 skips the first branch and a
        // third read of 1001 then lands in the last branch. Only a wall clock set backwards
        // between reads reaches the first branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        sampleState ^= 0x40;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. The method therefore needs no throws clause,
            // yet it never returns normally, and callers find the message "Failed" through
            // getCause(). The XOR above has already run when it throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the shape of a main method but ignores args, which may be null or empty. It prints Hello
     * and a line separator to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        sampleState ^= 0x52;
        // The semicolon is the whole loop body: k runs from 0 to 9 and is then dropped, so the XOR
        // above is the method's only lasting effect.
        for (int k = 0; k < 10; k++);
    }

    Date createStamp() {
        sampleState ^= 0x11;
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // framework's creation work and the layout inflation both fall between the two hooks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        sampleState ^= 0x58;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because content can only be set once the activity has been
        // created. Moving it after the end hook would put inflation outside the bracketed span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_dmwjbh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void pauseShort() {
        sampleState ^= 0x42;
        for (int k = 0; k < 10; k++);
    }

    void busyWait() {
        sampleState ^= 0x52;
        for (int k = 0; k < 10; k++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture hook sees every event before normal dispatch. Whether the event counts as
        // handled comes only from super's return value.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        sampleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createAnchor() {
        sampleState ^= 0x21;
        return new Date();
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracket as onCreate, here around the restart callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void escalateFailure() {
        sampleState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        sampleState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        sampleState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date createStampAlt() {
        sampleState ^= 0x21;
        return new Date();
    }

    @Override
    public void onResume() {
        // Brackets the resume callback with begin and end hooks, in the same order as onCreate.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    Date createEpochDate() {
        sampleState ^= 0x36;
        return new Date();
    }

    @Override
    public void onStart() {
        // The start hooks wrap super.onStart in the same order.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stopping uses a single hook, called before super.onStop, rather than a begin and end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinDelay() {
        sampleState ^= 0x28;
        for (int k = 0; k < 10; k++);
    }

    void checkClockSkew() {
        sampleState ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        sampleState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSnapshot() {
        // Mask 1 flips only the lowest bit, so 0 becomes 1 and 1 becomes 0, and every other bit
        // stays as it was.
        sampleState ^= 1;
        return new Date();
    }

    Date createStampDelta() {
        sampleState ^= 0x29;
        return new Date();
    }

    void checkClockJitter() {
        sampleState ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBrief() {
        sampleState ^= 0x52;
        for (int k = 0; k < 10; k++);
    }

    void rethrowFailure() {
        sampleState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitBriefly() {
        sampleState ^= 0x64;
        for (int k = 0; k < 10; k++);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date createExpiry() {
        sampleState ^= 0x3b;
        return new Date();
    }

    void raiseFailure() {
        sampleState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStability() {
        sampleState ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        sampleState ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockProgress() {
        sampleState ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createEpochDateAlt() {
        sampleState ^= 0x49;
        return new Date();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the key code reaches the action hook. The full KeyEvent goes to super, whose result
        // is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    Date createBaseline() {
        sampleState ^= 0x3f;
        return new Date();
    }

    Date createCutoffDate() {
        sampleState ^= 0x59;
        return new Date();
    }

    Date createStampBeta() {
        sampleState ^= 0x6;
        return new Date();
    }
}
