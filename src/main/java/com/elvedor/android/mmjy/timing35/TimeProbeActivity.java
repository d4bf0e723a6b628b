/*
 * Hosts one screen whose lifecycle, touch and key callbacks each report to the NBS instrumentation
 * hooks and then hand off to the Activity superclass, so the screen behaves as a plain Activity
 * showing a fixed layout. The other members are helpers: static ones print a fixed console line,
 * and instance ones build Date objects, compare clock readings, throw wrapped exceptions or run
 * empty loops. Every instance helper first XORs its own constant into xorState, the one piece of
 * state they share. No method reads that field back, so the order of calls changes only its bits.
 */
package com.elvedor.android.mmjy.timing35;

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
public class TimeProbeActivity extends Activity {

    /**
     * Starts at 0 and changes only by XOR, so calling the same helper twice restores the earlier
     * value; for example, checkClockDrift followed by currentDate leaves 0x3d ^ 0x2e = 0x13.
     */
    private int xorState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // pair brackets both the framework's setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorState ^= 0x36;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_adyknm12);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Takes one reading into t1, then calls currentTimeMillis again for each test, so the two
     * comparisons look at two different later readings. This is the wall clock, so a backward
     * system clock change can make the first test true. If the second reading equals t1, control
     * falls through to the equality test, which checks a third reading and prints the forward
     * message if that one has already moved on.
     */
    void checkClockDrift() {
        xorState ^= 0x3d;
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
     * Each call returns a new Date set to the current time, so two calls give two distinct objects
     * even within the same millisecond.
     */
    Date currentDate() {
        xorState ^= 0x2e;
        return new Date();
    }

    /**
     * Runs the same three-reading test as checkClockDrift and differs only in the bits it toggles.
     */
    void compareClockTicks() {
        xorState ^= 0x1c;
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
     * Static, so it never touches xorState; the argument is ignored, so a null array is accepted.
     */
    public static void sayHello(String testString[]) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original, with message
     * Failed, through getCause. The XOR runs before the throw, so xorState changes even though the
     * call fails.
     */
    void throwWrappedFailure() {
        xorState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String testString[]) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        xorState ^= 0x04;
        return new Date();
    }

    Date timestampNow() {
        xorState ^= 0x63;
        return new Date();
    }

    /**
     * Same clock test again; only the XOR constant differs.
     */
    void verifyClockOrder() {
        xorState ^= 0x3f;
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
     * Ends like throwWrappedFailure, always in a RuntimeException whose cause is the caught
     * Exception.
     */
    void raiseWrappedError() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String testString[]) {
        System.out.println("Hello");
    }

    Date nowDate() {
        xorState ^= 0x2b;
        return new Date();
    }

    public static void showHello(String testString[]) {
        System.out.println("Hello");
    }

    public static void sendHello(String testString[]) {
        System.out.println("Hello");
    }

    public static void emitHello(String testString[]) {
        System.out.println("Hello");
    }

    public static void logHello(String testString[]) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        xorState ^= 0x38;
        return new Date();
    }

    Date currentDateTime() {
        xorState ^= 0x33;
        return new Date();
    }

    /**
     * Also always throws, after applying its own XOR constant.
     */
    void failOnPurpose() {
        xorState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTestError() {
        xorState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTestFailure() {
        xorState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeWrapped() {
        xorState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String testString[]) {
        System.out.println("Hello");
    }

    void failWithCause() {
        xorState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock test; the printed line depends only on the readings and never on
     * xorState.
     */
    void checkClockSkew() {
        xorState ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hiMessage(String testString[]) {
        System.out.println("Hello");
    }

    public static void waveHello(String testString[]) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        xorState ^= 0x08;
        return new Date();
    }

    public static void announceHello(String testString[]) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        xorState ^= 0x24;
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
        xorState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        xorState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles the same constant as idleLoop, so one call of each leaves xorState as it was, even
     * though this one throws.
     */
    void crashWithError() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegress() {
        xorState ^= 0x1b;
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
     * Hands the event to the gesture hook first, then returns the superclass dispatch result, so
     * touch handling stays as Activity does it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The loop body is empty, so the XOR on xorState is the only lasting effect.
     */
    void idleLoop() {
        xorState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        xorState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyLoop() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code goes to the hook; the KeyEvent and the return value pass through the
     * superclass unchanged.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Begin and end calls bracket the superclass call, the same pattern that onResume and onStart
     * follow.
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
     * Unlike the other lifecycle callbacks, a single hook call runs before super.onStop, with no
     * matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void busyLoop() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        xorState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant as spinLoop, so calling both leaves xorState's bits unchanged.
     */
    void loopTenTimes() {
        xorState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
