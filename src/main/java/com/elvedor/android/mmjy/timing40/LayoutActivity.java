/*
 * An Android screen that inflates one layout in onCreate and wraps each lifecycle callback, touch
 * dispatch and key press with instrumentation hooks, always passing control on to the Activity
 * superclass so normal behaviour is kept. Next to these sit many package-private helpers that
 * share one piece of state, the int checksum. Each helper first flips checksum with its own XOR
 * constant and then does one fixed action: it returns a fresh Date, runs an empty ten-step loop,
 * compares successive clock reads, or throws a wrapped exception. The static print methods touch
 * no state and only write "Hello" to standard output. XOR is commutative and undoes itself, so the
 * final checksum depends only on which helpers ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing40;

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
     * Starts at 0 for each instance and changes only by XOR. For example, createDateValue then
     * makeDateStamp gives 0x0d ^ 0x4a = 0x47, and a second createDateValue call brings it back to
     * 0x4a.
     */
    private int checksum;
    /**
     * Static and tied to no instance. args is never read, so null or an empty array both just
     * print "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Updates checksum first, then returns a new Date for the wall-clock time of the call. Two
     * calls a moment apart can therefore return equal or differing values.
     */
    Date createDateValue() {
        checksum ^= 0x0d;
        return new java.util.Date();
    }

    Date makeDateStamp() {
        checksum ^= 0x4a;
        return new java.util.Date();
    }

    Date sampleDate() {
        checksum ^= 0x31;
        return new java.util.Date();
    }

    Date captureDate() {
        checksum ^= 0x34;
        return new java.util.Date();
    }

    Date timestampNow() {
        checksum ^= 0x1d;
        return new java.util.Date();
    }

    Date readDate() {
        checksum ^= 0x22;
        return new java.util.Date();
    }

    Date createTimestamp() {
        checksum ^= 0x04;
        return new java.util.Date();
    }

    Date currentStamp() {
        checksum ^= 0x56;
        return new java.util.Date();
    }

    Date stampNow() {
        checksum ^= 0x58;
        return new java.util.Date();
    }

    Date takeTimestamp() {
        checksum ^= 0x5a;
        return new java.util.Date();
    }

    /**
     * The loop body is empty and i is not used outside it, so the only lasting effect is the XOR
     * on checksum.
     */
    void spinIdle() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShortly() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopPause() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the clock once into before, then reads it again for each comparison, so the branch
     * chosen depends on two later reads. For example, with before=500, a second read of 500 fails
     * the less-than test and a third read of 501 fails the equality test. That prints the
     * moving-forward line even though the first comparison saw no change.
     */
    void compareClockForward() {
        checksum ^= 0x36;
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic counter, so a system clock change
        // between reads can make this branch reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        checksum ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteady() {
        checksum ^= 0x0d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 0x01;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created, caught at once and rethrown inside a RuntimeException with
     * it as the cause. So this method always ends by throwing, and callers need no throws clause.
     * checksum is updated before the throw, so the XOR still takes effect.
     */
    void raiseFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void signalFailure() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * As in raiseFailure, the RuntimeException wraps the checked exception rather than replacing
     * it, so getCause() returns the Exception with message "Failed".
     */
    void rethrowAsRuntime() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void throwWrappedFailure() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void raiseWrappedError() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void failWithWrapped() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Passes every touch event to the gesture hook before normal dispatch and returns the
     * superclass result unchanged, so view handling is the same as it would be without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The event itself goes straight to the superclass, whose
        // return value decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the measured span covers superclass setup plus layout inflation. Moving either call
        // would change what is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Uses the same constant as raiseWrappedError, so running both leaves checksum as it was
        // before either.
        checksum ^= 0x3d;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_wfjbqk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same pattern: begin hook, then the superclass
        // callback, then end hook.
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
        // Stop has a single hook call, made before the superclass runs, rather than a begin/end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
