/*
 * Hosts a single screen whose lifecycle, touch and key callbacks pass through the NBS
 * instrumentation classes before or around the framework's own handling, and otherwise defer to
 * Activity unchanged. Alongside these sit instance helpers that read the wall clock, build Date
 * objects, throw wrapped exceptions or run a ten-step empty loop, each first flipping bits of the
 * private state field with XOR. Static methods print a fixed line. The only shared state is that
 * field, and the only call order the code needs is the begin, super, end bracketing in each
 * instrumented callback.
 */
package com.elvedor.android.mmjy.timing30;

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
public class ClockProbeActivity extends Activity {
    /**
     * Starts at 0 for each new instance and is changed only by XOR, so its value depends solely on
     * which methods ran an odd number of times: after onCreate it is 0 ^ 0x48 = 0x48, and a second
     * XOR with 0x48 would bring it back to 0.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end calls bracket super.onCreate and setContentView, so the instrumented
        // span covers both; moving either call outside the pair would leave that work outside the
        // span.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        state ^= 0x48;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base class has finished its own setup before the
        // layout is inflated.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_wfhvbm12);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * args is never read, so null is accepted; this and every other static print method here write
     * the same fixed line whatever their name.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock milliseconds at the call, so two calls give
     * distinct objects that still compare equal if made within the same millisecond.
     */
    Date getTimestamp() {
        state ^= 0x2;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is created and caught inside the method and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and reach the
     * original through getCause(). The XOR runs first, so the change to state remains even though
     * the call fails.
     */
    void throwWrapped() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three wall-clock readings: ts, one for the first test and a fresh one for the
     * else-if. With ts = 1000, a second read of 1000 skips the first branch; a third read of 1001
     * then fails the equality test and prints the forward message, even though the clock did not
     * move between the first two reads. A backward jump, as when the system time is set earlier,
     * lands in the first branch.
     */
    void checkClockDrift() {
        state ^= 0x13;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same three-reading comparison as checkClockDrift; only the XOR constant
     * differs, and that is its only different effect on state.
     */
    void checkClockSkew() {
        state ^= 0x20;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrapped, it always ends in a RuntimeException, and the XOR with 0xa is applied
     * before the throw.
     */
    void raiseFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x47 with triggerFailure, so running one of each leaves state where it was: 0x47 ^
     * 0x47 = 0.
     */
    Date currentDate() {
        state ^= 0x47;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x40;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x18;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeSystemClock() {
        state ^= 0x3f;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x3c matches obtainDate's, so one call of each cancels out in state.
     */
    void compareClockTicks() {
        state ^= 0x3c;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkTimeDirection, reviewClock and waitTenTicks all XOR with 0x1. Any two of these calls
     * cancel, while three calls leave the low bit flipped.
     */
    void checkTimeDirection() {
        state ^= 0x1;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x26;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A wall clock set backwards between ts and the next reading takes the first branch. A steady
     * clock can print either of the last two messages, depending on whether the third reading
     * crosses a millisecond boundary.
     */
    void monitorClock() {
        state ^= 0x5c;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAnotherFault() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeFault() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClock() {
        state ^= 0x4f;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        state ^= 0x4b;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x14;
        return new Date();
    }

    void reviewClock() {
        state ^= 0x1;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Hands the event to the gesture instrument first and then returns super's result unchanged,
     * so whether the touch is consumed is decided only by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * The loop body is empty and i is not used after it, so the only lasting effect is the XOR on
     * state.
     */
    void idleLoop() {
        state ^= 0x17;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * busyWait and spinWait both XOR with 0x5f, so one call of each restores state.
     */
    void busyWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseBriefly() {
        state ^= 0x9;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void runEmptyLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the instrumentation; the event object and the return
        // value come from super untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate, here applied to restart;
        // onResume and onStart follow the same pattern.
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
        // Unlike the other callbacks, this one makes a single instrumentation call, placed before
        // super.onStop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitTenTicks() {
        state ^= 0x1;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopNoop() {
        state ^= 0xf;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallLoop() {
        state ^= 0x31;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
