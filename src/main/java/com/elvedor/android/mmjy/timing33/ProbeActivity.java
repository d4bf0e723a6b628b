/*
 * An Android Activity that shows one layout and reports its lifecycle events, touches and key
 * presses to the NBS instrumentation classes. Each reported lifecycle callback brackets the
 * superclass call with a begin call and an end call; onStop makes one call before the superclass,
 * and touch and key events are reported first and then passed on. The result is that the
 * platform's normal behaviour is kept while timings and user actions are recorded. Besides the
 * overrides, the class carries the same XOR-counter helpers as the other classes in this package;
 * none of the lifecycle code calls them, apart from onCreate toggling xorState.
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

/**
 * This annotation comes from the same instrumentation library whose static calls appear in the
 * lifecycle overrides below.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {

    /**
     * Per-instance XOR accumulator; onCreate and each helper flip fixed bits in it, so two calls
     * of the same method cancel, e.g. 0x2f ^ 0x2f = 0. It is not saved in the Bundle, so a
     * recreated activity starts again from 0.
     */
    private int xorState;
    /**
     * The toggle is applied first and survives the throw. The checked Exception is wrapped in an
     * unchecked RuntimeException, so the method can throw without declaring it. Calling it from a
     * lifecycle callback would end that callback with the exception.
     */
    void raiseFault2() {
        xorState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate() {
        xorState ^= 0x59;
        return new Date();
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Up to three clock reads: the second is checked for going backwards, and a third is checked
     * for equality with begin. Reads in the same millisecond print "Time stood still!". Output
     * goes to standard output, not the Android log.
     */
    void checkClock() {
        xorState ^= 0x31;
        { long begin = System.currentTimeMillis(); if (System.currentTimeMillis() < begin) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == begin) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    Date dateNow() {
        xorState ^= 0x05;
        return new Date();
    }
    Date dateToday() {
        xorState ^= 0x51;
        return new Date();
    }
    void raiseError() {
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseIssue() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCrash() {
        xorState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Order matters: the begin hook runs before super.onCreate and the end hook after
     * setContentView. The measured span therefore covers the platform's own creation work plus
     * layout inflation; moving setContentView after the end call would leave inflation out of that
     * span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /***************** Method onCreate Instrument Begin ********************/
        NBSAppInstrumentation.activityCreateBeginIns(this);
        xorState ^= 0x2f;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's view hierarchy. Views from it
        // can only be looked up after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_akdhvd3);

        /***************** Method onCreate Instrument End ********************/
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date dateSnapshot() {
        xorState ^= 0x0e;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void verifyClock() {
        xorState ^= 0x14;
        { long begin = System.currentTimeMillis(); if (System.currentTimeMillis() < begin) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == begin) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }

    void throwFailure() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseAbort() {
        xorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        xorState ^= 0x5d;
        { long begin = System.currentTimeMillis(); if (System.currentTimeMillis() < begin) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == begin) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    void raiseBreak() {
        xorState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseTrouble() {
        xorState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    Date moment() {
        xorState ^= 0x4e;
        return new Date();
    }
    void compareClock() {
        xorState ^= 0x4c;
        long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void raiseFault() {
        xorState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failOperation() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timeStamp() {
        xorState ^= 0x3b;
        return new Date();
    }
    Date nowDate() {
        xorState ^= 0x64;
        return new Date();
    }
    Date currentMoment() {
        xorState ^= 0x29;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        xorState ^= 0x22;
        { long now = System.currentTimeMillis(); if (System.currentTimeMillis() < now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    }
    /**
     * The loop has an empty body, so the only effect is the xorState toggle.
     */
    void pauseBriefly() {
        xorState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        xorState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The gesture is reported before delegation, and the superclass result is returned unchanged,
     * so event routing is exactly what Activity would do without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        /***************** Method dispatchTouchEvent Instrument Begin ********************/
        NBSGestureInstrument.dispatchTouchEvent(event);
        /***************** Method dispatchTouchEvent Instrument End ********************/
        return super.dispatchTouchEvent(event);
    }
    void delayTick() {
        xorState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stall() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCycle() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdLoop() {
        xorState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only the key code is reported; the event is then handled by the superclass, whose return
     * value decides whether the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        /***************** Method onKeyDown Instrument Begin ********************/
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        /***************** Method onKeyDown Instrument End ********************/
        return super.onKeyDown(keyCode, event);
    }
    void restBrief() {
        xorState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

/**
 * Here the hook runs before super.onStop, with no separate end call, unlike the start, resume and
 * restart overrides.
 */
@Override
    public void onStop()
    {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

/**
 * The begin and end hooks bracket super.onStart so the recorded interval covers the platform's
 * start work.
 */
@Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

/**
 * The same bracketing as onStart, applied to resume.
 */
@Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

/**
 * The same bracketing again; onRestart runs before onStart when a stopped activity returns.
 */
@Override
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
