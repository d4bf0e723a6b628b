/*
 * Activity that shows one layout and wraps its lifecycle, touch and key callbacks with NBS
 * instrumentation calls. onCreate, onStart, onResume and onRestart each call a begin hook before
 * the superclass method and an end hook after it, while onStop reports once, before super. Touch
 * and key events are reported before normal dispatch. The other instance methods follow the same
 * pattern as TimeProbe4: XOR a fixed constant into activityState, then compare clock readings,
 * return a new Date, throw a wrapped exception or spin; the static sayWelcome methods only print.
 * The framework drives the lifecycle order.
 */
package com.elvedor.android.mmjy.timing3;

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
 * Every lifecycle override here must keep calling its super method, because Activity throws if
 * onCreate, onStart, onResume, onRestart or onStop skips it.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * XOR accumulator private to this instance. When the framework recreates the activity, for
     * example on a configuration change, the new instance starts again at 0.
     */
    private int activityState;

    @Override
    protected void onCreate(Bundle b) {
        // The begin hook runs before super.onCreate, so the span it opens covers both the
        // framework's own setup and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance this takes activityState from 0 to 0x21.
        activityState ^= 0x21;
        super.onCreate(b);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_lsifmc2);

        // Reached only if super.onCreate and setContentView both return normally; an exception
        // from either leaves the begin hook without its matching end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock once for t1 and again inside each test. With t1 = 5000 and later reads of
     * 5000 then 5001, both tests fail and the forward message prints, even though one read
     * equalled t1.
     */
    void checkClockPhase() {
        activityState ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Printed only if system time was moved back between reads, since currentTimeMillis
            // follows the adjustable wall clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call holding the current epoch milliseconds, so changes a caller
     * makes cannot reach later calls.
     */
    Date currentStamp() {
        activityState ^= 0x1b;
        return new Date();
    }

    void checkClockSpan() {
        activityState ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no activity instance, and args is never read, so null is accepted.
     */
    public static void sayWelcomeOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlux() {
        activityState ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // Uses the same 0x1c as raiseActivityFailureFive, so one call of each restores
        // activityState: 0x1c ^ 0x1c = 0.
        activityState ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeriod() {
        activityState ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        activityState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcomeTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        activityState ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    void raiseActivityFailureOne() {
        // The toggle happens before the throw and stays in place, so a failed call still changes
        // activityState, for example from 0 to 0x40.
        activityState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        activityState ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        activityState ^= 0x52;
        return new Date();
    }

    void raiseActivityFailureTwo() {
        activityState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcomeThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseActivityFailureThree() {
        activityState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date holdStamp() {
        activityState ^= 0x38;
        return new Date();
    }

    Date pendingStamp() {
        activityState ^= 0x34;
        return new Date();
    }

    public static void sayWelcomeFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcomeFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseActivityFailureFour() {
        activityState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcomeSix(String[] args) {
        System.out.println("Hello");
    }

    Date recordStamp() {
        activityState ^= 0x60;
        return new Date();
    }

    void checkClockSync() {
        // Shares 0x5b with cachedStamp; after one call of each, activityState returns to its
        // earlier value.
        activityState ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseActivityFailureFive() {
        activityState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestStamp() {
        activityState ^= 0x41;
        return new Date();
    }

    Date cachedStamp() {
        activityState ^= 0x5b;
        return new Date();
    }

    void checkClockRange() {
        activityState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        activityState ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseActivityFailureSix() {
        activityState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        activityState ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        // checkClockGap XORs the same 0x3d, so calling both in either order leaves activityState
        // unchanged.
        activityState ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        activityState ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseActivityFailureSeven() {
        activityState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcomeSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations after its toggle and does no other work; from 0, activityState
     * becomes 0x5e.
     */
    void spinWaitOne() {
        activityState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture hook first, and super's result is returned unchanged, so
        // whether the touch counts as consumed still depends only on normal view dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinWaitTwo() {
        activityState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitThree() {
        activityState ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; returning super's result keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin–super–end bracket as onCreate, so the recorded span includes the framework's
        // restart work; an exception from super skips the end hook.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin hook receives the activity and the end hook takes no argument, so both must
        // stay around super.onResume in this order.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Bracketed like onResume; moving super.onStart outside the pair would take the
        // framework's start work out of the span.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {

        // A single hook with no end call, placed before super.onStop, so it runs even if
        // super.onStop then throws.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWaitFour() {
        // Empty ten-step loop; 0x19 appears in no other method of this class, so only a second
        // spinWaitFour call undoes it.
        activityState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWaitFive() {
        activityState ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
