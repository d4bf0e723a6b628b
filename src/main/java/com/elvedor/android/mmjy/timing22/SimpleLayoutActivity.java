/*
 * Shows one fixed layout as an Android Activity and reports each lifecycle step, touch and key
 * press to the NBS instrumentation classes, which wrap the framework's super calls. The other
 * instance helpers stand apart from that flow: date getters that return the current time, clock
 * checks that print how two readings compare, methods that always throw a wrapped exception, and
 * short empty loops. The static methods only print Hello. Each instance helper first XORs the
 * mixLevel field with its own constant, and no helper needs another to have run first.
 */
package com.elvedor.android.mmjy.timing22;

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
 * Every lifecycle and input override below pairs a super call with an NBS instrumentation call, so
 * an override added later should keep that pairing.
 */
@NBSInstrumented
public class SimpleLayoutActivity extends Activity {

    // Toggled by the methods below; never read.
    private int mixLevel;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook runs after setContentView, so
        // the span it brackets covers both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR flips bits and a second XOR with the same constant undoes them: starting from 0,
		// this leaves 0x35, and one more 0x35 would bring it back to 0.
		mixLevel ^= 0x35;
		super.onCreate(savedInstanceState);
        // Inflates the fixed layout resource, which has to come after super.onCreate has set up
        // the window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_vnvpwo14);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Builds a new Date for the moment of the call, so each caller gets its own mutable object.
	 */
	Date getRecordDate() { mixLevel ^= 0x60; return new Date(); }

	void reportClockDrift() {
		mixLevel ^= 0x24;
		// startMillis is a single wall-clock reading, and each test below reads the clock again,
		// so the branches compare it with two separate later readings.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			// currentTimeMillis follows the system wall clock, which can be set back, so a later
			// reading can come out smaller.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			// Reached only when both later readings match start, for example start 1000 followed
			// by reads of 1000 and 1000.
			System.out.println("Time stood still!");
		} else {
			// Also reached when the first read equals start but the second has moved on, for
			// example start 1000 followed by 1000 and then 1001.
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure() {
		mixLevel ^= 0xb;
		// Always throws: the checked Exception is caught at once and rethrown unchecked, so the
		// method needs no throws clause and never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers catch a RuntimeException whose getCause() is the Exception with the message
			// Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores args, so null or empty input makes no difference, and writes Hello to standard
	 * output.
	 */
	public static void printGreeting (String args[]) {

        System.out.println("Hello");
	}

	public static void printWelcome (String args[]) {

        System.out.println("Hello");
	}

	/**
	 * Follows the same three-way clock comparison as reportClockDrift and differs only in its XOR
	 * constant.
	 */
	void checkClockSkew() {
		mixLevel ^= 0x60;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Takes the same throw-and-wrap path as throwWrappedFailure and always ends in a
	 * RuntimeException.
	 */
	void throwAndWrapError() {
		mixLevel ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello (String args[]) {

        System.out.println("Hello");
	}

	void compareSystemClock() {
		mixLevel ^= 0x19;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner (String args[]) {

        System.out.println("Hello");
	}

	Date getCurrentDate() { mixLevel ^= 0x20; return new Date(); }

	Date getStartDate() { mixLevel ^= 0xc; return new Date(); }

	void raiseWrappedError() {
		mixLevel ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getLoadDate() { mixLevel ^= 0x28; return new Date(); }

	void checkClockOrder() {
		mixLevel ^= 0x27;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSalutation (String args[]) {

        System.out.println("Hello");
	}

	void checkClockProgress() {
		mixLevel ^= 0x25;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwNestedError() {
		mixLevel ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwInternalFailure() {
		mixLevel ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printFarewell (String args[]) {

        System.out.println("Hello");
	}

	void wrapExceptionOne() {
		mixLevel ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCreatedDate() { mixLevel ^= 0x53; return new Date(); }

	Date getPausedDate() { mixLevel ^= 0x3; return new Date(); }

	public static void printNotice (String args[]) {

        System.out.println("Hello");
	}

	Date getSessionDate() { mixLevel ^= 0xa; return new Date(); }

	Date getRefreshDate() { mixLevel ^= 0x15; return new Date(); }

	Date getExpiryDate() { mixLevel ^= 0x11; return new Date(); }

	Date getLastDate() { mixLevel ^= 0x2e; return new Date(); }

	void failAndRethrow() {
		mixLevel ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloMessage (String args[]) {

        System.out.println("Hello");
	}

	Date getCacheDate() { mixLevel ^= 0x55; return new Date(); }

	public static void printBannerLine (String args[]) {

        System.out.println("Hello");
	}

	void throwWrappedCause() {
		mixLevel ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSyncDate() { mixLevel ^= 0x1b; return new Date(); }

	public static void printSplash (String args[]) {

        System.out.println("Hello");
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees the event first, and the framework's result is then returned
        // unchanged, so which view consumes the touch still depends on super alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
    }

	public static void printHeader (String args[]) {

        System.out.println("Hello");
	}

	public static void printTitle (String args[]) {

        System.out.println("Hello");
	}

	void raiseNestedError() {
		mixLevel ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs a ten-step loop with an empty body, so the XOR is its only lasting effect.
	 */
	void spinIdle() {
		mixLevel ^= 0x21;
		for (int a = 0; a < 10; a++) {}
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then returns super's result, so Back and other default key
        // handling are kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
    }

	@Override
    public void onRestart() {
        // Brackets the restart with begin and end hooks, just as onCreate does.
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
        // Stop is reported with one call before super.onStop rather than with a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinWait() {
		mixLevel ^= 0x9;
		for (int p = 0; p < 10; p++) {}
	}
}
