/*
 * Shows one layout in an Android activity and reports its lifecycle stages, touches and key
 * presses to the instrumentation hooks. The onCreate, onStart, onResume and onRestart overrides
 * each call a begin hook before the framework's own work and an end hook after it. The other
 * instance methods each XOR a fixed constant into the private state field, then do one small task:
 * read the clock and print which way it moved, return a new Date, throw a wrapped exception, or
 * run an empty ten-step loop. They need no call order, and the static hello methods touch no
 * instance state.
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
public class TimingActivity extends Activity{

    /**
     * Changed only by XOR with a constant fixed per method, so calling the same method twice
     * restores the earlier value; for example, from 0, onCreate gives 0x40 and checkTimeDirection
     * then gives 0x50.
     */
    private int state;

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin hook comes before super.onCreate and the end hook after setContentView, so the
        // measured span covers both the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggled before the superclass call, so the new value of state is in place before any
        // framework work inside onCreate runs.
        this.state ^= 0x40;
        super.onCreate(bundle);
        // Placed after super.onCreate, as the framework expects, so the view hierarchy exists
        // before onStart is reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_ssqyik10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The args array is never read, so null or an empty array is accepted; the only effect is one
     * line on standard output.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as start, then reads it again separately in each comparison, so the
     * branch depends on when each later read lands. If the first comparison's read equals start,
     * the second read may already be one millisecond later, and the last branch runs instead of
     * the equal one.
     */
    void checkTimeDirection() {
        this.state ^= 0x10;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same single line as showHello and likewise ignores args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkTimeDirection; the 0x4 toggle happens before any clock
     * read, so it takes effect whichever branch prints.
     */
    void checkTimeTick() {
        this.state ^= 0x4;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        // 0x17 flips four bits at once (0x10, 0x4, 0x2, 0x1); from 0x40 state becomes 0x57.
        this.state ^= 0x17;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        // Uses mask 0x56, the same as countToTen, so calling both leaves state as it was.
        this.state ^= 0x56;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed. The 0x60 toggle has already
     * happened when the exception leaves.
     */
    void throwWrapped() {
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as getCause(), whose message is Failed, so a caller
            // catching RuntimeException can still reach it.
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        this.state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; its mask 0x5 matches nowDate, so one call of each
     * cancels out in state.
     */
    void failWrapped() {
        this.state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so no two callers
     * share one object.
     */
    Date currentDate() {
        this.state ^= 0x55;
        return new Date();
    }

    Date createDate() {
        this.state ^= 0x16;
        return new Date();
    }

    Date nowDate() {
        // Same mask as failWrapped; because that method always throws, the pair cancels only if
        // the caller catches the exception and keeps going.
        this.state ^= 0x5;
        return new Date();
    }

    Date fetchDate() {
        this.state ^= 0x52;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.state ^= 0x48;
        return new Date();
    }

    /**
     * 0x1f covers the low five bits; applied to 0x57 it gives 0x48.
     */
    void checkTimeDrift() {
        this.state ^= 0x1f;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x20 is the single bit also flipped by throwWrapped's 0x60, so those two calls leave
     * only 0x40 changed.
     */
    void triggerFailure() {
        this.state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        this.state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        this.state ^= 0x5b;
        return new Date();
    }

    /**
     * Like the other failure methods, the state change stays in place even though the method exits
     * by exception.
     */
    void throwRuntime() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeShift() {
        this.state ^= 0x4a;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        this.state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeError() {
        this.state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xa flips bits 0x8 and 0x2; runLoop's 0x2 shares one of them.
     */
    void checkTimeOrder() {
        this.state ^= 0xa;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        this.state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        this.state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event goes to the gesture hook first and is then dispatched normally; the return
        // value comes only from super, so the hook cannot change whether a touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The loop counter is local and the body is empty, so the lasting effect is only the XOR of
     * 0x47 into state.
     */
    void spinTenTimes() {
        this.state ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void countToTen() {
        this.state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseBriefly() {
        this.state ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void busyLoop() {
        this.state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimes() {
        this.state ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void waitCycles() {
        this.state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void iterateTen() {
        this.state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the key code reaches the hook; the KeyEvent goes to the superclass unchanged, and
        // its result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin before super.onRestart and end after it, so the hook pair times only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin-then-super-then-end order as onRestart, here around resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing order, around the framework's start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop uses a single hook call made before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void runLoop() {
        // Mask 0x2 is the smallest here; from 0 the result is 2.
        this.state ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
