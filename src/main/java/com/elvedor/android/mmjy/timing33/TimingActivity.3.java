/*
 * Shows one screen. onCreate updates checksum and inflates a layout, while lifecycle, touch and
 * key callbacks report to the NBS instrumentation classes around the matching superclass call. For
 * create, restart, resume and start, a begin call precedes super and an end call follows it, so
 * each recorded span covers the framework's own work. Stop is reported once, before super.onStop.
 * The other instance methods match the probe classes' helpers: each XORs a constant into checksum,
 * then reads the clock, returns a new Date, throws a wrapped RuntimeException or runs an empty
 * loop.
 */
package com.elvedor.android.mmjy.timing33;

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
     * Instance state only. It is not written to savedInstanceState, so an activity instance
     * recreated by the system starts again at 0.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
// The begin marker comes before super.onCreate and setContentView, so the create span includes
// layout inflation.
NBSAppInstrumentation.activityCreateBeginIns(TimingActivity.this);
        checksum ^= 0x61;

        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. The layout id comes from the generated R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_qvtbra0);
// The end marker is the last statement. If setContentView throws, this line is skipped and the
// begin call has no matching end.
NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Always throws. The checked Exception is caught at once and rethrown as a RuntimeException
     * carrying it as cause. Because checksum is XORed with 0x4d first, that change survives the
     * throw.
     */
    void raiseFault() {

        checksum ^= 0x4d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call returns a separate new Date for the current time, so mutating one does not affect
     * another.
     */
    Date currentDate() {

        checksum ^= 0x3e;

        return new Date();
    }
    /**
     * args is never dereferenced, so null is accepted. The static greeting methods here all print
     * Hello and need no activity instance.
     */
    public static void sayHello(String[] args) {


        System.out.println("Hello");
    }
    void throwFailure() {

        checksum ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {


        System.out.println("Hello");
    }
    public static void greetGuest(String[] args) {


        System.out.println("Hello");
    }
    /**
     * Takes a start reading and then two further independent reads: one checked with <, and only
     * if that is not smaller, a third checked with ==. A start of 500 with later reads of 500 and
     * 501 prints the forward-moving message.
     */
    void compareClockTicks() {

        checksum ^= 0x56;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithError() {

        checksum ^= 0x5d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashWithError() {

        checksum ^= 0x3d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void triggerFailure() {

        // 111 ^ 0x32 folds to 0x6f ^ 0x32 = 0x5d, the same constant failWithError uses, so one
        // call of each leaves checksum unchanged.
        checksum ^= 111 ^ 0x32;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowTimestamp() {

        checksum ^= 0x39;

        return new Date();
    }
    Date fetchDate() {

        checksum ^= 0x11;

        return new Date();
    }
    public static void greetVisitor(String[] args) {


        System.out.println("Hello");
    }
    void forceFailure() {

        checksum ^= 0x4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCheckedError() {

        checksum ^= 0x1;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithError() {

        checksum ^= 0x32;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void outputGreeting(String[] args) {


        System.out.println("Hello");
    }
    public static void greetAgain(String[] args) {


        System.out.println("Hello");
    }
    void wrapFailure() {

        checksum ^= 0x35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceGreeting(String[] args) {


        System.out.println("Hello");
    }
    void checkClockMonotonic() {

        // 127 ^ 0x59 folds to 0x7f ^ 0x59 = 0x26.
        checksum ^= 127 ^ 0x59;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logGreeting(String[] args) {


        System.out.println("Hello");
    }
    public static void greetNewUser(String[] args) {


        System.out.println("Hello");
    }
    void verifyTimeOrder() {

        checksum ^= 0x60;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testClockSkew() {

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
    public static void broadcastGreeting(String[] args) {


        System.out.println("Hello");
    }
    Date systemDate() {

        checksum ^= 0x2b;

        return new Date();
    }
    void inspectTimeFlow() {

        // 0x2a is also used by testClockSkew, so those two calls cancel each other in checksum.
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
    void inspectTimeDrift() {

        // Shares 0x4 with forceFailure. Running both an equal number of times leaves checksum as
        // before.
        checksum ^= 0x4;

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void propagateError() {

        checksum ^= 0x59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void presentGreeting(String[] args) {


        System.out.println("Hello");
    }
    void escalateFailure() {

        checksum ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Every MotionEvent is reported to NBSGestureInstrument before normal dispatch. Super's result is
 * returned unchanged, so whether a touch is consumed still depends only on the view hierarchy.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
    void idleSpin() {

        // 75 is written in decimal and equals 0x4b. The empty loop that follows only counts to
        // ten.
        checksum ^= 75;

        for(int i = 0; i < 10; i++){

        }
    }
    void pauseBriefly() {

        checksum ^= 0x14;

        for(int i = 0; i < 10; i++){

        }
    }
    void spinWait() {

        checksum ^= 0x2f;

        for(int i = 0; i < 10; i++){

        }
    }
    void delayCycle() {

        checksum ^= 0x12;

        for(int i = 0; i < 10; i++){

        }
    }
/**
 * Only the key code is reported. The full KeyEvent goes to super, whose return value decides
 * whether the key is handled.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}
    void busyWait() {

        checksum ^= 0x1a;

        for(int i = 0; i < 10; i++){

        }
    }
    void waitTicks() {

        checksum ^= 0x4e;

        for(int i = 0; i < 10; i++){

        }
    }
    void stallCycles() {

        // 0x2b matches systemDate, so a call of each cancels in checksum.
        checksum ^= 0x2b;

        for(int i = 0; i < 10; i++){

        }
    }
    void haltBriefly() {

        checksum ^= 0x37;

        for(int i = 0; i < 10; i++){

        }
    }



/**
 * Begin is reported before super.onRestart and end after it, so the recorded restart span covers
 * the framework call.
 */
@Override
public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

/**
 * Same begin, super, end bracketing as onRestart, applied to resume.
 */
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
 * Unlike the other lifecycle callbacks, this makes one report with no end marker, sent before
 * super.onStop runs.
 */
@Override
public void onStop(){
NBSAppInstrumentation.activityStop(this);
super.onStop();
}
}
