/*
 * Shows a layout in a plain Activity and reports its lifecycle callbacks, touch dispatch and key
 * presses to the NBS instrumentation classes around the matching superclass call. Lifecycle steps
 * call a begin method before super and an end method after it, so the measured span covers the
 * framework's own work. onStop reports once, before super. Alongside sit helpers that XOR a
 * private int with fixed masks and then return a Date, print a clock message, run an empty loop or
 * throw. Among the framework callbacks, only onCreate touches state.
 */
package com.elvedor.android.mmjy.filler4;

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
public class StubActivity extends Activity {

    /**
     * Starts at 0 for each Activity instance and changes only by XOR with each method's mask.
     * Running one method twice restores it, e.g. 0 ^ 0x49 ^ 0x49 = 0.
     */
    private int state;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the reported create span includes super.onCreate and the layout
        // inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state = this.state ^ 0x58;
        super.onCreate(savedInstanceState);
        // The layout is set between the begin and end calls, so its inflation time falls inside
        // the reported create span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rnkirib34_activity_abychk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	/**
	 * Always ends by throwing a RuntimeException that wraps a checked "Failed" Exception. The
	 * state change before it persists even though the method never returns.
	 */
	void raiseFailure() {
        this.state = this.state ^ 0x49;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Returns a new Date at the moment of the call, in millisecond precision, so each caller gets
     * its own object.
     */
    Date sampleDate() {
        this.state = this.state ^ 0x40;
        return new Date();
    }
	void raiseFailureOnce() {
        this.state = this.state ^ 0x42;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    /**
     * Takes start, then rereads the clock for each test. Trace: start 5000, reread 5000 is not
     * less, next reread 5000 equals start, so "Time stood still!" prints. A reread of 5001 at the
     * second test would print "moving forward" instead.
     */
    void logClockSkew() {
        this.state = this.state ^ 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void logClockLag() {
        this.state = this.state ^ 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void logClockJump() {
        this.state = this.state ^ 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores args, including a null array, and always prints "Hello". It reads and writes no
     * instance state.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    Date sampleTimestamp() {
        this.state = this.state ^ 0x32;
        return new Date();
    }
    Date sampleClock() {
        this.state = this.state ^ 0x63;
        return new Date();
    }
	void raiseFailureTwice() {
        this.state = this.state ^ 0x4e;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    void logClockTick() {
        this.state = this.state ^ 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Its mask 0x49 equals raiseFailure's. A call to each leaves state unchanged, even though
     * raiseFailure then throws.
     */
    void logClockShift() {
        this.state = this.state ^ 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHi(String[] args){
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }
	void raiseFailureThrice() {
        this.state = this.state ^ 0x11;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void raiseFailureAgain() {
        this.state = this.state ^ 0x16;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    Date sampleNow() {
        this.state = this.state ^ 0x48;
        return new Date();
    }
    Date sampleStamp() {
        this.state = this.state ^ 0x1f;
        return new Date();
    }
    /**
     * Mask 0x63 is shared with sampleClock and sampleInstant, so any two of the three cancel in
     * state.
     */
    void logClockStall() {
        this.state = this.state ^ 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalute(String[] args){
        System.out.println("Hello");
    }
    public static void printBanner(String[] args){
        System.out.println("Hello");
    }
    Date sampleMoment() {
        this.state = this.state ^ 0x1b;
        return new Date();
    }
	/**
	 * Shares mask 0x16 with raiseFailureAgain, so after both throw once each, state is back where
	 * it began.
	 */
	void raiseFailureNow() {
        this.state = this.state ^ 0x16;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    Date sampleInstant() {
        this.state = this.state ^ 0x63;
        return new Date();
    }
    Date sampleWhen() {
        this.state = this.state ^ 0x25;
        return new Date();
    }
	void raiseFailureSoon() {
        this.state = this.state ^ 0x1f;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    public static void printHey(String[] args){
        System.out.println("Hello");
    }
	void raiseFailureLast() {
        this.state = this.state ^ 0x46;
		try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the raw event before the view hierarchy sees it. The method's return value comes
        // from super alone, so consuming or passing on the touch is decided by the framework.
        NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }
    /**
     * The loop body is empty, so after the mask the method ends with no other effect.
     */
    void pollLoop() {
        this.state = this.state ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        this.state = this.state ^ 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        this.state = this.state ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        this.state = this.state ^ 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        this.state = this.state ^ 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void dozeLoop() {
        this.state = this.state ^ 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the KeyEvent goes untouched to super, whose result is
        // returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);

        return super.onKeyDown(keyCode,event);
    }
    @Override
    public void onRestart() {
        // Brackets super.onRestart with begin and end calls so the span measures the restart work
        // alone.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * Same begin, super, end pattern as onCreate and onRestart. Keep super between the two calls
     * or the span will not include it.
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
    @Override
    public void onStop() {
        // Unlike the other callbacks there is no end call, so the stop is reported once, before
        // super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    void napLoop() {
        this.state = this.state ^ 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepLoop() {
        this.state = this.state ^ 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void restLoop() {
        this.state = this.state ^ 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same ten-step empty loop. Its mask 0x4e also appears in raiseFailureTwice.
     */
    void blockLoop() {
        this.state = this.state ^ 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
