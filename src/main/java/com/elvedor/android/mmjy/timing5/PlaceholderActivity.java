/*
 * Inflates a single layout when created and wraps each lifecycle callback, touch dispatch and key
 * press in NBS instrumentation calls, leaving the real handling to the matching super call. The
 * other instance methods only flip bits in xorState, then compare two wall-clock readings, return
 * a new Date, spin an empty loop or throw a wrapped exception. The static methods print a greeting
 * and ignore their argument. None of these helpers is reached from the overrides, and xorState is
 * the only state they share.
 */
package com.elvedor.android.mmjy.timing5;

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
public class PlaceholderActivity extends Activity {

    // Scratch value toggled by the filler methods below.
    private int xorState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// timed span covers both framework setup and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR by a constant undoes itself: starting from 0 this leaves 0x1e, and applying 0x1e
		// again would return 0, so xorState only records which methods ran an odd number of times.
		xorState ^= 0x1e;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_qipfoa0);
		NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * The clock is read once into before and then read afresh inside each condition, so the two
     * tests can see different times. For example, before is 1000, the first test reads 1000 and
     * fails, and the second reads 1001 and fails, so the else line prints even though the first
     * reading matched.
     */
    void inspectClock() {
        xorState ^= 0x4c;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic one, so this branch
        // runs only if the system time is set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught straight away and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers need no throws clause. The XOR
     * above has already taken effect when the exception leaves.
     */
    void throwWrapped() {
        xorState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so changing one
     * returned object never affects another.
     */
    Date buildDate() {
        xorState ^= 9;
        return new Date();
    }

    void compareClock() {
        xorState ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        xorState ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        xorState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same double-read comparison as inspectClock with only the XOR constant changed, so the
     * printed line still depends on when the clock ticks between reads.
     */
    void verifyClockSkew() {
        xorState ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        xorState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        xorState ^= 0xb;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0x1b;
        return new Date();
    }

    /**
     * Static and tied to no instance; args is never read, so any array, even null, just yields one
     * Hello line on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        xorState ^= 9;
        return new Date();
    }

    Date snapshotDate() {
        xorState ^= 0x23;
        return new Date();
    }

    /**
     * Like throwWrapped, this always ends in a RuntimeException carrying the Failed exception as
     * its cause.
     */
    void failFast() {
        xorState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortNow() {
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClock() {
        xorState ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        xorState ^= 0x2f;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        xorState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        xorState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeSequence() {
        xorState ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        xorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        xorState ^= 0x3d;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        xorState ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        xorState ^= 0x4c;
        return new Date();
    }

    Date stampDate() {
        xorState ^= 0x15;
        return new Date();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch event reaches the gesture instrument before the framework sees it, and
		// super's result is returned unchanged, so consumption is decided by the framework alone.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    /**
     * The ten-step loop body is empty and changes nothing, so the XOR into xorState is the
     * method's only lasting effect.
     */
    void yieldCpu() {
        xorState ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        xorState ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key code is recorded before super runs, and super's return value alone decides
		// whether the press counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

	@Override
    public void onRestart() {
        // Begin comes before super and end after it, so the measured interval spans exactly the
        // framework's restart work; resume and start below use the same pairing.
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
        // Stop is reported with a single call placed before super.onStop, without the matching end
        // call the other callbacks have.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayTick() {
        xorState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        xorState ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        xorState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void throttle() {
        xorState ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        xorState ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }
}
