/*
 * Hosts a screen that loads one layout in onCreate and tells the NetworkBench agent about its
 * lifecycle, touch and key events around the framework calls. Next to these sit many
 * package-private helpers. Each XORs a fixed constant into the shared checksum field, then does
 * one more thing: compares wall-clock readings and prints the result, returns a fresh Date, throws
 * a wrapped exception, or runs an empty ten-step loop. Public static methods only print a
 * greeting. The helpers share nothing but checksum, and XOR gives the same result in any order, so
 * no call order is needed.
 */
package com.elvedor.android.mmjy.timing10;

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
public class ClockCheckActivity extends Activity  {


    /**
     * Starts at 0 and only ever changes by XOR with constants below 0x80, so it always stays
     * between 0 and 0x7f. Its value depends only on which constants were applied an odd number of
     * times, never on order: onCreate and checkClockFlow both apply 0x5b, so calling both brings
     * it back to 0.
     */
    private int checksum;


    /**
     * The agent's begin call runs before super.onCreate and its end call after setContentView, so
     * the pair covers both framework setup and layout inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);

        checksum ^= 0x5b;

        super.onCreate(savedInstanceState);

        // The layout is inflated only after super.onCreate has finished, which is the order
        // Activity expects.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_ewfcog6);

        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Each comparison reads the clock again instead of reusing one reading, so up to three reads
     * happen. Example: start is 1000 and the read for the < test is 1000 (not less). The read for
     * the == test is then 1001, so the forward message prints even though no time had passed at
     * the second read. The first branch can run only if the system wall clock is set back between
     * reads.
     */
    void checkClockFlow() {
        checksum ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch checksum; args is ignored and printing Hello is the only effect.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockFlow; only the XOR constant differs.
     */
    void checkClockOrder() {
        checksum ^= 0x2c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds. The XOR runs first,
     * so checksum changes even if the caller throws the Date away.
     */
    Date currentDate() {
        checksum ^= 0x1e;
        return new java.util.Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause but must expect the
     * failure. The XOR before the throw stays applied.
     */
    void throwWrappedFailure() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x4d matches throwChainedError, so calling both leaves checksum where it
     * started, even though both throw.
     */
    void rethrowAsRuntime() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Printed output depends on timing between reads, not on checksum or any other state.
     */
    void verifyClockMonotonic() {
        checksum ^= 0x2a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls a few milliseconds apart can return Dates with equal getTime values.
     */
    Date timestampNow() {
        checksum ^= 0x3b;
        return new java.util.Date();
    }

    void inspectClockTicks() {
        checksum ^= 0xb;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        checksum ^= 0x58;
        return new java.util.Date();
    }

    /**
     * Shares 0x3f with readDate, so one call of each cancels out.
     */
    void failAndWrap() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockProgress() {
        checksum ^= 0x6;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x42 with cycleIdle, so one call of each cancels out.
     */
    void throwRuntimeFailure() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureException() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x3f;
        return new java.util.Date();
    }

    Date dateOfNow() {
        checksum ^= 0x52;
        return new java.util.Date();
    }

    /**
     * Shares 0x56 with loopNoOp, so one call of each cancels out.
     */
    Date snapshotDate() {
        checksum ^= 0x56;
        return new java.util.Date();
    }

    void propagateFailure() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        checksum ^= 0x63;
        return new java.util.Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedError() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void traceClockSkew() {
        checksum ^= 0x9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR of 0x47 is the only lasting effect.
     */
    void spinIdle() {
        checksum ^= 0x47;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Combined example: pauseBriefly (0x1) followed by burnCycles (0x4) moves checksum from 0
        // to 0x5.
        checksum ^= 0x1;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitIterations() {
        checksum ^= 0x16;
        for(int i = 0; i < 10; i++) {
        }
    }


    /**
     * Passes the event to the agent's gesture recorder first, then returns whatever normal
     * dispatch returns, so touch handling itself is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWhileIdle() {
        checksum ^= 0x64;
        for(int i = 0; i < 10; i++) {
        }
    }
    void loopNoOp() {
        checksum ^= 0x56;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The agent receives only the key code; the KeyEvent and the return value go through default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls bracket super.onRestart, the same pattern as onStart and onResume.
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
     * Unlike the other lifecycle overrides, stop is reported by one agent call before
     * super.onStop, with no end call afterwards.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();


    }

    void skipLoopRound() {
        checksum ^= 0x49;
        for(int i = 0; i < 10; i++) {
        }
    }

    void tickEmpty() {
        checksum ^= 0x20;
        for(int i = 0; i < 10; i++) {
        }
    }

    void cycleIdle() {
        checksum ^= 0x42;
        for(int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x4;
        for(int i = 0; i < 10; i++) {
        }
    }
}
