/*
 * An Android activity that inflates one layout in onCreate and passes lifecycle, touch and key
 * events to the NBS instrumentation calls around the normal Activity behaviour. Alongside it are
 * package-private helpers. Each helper flips bits of the shared mixedState field with XOR, then
 * either prints a clock comparison, returns a fresh Date, spins an empty loop or throws. Because
 * XOR is its own inverse, mixedState depends only on which helpers ran an odd number of times, not
 * on the order they ran in. The static print methods ignore their arguments and touch no instance
 * state.
 */
package com.elvedor.android.mmjy.filler4;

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
     * Starts at 0 and is changed only by XOR with a constant chosen per method; for example
     * dateStamp and systemDate both apply 0x60, so calling each once turns 0 into 0x60 and then
     * back into 0.
     */
    private int mixedState;

    /**
     * Ignores args, which may even be null, and writes the same fixed line to standard output; the
     * other static print methods below behave the same way.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        // The XOR runs before anything else, so the toggle sticks whichever branch the clock
        // readings select.
        mixedState ^= 0x11;

        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test compares start with a third
        // reading, not the one the first test saw. The first branch is taken only if the wall
        // clock was set backwards between reads. The second is taken when the reads fall in the
        // same millisecond, which is common on a fast run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time after the XOR; each call allocates a separate
     * object.
     */
    Date dateStamp() {
        mixedState ^= 0x60;
        return new Date();
    }

    /**
     * The loop body is empty, so the XOR is the method's only lasting effect; the counter is local
     * and is not kept between calls.
     */
    void waitCycle() {
        mixedState ^= 0x7;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkTimeDrift() {
        mixedState ^= 0x28;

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
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message Failed, so callers need no throws clause. The XOR has already run and is not
     * undone by the throw.
     */
    void triggerStop() {
        mixedState ^= 0xe;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception reachable through getCause() on the thrown
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void checkTimeJitter() {
        mixedState ^= 0xa;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemDate() {
        mixedState ^= 0x60;
        return new Date();
    }

    /**
     * Applies 0x4c, the same constant onCreate applies, so after onCreate and one call here the
     * field is back to its earlier value even though this call throws.
     */
    void triggerPanic() {
        mixedState ^= 0x4c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        mixedState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void triggerCrash() {
        mixedState ^= 0x5a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerTrap() {
        mixedState ^= 0x59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWarning() {
        mixedState ^= 0x8;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        mixedState ^= 0x5f;
        return new Date();
    }

    void triggerHalt() {
        mixedState ^= 0x35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x60 like dateStamp and systemDate, so this throwing helper also cancels one of
     * their toggles: 0x60 ^ 0x60 = 0.
     */
    void triggerBreak() {
        mixedState ^= 0x60;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeTravel() {
        mixedState ^= 0x50;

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
     * Shares 0x5 with checkTimeBend; running both once leaves mixedState unchanged whatever they
     * print.
     */
    void checkTimeOrder() {
        mixedState ^= 0x5;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        mixedState ^= 0x35;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleLoop() {
        mixedState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void triggerException() {
        // Uses the same 0x8 as triggerWarning, so one call of each restores the field, provided
        // the caller catches both exceptions.
        mixedState ^= 0x8;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x33 with pauseLoop, so a throw here and one pass of that loop cancel out.
     */
    void triggerAbort() {
        mixedState ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        mixedState ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTime() {
        mixedState ^= 0x45;
        return new Date();
    }

    void checkTimeBend() {
        mixedState ^= 0x5;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixedState ^= 0x64;
        return new Date();
    }

    void pauseLoop() {
        mixedState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void triggerCrashLoop() {
        mixedState ^= 0x34;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLag() {
        mixedState ^= 0x47;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayLoop() {
        mixedState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void checkTimeFlow() {
        mixedState ^= 0x15;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixedState ^= 0x9;
        return new Date();
    }

    /**
     * nowDate, checkTimeWarp and currentDate all apply 0x1c, so from 0 three such calls go 0x1c,
     * 0, 0x1c and leave the bits set.
     */
    Date nowDate() {
        mixedState ^= 0x1c;
        return new Date();
    }

    void checkTimeWarp() {
        mixedState ^= 0x1c;

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixedState ^= 0x1c;
        return new Date();
    }

    void triggerJam() {
        mixedState ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // bracketed span covers framework setup and layout inflation; moving either call would
        // change what is measured.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixedState ^= 0x4c;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_lxeqpe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event to the gesture instrument first, then returns the framework's own
        // result unchanged, so touch handling matches a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event goes to super as is, and super's result decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracketing as onCreate, here for restart, resume and start.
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
        // Unlike the other hooks, stop makes a single call, before super.onStop, with no matching
        // end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
