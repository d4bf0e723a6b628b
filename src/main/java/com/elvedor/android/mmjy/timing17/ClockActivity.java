/*
 * Shows one Android screen by inflating a single layout, and wraps its create, restart, start,
 * resume, stop, touch and key callbacks with NBS instrumentation calls placed around or before the
 * matching super call. The other instance methods never touch the UI: each first XORs its own
 * constant into the private accumulator, then compares clock readings and prints a message,
 * returns a new Date, throws a wrapped RuntimeException, or counts to ten. The accumulator is the
 * only state they share, and none calls another; the static print methods need no instance.
 */
package com.elvedor.android.mmjy.timing17;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Date;

@NBSInstrumented
public class ClockActivity extends Activity {
    /**
     * Starts at 0 and is only changed by XOR, which is its own inverse, so the value depends on
     * how often each method ran, not on order: onCreate then checkTimeDirection gives 0x51 ^ 0x30
     * = 0x61, and a second checkTimeDirection brings it back to 0x51.
     */
    private int accumulator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span includes layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The field belongs to this instance, so a recreated activity starts again from 0 and
        // holds 0x51 after creation.
        this.accumulator ^= 0x51;
        super.onCreate(savedInstanceState);
        setContentView(com.elvedor.android.R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_zaxcvg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * args is never read, so null or an empty array both work; this and the eight print methods
     * below write the same fixed line to standard output.
     */
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
    public static void printHail(String[] args){
        System.out.println("Hello");
    }
    public static void printHiThere(String[] args){
        System.out.println("Hello");
    }
    public static void printHelloThere(String[] args){
        System.out.println("Hello");
    }
    public static void printHowdy(String[] args){
        System.out.println("Hello");
    }
    public static void printHiAll(String[] args){
        System.out.println("Hello");
    }
    public static void printHeySo(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each test reads the clock afresh instead of reusing one reading: with snap 1000, a first
     * read of 1000 fails the less-than test, then a second read of 1001 fails the equality test
     * and the forward message prints.
     */
    void checkTimeDirection() {
        this.accumulator ^= 0x30;
        long snap = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so only a backward system clock adjustment between
        // the reads makes this branch print.
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkTimeDirection; its constant 0x4c is also used by waitLoop, so
     * running both once each leaves the accumulator unchanged.
     */
    void checkTimeMonotonic() {
        this.accumulator ^= 0x4c;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate mutable Date holding the time of the call in milliseconds.
     */
    Date makeDate() {
        this.accumulator ^= 0x62;
        Date result = new Date();
        return result;
    }

    void checkTimeStability() {
        this.accumulator ^= 0x1a;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers find the "Failed" exception as
     * getCause(). The XOR stays applied.
     */
    void throwFailure() {
        this.accumulator ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    Date makeTimestamp() {
        this.accumulator ^= 0x29;
        Date result = new Date();
        return result;
    }

    void checkTimeOrder() {
        this.accumulator ^= 0x3d;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureAgain() {
        this.accumulator ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    Date makeStamp() {
        this.accumulator ^= 0x36;
        Date result = new Date();
        return result;
    }

    Date makeLaterDate() {
        this.accumulator ^= 0x4d;
        Date result = new Date();
        return result;
    }

    void checkTimeFlow() {
        this.accumulator ^= 0xf;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        this.accumulator ^= 0x4f;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeMoment() {
        this.accumulator ^= 0x2c;
        Date result = new Date();
        return result;
    }

    Date makeSpareDate() {
        this.accumulator ^= 0x57;
        Date result = new Date();
        return result;
    }

    Date makeClockDate() {
        this.accumulator ^= 0x1b;
        Date result = new Date();
        return result;
    }

    Date makeDateValue() {
        this.accumulator ^= 0x32;
        Date result = new Date();
        return result;
    }

    Date makeCurrentDate() {
        this.accumulator ^= 0x63;
        Date result = new Date();
        return result;
    }

    void checkTimeJitter() {
        this.accumulator ^= 0xe;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        this.accumulator ^= 0x23;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureOnce() {
        this.accumulator ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception wrap) {
            throw new RuntimeException(wrap);
        }
    }

    void checkTimeSync() {
        this.accumulator ^= 0x56;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The event is reported before normal dispatch and super's result is returned unchanged, so
     * whether the touch is consumed is decided by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Increments k ten times, from 0 to 10, and returns nothing, so the XOR is the only effect
     * seen outside.
     */
    void spinWait() {
        this.accumulator ^= 0x4a;
        int k = 0;
        while (k < 10) { k++; }
    }

    void busyWait() {
        this.accumulator ^= 0x1c;
        int k = 0;
        while (k < 10) { k++; }
    }

    void idleLoop() {
        this.accumulator ^= 0x2f;
        int k = 0;
        while (k < 10) { k++; }
    }

    void pauseLoop() {
        this.accumulator ^= 0x45;
        int k = 0;
        while (k < 10) { k++; }
    }

    /**
     * 0x60 matches throwFailure's constant, so one call of each restores the accumulator even
     * though throwFailure ends by throwing.
     */
    void stallLoop() {
        this.accumulator ^= 0x60;
        int k = 0;
        while (k < 10) { k++; }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this);
        // Restart, resume and start each wrap their super call in a begin/end pair, so the
        // measured span covers the framework work alone.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() { NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() { NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XORs 0x4c, the same constant as checkTimeMonotonic, which cancels that method's effect on
     * the accumulator.
     */
    void waitLoop() {
        this.accumulator ^= 0x4c;
        int k = 0;
        while (k < 10) { k++; }
    }

    void sleepLoop() {
        this.accumulator ^= 0x20;
        int k = 0;
        while (k < 10) { k++; }
    }

    void dwellLoop() {
        this.accumulator ^= 0x61;
        int k = 0;
        while (k < 10) { k++; }
    }

    void spinLoop() {
        this.accumulator ^= 0x3b;
        int k = 0;
        while (k < 10) { k++; }
    }

    /**
     * 0x62 matches makeDate, so one call of each cancels out.
     */
    void holdLoop() {
        this.accumulator ^= 0x62;
        int k = 0;
        while (k < 10) { k++; }
    }
}
