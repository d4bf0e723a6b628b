/*
 * Hosts one screen and reports its lifecycle, touch and key events to the NBS instrumentation
 * classes. Each lifecycle override opens an instrumentation span before calling super and closes
 * it afterwards. onStop is the exception: it makes a single call before super. The remaining
 * instance helpers each XOR a fixed constant into the shared mask field, then read the clock,
 * throw, or spin an empty loop. The static print helpers touch no state.
 */
package com.elvedor.android.mmjy.timing19;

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
     * Starts at 0 for every new activity instance, and each helper XORs its own constant into it.
     * All constants are below 0x80, so the value always stays within 0 to 127. Two XORs with the
     * same constant cancel out: throwError, throwRuntimeFailure and throwFailedException all use
     * 0x2f, so calling any two of them leaves mask where it was.
     */
    private int mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so the span also covers the framework's own
        // creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The first call on a fresh instance takes mask from 0 to 0x24. A later throwError gives
        // 0x24 ^ 0x2f = 0x0b.
        mask ^= 0x24;
        super.onCreate(savedInstanceState);
        // Inflating the layout must follow super.onCreate, because Activity requires its own setup
        // to run before content is attached.
        setContentView(
                R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ddvjke4);
        // Closes the span opened at the top of onCreate. If setContentView throws, this line is
        // skipped and the span is left open.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, so null or empty input behaves the same and always prints one "Hello" line to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the wall-clock time at the moment of the call, to the
     * millisecond.
     */
    Date getDate() {
        mask ^= 0xe;
        return new Date();
    }

    /**
     * Never returns normally: the checked "Failed" exception is always caught at once and rethrown
     * as its cause inside an unchecked RuntimeException. The mask update runs first, so it
     * persists even though the caller sees an exception.
     */
    void throwError() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares startTime with two separate later reads of currentTimeMillis. The "less" test and
     * the "equal" test therefore may see different instants.
     */
    void checkTimeDrift() {
        mask ^= 0x25;
        long startTime = System.currentTimeMillis();
        // Worked example: startTime 1000, then this read returns 1000, so the branch is not taken.
        // The next read returns 1001, so the equality fails too and "moving forward" prints. The
        // "Time travelling" branch is reached only if the wall clock is set backwards between
        // reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwError, with 0x3a as its mask constant.
     */
    void throwException() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        mask ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x2f like throwError, so it undoes a preceding throwError's change to mask even though
     * both calls end in an exception.
     */
    void throwRuntimeFailure() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like getDate apart from its mask constant of 0x29.
     */
    Date getTimestamp() {
        mask ^= 0x29;
        return new Date();
    }

    void checkClockSkew() {
        mask ^= 0x30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        mask ^= 0x6;
        return new Date();
    }

    void throwWrappedFailure() {
        mask ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        mask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        mask ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCheckedFailure() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGeneralFailure() {
        mask ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third user of 0x2f. Three calls from this group in a row leave mask XORed with 0x2f once.
     */
    void throwFailedException() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStability() {
        mask ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        mask ^= 0x47;
        return new Date();
    }

    /**
     * Shares 0x31 with checkTimeSequence, so running both leaves mask unchanged, whichever branch
     * each one prints.
     */
    void checkClockRate() {
        mask ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwStateFailure() {
        mask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        mask ^= 0x43;
        return new Date();
    }

    void checkTimeSequence() {
        mask ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x5e with runIdleRound, so the pair cancels out on mask.
     */
    void throwIoFailure() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mask ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwThreadFailure() {
        mask ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips mask with 0x5e, then runs ten iterations of an empty loop whose counter is local and
     * discarded.
     */
    void runIdleRound() {
        mask ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Reports the raw event to the gesture instrument first, then returns whatever the framework's
     * dispatch decides. The instrument call therefore cannot change whether the touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void runIdleCycle() {
        mask ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleTask() {
        mask ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdlePass() {
        mask ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Only the key code is forwarded to instrumentation. The KeyEvent itself goes to super
     * unchanged, and super's result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super.onRestart with begin and end calls, following the same begin-super-end order
     * as the other lifecycle methods.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The resume span covers only super.onResume, since no other work happens here.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same bracketing as onResume, applied to the start phase.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Makes one instrumentation call before super and no closing call. Android still requires
     * super.onStop to be reached or it raises an exception.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Applies the smallest constant used in this class (0x5) before the empty ten-step loop.
     */
    void runIdleWait() {
        mask ^= 0x5;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleSpin() {
        mask ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void runIdleRound2() {
        mask ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }
}
