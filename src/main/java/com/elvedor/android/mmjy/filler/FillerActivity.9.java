/*
 * Displays one layout and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes, which wrap each framework callback around its super call. Every instance method first
 * XORs its own constant into the shared tracker field, so tracker depends only on which methods
 * ran an odd number of times, never on their order. The other members print fixed messages,
 * compare clock readings, build Date objects, run short empty loops or throw wrapped exceptions.
 * The static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.filler;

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
     * Starts at 0 and changes only by XOR, so running one method twice restores the earlier value.
     * Methods sharing a constant cancel each other: forceError and signalError (0x56), produceDate
     * and monitorClockShift (0x4F), propagateError and holdSpin (0x30), triggerError and burnCycle
     * (0x42).
     */
    private int tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook comes first, so the span it opens covers the XOR, super.onCreate and
        // layout inflation. If anything in between throws, the matching end call is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // On a fresh instance this takes tracker from 0 to 0x3E (62).
        tracker ^= 0x3E;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base Activity has set up its window before the layout
        // is inflated into it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_xqhwxf5);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the wall clock three times: once into start and once for each comparison, so the two
     * branches test different readings. "Time travelling" prints only if the clock was set back
     * between reads, since currentTimeMillis is not monotonic. At millisecond resolution the third
     * reading usually equals start, so "Time stood still!" prints. The last branch needs the
     * second reading to be at least start and the third to differ from it.
     */
    void checkClockFlow() {
        tracker ^= 0x0C;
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
     * The XOR is applied before the throw and stays in effect. The checked Exception is caught at
     * once and rethrown as a RuntimeException whose getCause() is that Exception. The method
     * therefore never returns normally and needs no throws clause.
     */
    void throwError() {
        tracker ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw path, with 0x29; a caller that wants to continue must catch
     * RuntimeException.
     */
    void rethrowError() {
        tracker ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockFlow; only the constant differs.
     */
    void compareClockTicks() {
        tracker ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClockSpan() {
        tracker ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        tracker ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it cannot reach tracker. args is never dereferenced, so a null array is
     * accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        tracker ^= 0x5A;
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
     * Each call builds a new Date that holds the time of its construction, so two calls give
     * distinct objects.
     */
    Date currentDate() {
        tracker ^= 0x5C;
        return new Date();
    }

    Date freshDate() {
        tracker ^= 0x2B;
        return new Date();
    }

    Date nowStamp() {
        tracker ^= 0x3F;
        return new Date();
    }

    void wrapError() {
        tracker ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockDrift() {
        tracker ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockStability() {
        tracker ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockJitter() {
        tracker ^= 0x52;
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
     * 0x01 flips only the lowest bit; for example 0x3E becomes 0x3F.
     */
    void auditClockSteps() {
        tracker ^= 0x01;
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
     * Shares 0x56 with signalError, so running both leaves tracker as it was, even though each one
     * throws.
     */
    void forceError() {
        tracker ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        tracker ^= 0x05;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x42 with burnCycle; after one call of each, the two toggles cancel.
     */
    void triggerError() {
        tracker ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4F with monitorClockShift.
     */
    Date produceDate() {
        tracker ^= 0x4F;
        return new Date();
    }

    void monitorClockShift() {
        tracker ^= 0x4F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        tracker ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClockOffset() {
        tracker ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        tracker ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect.
     */
    void idleSpin() {
        tracker ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The gesture hook sees every touch event before the view hierarchy does. The super result is
     * returned unchanged, so the framework alone decides whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void busyWait() {
        tracker ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        tracker ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        tracker ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Only keyCode goes to the hook. The event passes unchanged to super, whose result decides
     * whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart, resume and start callbacks each place a begin/end pair around their super call.
     * The end hook is skipped if super throws.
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
     * A single hook placed before super.onStop, unlike the paired begin/end calls in the other
     * callbacks.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    void tickWait() {
        tracker ^= 0x1D;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        tracker ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void delayCycle() {
        tracker ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x30, the same constant as propagateError, so one call of each cancels out.
     */
    void holdSpin() {
        tracker ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void padLoop() {
        tracker ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        tracker ^= 0x1E;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x42 matches triggerError; from 0, calling both returns tracker to 0.
     */
    void burnCycle() {
        tracker ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }
}
