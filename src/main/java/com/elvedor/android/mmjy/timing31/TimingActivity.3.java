/*
 * An Activity that inflates one layout and wraps its create, start, restart, resume and stop
 * callbacks, and its touch and key input, in calls to the NBS instrumentation classes placed
 * around the matching superclass call. Its only per-instance state is the int mixState, which
 * nearly every other method XORs with its own constant before doing its work. Those methods take a
 * few shapes: read the wall clock twice and print which way it moved, return a fresh Date, throw a
 * RuntimeException wrapping a checked Exception, print "Hello" from a static method, or count
 * through an empty ten-step loop. None of them relies on another being called first.
 */
package com.elvedor.android.mmjy.timing31;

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
     * Starts at 0. XOR with a constant flips the same bits each time, so calling one method twice
     * restores the earlier value. Because XOR is commutative, the result of a set of calls does
     * not depend on their order: from 0, checkClockDrift (0x37) then verifyClockMonotonic (0x33)
     * leaves 0x04, and the reverse order gives the same.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the span between them covers both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggled before super.onCreate, so the bits stay flipped even if the superclass or the
        // inflation throws. A first creation from 0 leaves 0x52.
        mixState ^= 0x52;
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which sets up the window that this layout is inflated
        // into.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_monfre4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
        mixState ^= 0x37;
        // Baseline wall-clock reading in milliseconds. That clock can be set backwards, so a later
        // reading may be smaller than this one.
        long t100 = System.currentTimeMillis();

        // Each test takes a new reading instead of reusing one value. If the clock still equals
        // t100 here but ticks before the next test, neither of the first two branches matches and
        // the forward message prints.
        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // The Date is built fresh on every call and holds the instant of construction to the
        // millisecond, so no two callers share one object.
        mixState ^= 3;
        Date d = new Date();
        return d;
    }

    void verifyClockMonotonic() {
        // Same check as checkClockDrift with a different constant. Starting from the 0x52 left by
        // onCreate, this call yields 0x61.
        mixState ^= 0x33;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        mixState ^= 0x25;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null and empty arrays behave the same. The method only
     * writes one line to standard output and never touches mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailure() {
        // The toggle happens before the try, so it remains even though the method never returns
        // normally. The constant 0x40 is also used by raiseStoredFailure, so one call of each
        // cancels out on mixState.
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause. getCause() on the thrown exception returns the original with its
            // "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void compareSystemTime() {
        mixState ^= 0x1c;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeShift() {
        mixState ^= 0xc;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNestedFailure() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChainedFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockOrder() {
        // 2 flips only the second-lowest bit. From 0x52 that bit is already set, so this call
        // clears it, giving 0x50.
        mixState ^= 2;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTimedFailure() {
        // Shares 9 with spinWaitB, so a failed call here and one spin there cancel on mixState.
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mixState ^= 0x3b;
        Date d = new Date();
        return d;
    }

    Date currentMoment() {
        // 0x5a also appears in idleWaitLong, so these two calls undo each other's toggle.
        mixState ^= 0x5a;
        Date d = new Date();
        return d;
    }

    Date currentInstant() {
        mixState ^= 0x2f;
        Date d = new Date();
        return d;
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrappedFailure() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixState ^= 0x5d;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBoundFailure() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLoggedFailure() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStoredFailure() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDay() {
        mixState ^= 0x30;
        Date d = new Date();
        return d;
    }

    void raiseTaggedFailure() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeValue() {
        mixState ^= 0x16;
        Date d = new Date();
        return d;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentWallTime() {
        mixState ^= 4;
        Date d = new Date();
        return d;
    }

    void raiseDeferredFailure() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClockDelta() {
        mixState ^= 0x22;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseQueuedFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBufferedFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook sees the event first. The return value is always the superclass result, so the
        // hook's outcome does not decide whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleCycle() {
        mixState ^= 0x1e;
        // Runs i from 0 through 9 with no body, so apart from the toggle above the call has no
        // visible effect.
        for (int i = 0; i < 10; i++) {

        }

    }

    void idleCycleB() {
        // 0xd is shared with raiseDeferredFailure, so this toggle cancels one made by that method.
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {

        }

    }

    void pauseLoop() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }

    }

    void busyWaitShort() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinWaitB() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook. The KeyEvent and the superclass's
        // handled/not-handled answer pass through as they are.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracketing as the other callbacks, so the measured span covers only
        // the framework's restart work.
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
        // Unlike the other callbacks, stop uses one hook called before super.onStop, with no
        // closing call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleWaitLong() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinWaitC() {
        // 0x62 is used by no other method in this class, so only a second call here restores the
        // previous bits.
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }

    }

}
