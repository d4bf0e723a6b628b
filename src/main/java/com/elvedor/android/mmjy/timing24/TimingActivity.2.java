/*
 * An Android activity that shows one fixed layout and wraps its lifecycle callbacks, touch
 * dispatch and key presses in NBS instrumentation calls, with each begin call before the
 * superclass method and each end call after it. Next to that it holds package-private helpers:
 * some return the current Date, some compare successive System.currentTimeMillis readings and
 * print the result, some always throw a wrapped exception, and some run an empty ten-step loop.
 * Every instance helper first XORs its own fixed constant into the shared stateMask field. The
 * field's value therefore depends on which helpers ran and how many times, not on the order they
 * ran in.
 */
package com.elvedor.android.mmjy.timing24;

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
     * Starts at 0 like any int field and is changed only by XOR. Because x ^ c ^ c == x, two
     * toggles with the same constant cancel: spinWaitG (0x10) followed by spinWaitH (0x10) leaves
     * the value as it was.
     */
    private int stateMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end markers bracket super.onCreate and setContentView, so the instrumented
        // span covers creation and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Toggled before super.onCreate runs; from the initial 0 this gives 0x16.
        stateMask ^= 0x16;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_dqkofb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Ignores args, so null, empty or any other array prints the same single line. Every
     * printHello method in this class behaves the same way.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds, so two calls can
     * differ. The other read methods differ from this one only in the constant they XOR in.
     */
    Date readDate() {
        stateMask ^= 9;
        return new Date();
    }

    /**
     * Takes three separate clock readings: start, one for the less-than test and another for the
     * equality test. If the second read equals start but the third is later, the last branch runs.
     * Example: start 1000, then reads of 1000 and 1001, prints the forward message.
     */
    void checkClockSync() {
        stateMask ^= 0x56;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time and can move backwards.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause and callers reach the "Failed"
     * exception through getCause().
     */
    void raiseFailure() {
        // The toggle happens before the throw, so it stays in effect even though the call never
        // returns normally.
        stateMask ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date readClock() {
        stateMask ^= 1;
        return new Date();
    }

    void raiseError() {
        stateMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        stateMask ^= 0x3b;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date readTime() {
        stateMask ^= 0xf;
        return new Date();
    }

    void checkClockOrder() {
        // Uses the same 0x18 as checkClockDrift, so running both leaves stateMask unchanged.
        stateMask ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        stateMask ^= 0x1d;
        return new Date();
    }

    void checkClockFlow() {
        stateMask ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        stateMask ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        stateMask ^= 0x1f;
        return new Date();
    }

    Date readTicks() {
        stateMask ^= 0x29;
        return new Date();
    }

    void raiseFault() {
        stateMask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        // Shares 0x1d with readInstant; one call of each cancels out.
        stateMask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        stateMask ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        stateMask ^= 0x30;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        stateMask ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body and no side effect; the only observable effect is the XOR
     * into stateMask.
     */
    void spinWaitA() {
        stateMask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the instrumentation first, then returns the superclass result
        // unchanged, so touch handling behaves as in a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinWaitB() {
        stateMask ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitC() {
        stateMask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitD() {
        stateMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitE() {
        stateMask ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitF() {
        stateMask ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the full event goes to super.onKeyDown,
        // whose result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The same begin, super, end bracket as onCreate, repeated for onResume and onStart below.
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
        // Unlike the other callbacks, stop uses a single instrumentation call placed before
        // super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }

    void spinWaitG() {
        stateMask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x10 with spinWaitG; calling both restores the previous stateMask.
     */
    void spinWaitH() {
        stateMask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitI() {
        stateMask ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitJ() {
        // Shares 0x11 with spinWaitD, so the pair cancels.
        stateMask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitK() {
        stateMask ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitL() {
        stateMask ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

}
