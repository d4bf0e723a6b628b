/*
 * Runs a plain Android activity that reports its lifecycle steps, touch events and key presses to
 * the NBS instrumentation classes around the framework's own handling, and shows one layout
 * resource set in onCreate. Next to these callbacks are many small instance methods. Each one XORs
 * a fixed constant into the shared int mixStateA, then does one small job: compare clock readings,
 * return the current Date, run an empty ten-step loop, or throw a wrapped exception. The static
 * print methods share no state and only write one fixed line to standard output. The helper
 * methods need no call order, since each reads only the clock and the field it toggles.
 */
package com.elvedor.android.mmjy.timing9;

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
     * Starts at 0 and is changed only by XOR with per-method constants, so each toggle undoes
     * itself. After onCreate it holds 52, and a second XOR with 52 would return it to 0.
     */
    private int mixStateA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers both framework creation and layout inflation. Moving setContentView
        // outside the pair would leave inflation out of it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The toggle runs before super.onCreate, so the field changes even if the framework call
        // later throws.
        mixStateA ^= 52;
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the framework prepares the activity's window during
        // that call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_qouemb1);
        NBSAppInstrumentation.activityCreateEndIns();
        

    }

    /**
     * Ignores s completely, so a null or empty array behaves the same, and each call prints
     * exactly one line.
     */
    public static  void printHello(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause is the original, so callers need no throws clause. The XOR runs
     * first, so it stays in effect even though the method throws.
     */
    void triggerWrappedFailure() {
        mixStateA ^= 79;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            // Rethrowing from inside the catch block is what makes every path end in an exception,
            // so code placed after the try statement could never run.
            throw re;
        }
    }

    /**
     * Takes one clock reading, then reads the clock again separately for each comparison, so the
     * equality test sees a newer value than the less-than test did. For example, with a = 1000, a
     * second read of 1000 fails the less-than test. If the third read returns 1001, the else
     * branch prints the forward message even though the clock had not moved at the second read.
     */
    void checkClockOrder() {
        mixStateA ^= 13;
        long a = System.currentTimeMillis();
        // The less-than branch can only run if the wall clock was set back between reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder, with 14 as the XOR constant instead of
     * 13.
     */
    void checkClockStillness() {
        mixStateA ^= 14;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw path as triggerWrappedFailure; the caller always gets a RuntimeException
     * whose getCause() is the Exception with message Failed.
     */
    void emitWrappedError() {
        mixStateA ^= 81;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    void raiseWrappedError() {
        mixStateA ^= 99;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Same three-way comparison; the constant 73 here matches tripFailure, so calling both once
     * leaves mixStateA unchanged.
     */
    void checkClockStep() {
        mixStateA ^= 73;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSnapshot() {
        mixStateA ^= 38;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 90 with propagateFailure, so calling this method and that one once each
     * cancels out in mixStateA.
     */
    void verifyClockAdvance() {
        mixStateA ^= 90;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the method always throws, a caller must catch RuntimeException to continue, and the
     * XOR of 90 is already applied by then.
     */
    void propagateFailure() {
        mixStateA ^= 90;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    public static  void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    void abortWithError() {
        mixStateA ^= 18;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    public static  void printBanner(String[] s) {
        System.out.println("Hello");
    }

    void haltWithError() {
        mixStateA ^= 39;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    public static  void printNoticeThree(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time on every call, so two calls return distinct objects,
     * even when both hold the same millisecond.
     */
    Date currentTimestamp() {
        mixStateA ^= 83;
        return new Date();
    }

    void crashWithCause() {
        mixStateA ^= 64;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    void signalFailure() {
        mixStateA ^= 69;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Same as currentTimestamp apart from the constant XORed into mixStateA.
     */
    Date snapshotTime() {
        mixStateA ^= 35;
        return new Date();
    }

    Date readClockValue() {
        mixStateA ^= 96;
        return new Date();
    }

    /**
     * Uses 69, the same constant as signalFailure, so one call to each leaves mixStateA as it was.
     */
    Date sampleNow() {
        mixStateA ^= 69;
        return new Date();
    }

    void checkClockLeap() {
        mixStateA ^= 40;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithCause() {
        mixStateA ^= 57;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Three-way comparison like the others. With a = 500 and later reads of 500 and 500, the
     * equality branch prints that time stood still.
     */
    void validateClockSkew() {
        mixStateA ^= 21;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFailure() {
        mixStateA ^= 73;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * XORs 1, which flips only the lowest bit of mixStateA, for example 52 becomes 53.
     */
    void probeClockDrift() {
        mixStateA ^= 1;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDelta() {
        mixStateA ^= 94;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeOfCapture() {
        mixStateA ^= 41;
        return new Date();
    }

    Date dateAtStartup() {
        mixStateA ^= 77;
        return new Date();
    }

    void exceptionRelay() {
        mixStateA ^= 27;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    public static  void printMarker(String[] s) {
        System.out.println("Hello");
    }

    public static  void printFooter(String[] s) {
        System.out.println("Hello");
    }

    Date dateOfRecord() {
        mixStateA ^= 54;
        return new Date();
    }

    void measureClockGap() {
        mixStateA ^= 50;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {

            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static  void printTrailer(String[] s) {
        System.out.println("Hello");
    }

    void ripWithError() {
        mixStateA ^= 17;
        RuntimeException re;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Reports each touch event to the gesture instrumentation first, then returns exactly what the
     * framework dispatch returns, so touch handling is not changed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the XOR of 84 into mixStateA.
     */
    void spinCounterOne() {
        mixStateA ^= 84;
        for (int i = 0; i < 10; i++)
        ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation. The event object is passed on untouched,
        // so default key handling such as back navigation still happens.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the measured span covers just the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin/super/end bracketing as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing for start; dropping the end call would leave the begin call without a
        // matching end.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, this makes a single instrumentation call before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinCounterTwo() {
        mixStateA ^= 42;
        for (int i = 0; i < 10; i++)
        ;
    }

    /**
     * Uses 81, the same constant as emitWrappedError, so one call to each restores mixStateA.
     */
    void spinCounterThree() {
        mixStateA ^= 81;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinCounterFour() {
        mixStateA ^= 28;
        for (int i = 0; i < 10; i++)
        ;
    }
}
