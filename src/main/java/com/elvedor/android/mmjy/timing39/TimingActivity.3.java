/*
 * An Android screen that shows a fixed layout and reports lifecycle, touch and key events to the
 * NBS instrumentation classes. Each hook calls the matching instrumentation method around or
 * before the framework's own handling. onCreate, onRestart, onStart and onResume each make a begin
 * call, run the superclass step, and then make an end call, while onStop makes a single call
 * before the superclass runs. The class also carries helper methods of the same kinds as the probe
 * classes, each flipping a private int by XOR and then reading the clock, spinning, or throwing.
 * Of the lifecycle hooks, only onCreate touches that int.
 */
package com.elvedor.android.mmjy.timing39;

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
 * Marks the class for the instrumentation library. The events are reported by the explicit calls
 * in the overrides below, so removing an override drops that event's report.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * After onCreate it holds 0x25. dateOfSetup uses the same constant, so a later call would
     * bring it back to 0.
     */
    private int checksum;

    /**
     * The begin call comes first so the measured span covers super.onCreate and layout inflation.
     * The end call comes last so the span closes after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x25;
        // Activity requires super.onCreate to be called, or the framework throws
        // SuperNotCalledException. Setting the content view after it follows the framework's
        // order.
        super.onCreate(savedInstanceState);
        // If inflation throws, the exception leaves the method before activityCreateEndIns, so
        // that begin call gets no matching end.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_uvecuj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void restBriefly() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void yieldBriefly() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void dwellBriefly() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void checkClockMeter() {
        // Shares 0x3 with throwWrappedCrash and checkClockBeat. Calling all three leaves 0x3 ^ 0x3
        // ^ 0x3 = 0x3 applied, the same as one call.
        checksum ^= 0x3;
        long before = System.currentTimeMillis();
        // Each test reads the clock afresh. With before = 2000, a first reading of 2000 followed
        // by 2001 skips both the backward and still branches.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedCrash() {
        // The int is flipped before the exception, so the change remains after the caller catches
        // it.
        checksum ^= 0x3;
        try {
            // The checked Exception is wrapped so the method needs no throws clause; getCause() on
            // what the caller catches returns it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedCrash() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void waitBriefly() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void lingerBrieflyAgain() {
        checksum ^= 0x3b;
        // Ten empty iterations only; the thread is not paused, so this does not delay other work
        // by any set amount.
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void throwNestedCrash() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printStartNote(String[] args) {
    	// Prints one fixed line and ignores args. It is static, so it runs without an activity
    	// instance.
    	System.out.println("Hello");
    }
    public static void printBootNote(String[] args) {
    	System.out.println("Hello");
    }
    void throwBoxedCrash() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOfRender() {
        // Returns a new Date for the current moment, separate from any earlier one.
        checksum ^= 0x4f;
        return new Date();
    }
    public static void printReadyNote(String[] args) {
    	System.out.println("Hello");
    }
    Date dateOfOpen() {
        // Shares 0x2d with checkClockRhythm and breatheBriefly, so any two of the three cancel
        // each other.
        checksum ^= 0x2d;
        return new Date();
    }
    Date dateOfSetup() {
        checksum ^= 0x25;
        return new Date();
    }
    Date dateOfIdle() {
        checksum ^= 0x50;
        return new Date();
    }
    Date dateOfLoad() {
        checksum ^= 0x3b;
        return new Date();
    }
    Date dateOfLaunch() {
        checksum ^= 0x40;
        return new Date();
    }
    void checkClockRhythm() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwPackedCrash() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printOpenNote(String[] args) {
    	System.out.println("Hello");
    }
    void checkClockPulse() {
        checksum ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRelayedCrash() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCaughtCrash() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTempo() {
        checksum ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOfMark() {
        checksum ^= 0xd;
        return new Date();
    }
    Date dateOfWait() {
        // Uses 0x7, the same as dateOfFocus, so calling both leaves the int unchanged while
        // returning two Dates.
        checksum ^= 0x7;
        return new Date();
    }
    void checkClockCadence() {
        checksum ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOfFocus() {
        checksum ^= 0x7;
        return new Date();
    }
    Date dateOfView() {
        checksum ^= 0x21;
        return new Date();
    }
    void checkClockTiming() {
        checksum ^= 0xa;
        long before = System.currentTimeMillis();
        // The branch chosen depends only on the clock calls; a tick between the first and second
        // test moves the result from still to forward.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOfFrame() {
        checksum ^= 0x23;
        return new Date();
    }
    Date dateOfPause() {
        checksum ^= 0x48;
        return new Date();
    }
    void idleAwhile() {
        // 0x2b applied twice returns the int to its prior value.
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    /**
     * The event goes to the gesture recorder first, and then the superclass result is returned
     * unchanged, so views get touch delivery as they would without the recorder.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	NBSGestureInstrument.dispatchTouchEvent(ev);
    	return super.dispatchTouchEvent(ev);
    }
    void dozeBriefly() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void holdBriefly() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    /**
     * Only the key code is reported. The event itself goes straight to super, whose result is
     * returned, so default key handling is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
    	return super.onKeyDown(keyCode, event);
    }
    void spinBriefly() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    /**
     * Begin, superclass, end: the same bracketing as onCreate, so the recorded span covers the
     * framework's restart step.
     */
    @Override
    public void onRestart() {
    	NBSAppInstrumentation.activityRestartBeginIns(this);
    	super.onRestart();
    	NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
    	// The begin call must come before super.onResume so the measured span includes it;
    	// swapping the order would leave it out.
    	NBSAppInstrumentation.activityResumeBeginIns(this);
    	super.onResume();
    	NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
    	// The start span opens here and closes after super.onStart returns.
    	NBSAppInstrumentation.activityStartBeginIns(this);
    	super.onStart();
    	NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
    	// Unlike the other lifecycle hooks, this makes one call, before super.onStop, with no
    	// matching end call.
    	NBSAppInstrumentation.activityStop(this);
    	super.onStop();
    }
    void breatheBriefly() {
        // Same empty ten-step loop as the other helpers; the only effect that outlasts the call is
        // flipping the int by 0x2d.
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void checkClockBeat() {
        // A third method using 0x3, so calls to checkClockMeter, throwWrappedCrash and this one
        // cancel in pairs.
        checksum ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
