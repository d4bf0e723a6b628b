/*
 * Hosts an Android screen that inflates one layout in onCreate and reports its lifecycle, touch
 * and key events to the NBS instrumentation classes, each hook wrapping or preceding the matching
 * superclass call. Alongside sit many package-private helpers of four kinds: ones that always
 * throw a wrapped exception, ones that compare clock readings and print a message, ones that
 * return a fresh Date, and ones that run an empty ten-step loop. Static methods print a fixed
 * greeting. Every instance helper first XORs its own mask into the shared mixState field, so the
 * field's value depends on which helpers ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.timing14;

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
     * Starts at zero as an int default and changes only by XOR with fixed masks. XOR is its own
     * inverse, so the same mask applied twice restores the earlier value: raiseCrash and
     * throwCrash (both 0x56) cancel each other, as do checkTimeOrder and pauseBriefly (both 0x17),
     * while checkTimeGap, waitBriefly and busyWait all share 0x3c.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call last, so the superclass setup and layout
        // inflation fall inside the recorded span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance mixState goes from 0 to 0x4c here; an Activity recreated by the
        // system is a new object, so it starts again from 0.
        mixState ^= 0x4c;

        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which prepares the Activity before its content view is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_howywk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and see "Failed" only as the cause's
     * message. The XOR runs before the throw, so it persists even though the call never returns
     * normally.
     */
    void raiseFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args entirely, so a null or empty array behaves the same; being static, it prints
     * "Hello" and cannot touch mixState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock once into before, then reads it again separately for each comparison. With
     * before at 1000, a second read of 1000 skips the first branch; if the third read is 1001, the
     * equality test fails too and the last message prints. The first branch can be reached because
     * currentTimeMillis follows wall time, which may be set backwards.
     */
    void checkTimeOrder() {
        mixState ^= 0x17;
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
     * Each call returns a new Date holding the current wall-clock time in milliseconds, so two
     * calls give distinct objects even when their times match.
     */
    Date obtainDate() {
        mixState ^= 0x52;
        return new Date();
    }
    /**
     * Same wrap-and-rethrow shape as raiseFailure; only the mask differs.
     */
    void triggerFailure() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares mask 0x3b with fetchDate, so one call of each leaves mixState unchanged, even though
     * this one exits by throwing.
     */
    void forceFailure() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void causeFailure() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailure() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        mixState ^= 0x46;
        return new Date();
    }
    Date createDate() {
        mixState ^= 0x64;
        return new Date();
    }
    /**
     * Like printGreeting, its output does not depend on args.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-way comparison as checkTimeOrder, with its own mask.
     */
    void checkTimeFlow() {
        mixState ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    void emitFailure() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void raiseCrash() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Identical to raiseCrash, mask included, so calling both in turn leaves mixState as it was,
     * though each call throws.
     */
    void throwCrash() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date on every call, like obtainDate.
     */
    Date fetchDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDrift() {
        mixState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeJump() {
        mixState ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeStall() {
        mixState ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildDate() {
        mixState ^= 0x3a;
        return new Date();
    }
    void triggerCrash() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints to standard output, not to Android's log.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSync() {
        mixState ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeGap() {
        mixState ^= 0x3c;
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
     * Applies the same mask as readDate, so those two calls cancel in mixState.
     */
    void forceCrash() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void causeCrash() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void signalCrash() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop counts i from 0 to 9 and changes nothing else, so the only lasting effect is
     * the XOR into mixState; the JIT may drop the loop, so it gives no dependable delay.
     */
    void pauseBriefly() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void waitBriefly() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }

    /**
     * Reports the event before dispatch and returns the superclass result unchanged, so whether a
     * touch is consumed is decided only by normal view dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
    void idleWait() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void stallBriefly() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }

    /**
     * Only the key code reaches the instrumentation; the KeyEvent goes to the superclass alone,
     * whose result decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }
    @Override
    public void onRestart() {
        // Bracketed like onCreate, so only the superclass restart work lies inside the span.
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
        // A single call before super instead of a begin/end pair, so the superclass stop work is
        // not bracketed.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void spinDelay() {
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    /**
     * Mask 0x3c matches waitBriefly and checkTimeGap, so any two of these three cancel.
     */
    void busyWait() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
}
