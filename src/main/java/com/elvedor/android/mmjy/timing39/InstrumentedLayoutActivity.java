/*
 * Hosts one screen whose layout is inflated in onCreate. Every lifecycle and input override calls
 * an NBS instrumentation method before its superclass call, and where there is a begin/end pair,
 * also after it. The other methods come in a few shapes: static printers of "Hello", getters that
 * return the current time as a new Date, methods that always throw, three-read clock comparisons
 * and ten-step empty loops. Each non-override instance method toggles the shared private
 * stateFlags with its own fixed XOR mask, and nothing in the class reads it back.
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

@NBSInstrumented
public class InstrumentedLayoutActivity extends Activity {
	/**
	 * Starts at 0 for each activity instance and changes only by XOR, so applying the same mask
	 * twice restores it: onCreate takes it from 0 to 0x11, and a later raiseError, which uses the
	 * same 0x11 mask, brings it back to 0.
	 */
	private int stateFlags;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // The begin call comes before super.onCreate and the end call comes after setContentView,
	    // so the bracketed span covers both superclass creation and layout inflation.
	    NBSAppInstrumentation.activityCreateBeginIns(this);
		stateFlags ^= 0x11;
		// Activity requires super.onCreate to be called, and it has to run before setContentView
		// so the window exists when the layout is inflated.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_ksafah7);
	    NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Returns a fresh Date holding the current time at the moment of the call, whatever the getter
	 * is named; toggling stateFlags by 0x40 is its only other effect.
	 */
	Date getCreationDate() {
		stateFlags ^= 0x40;
		return new Date();
	}

	Date getModifiedDate() {
		stateFlags ^= 0x47;
		return new Date();
	}

	/**
	 * args is never read, so null or an empty array is accepted; every printGreeting variant
	 * writes the same line to standard output.
	 */
	public static void printGreetingWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so callers need no throws clause and getCause() returns the inner
	 * Exception with message Failed. The XOR on stateFlags runs before the throw and is not
	 * undone.
	 */
	void throwFailure() {
		stateFlags ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getExpiryDate() {
		stateFlags ^= 0x32;
		return new Date();
	}

	Date getStartDate() {
		stateFlags ^= 0x31;
		return new Date();
	}

	void triggerFailure() {
		stateFlags ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingDefault(String[] args) {
		System.out.println("Hello");
	}

	void failOnRun() {
		stateFlags ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingLoud(String[] args) {
		System.out.println("Hello");
	}

	void throwOnError() {
		stateFlags ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getLastLoginDate() {
		stateFlags ^= 0x26;
		return new Date();
	}

	/**
	 * Reads the clock three times: once into now, then a fresh read for each comparison. With now
	 * = 1000, a second read of 999 prints the first message. A second read of 1000 or more moves
	 * on to a third read, where 1000 prints the second message and 1001 falls to the else branch.
	 * currentTimeMillis is wall-clock time, so it can step backwards when the system clock is set.
	 */
	void checkClockDrift() {
		stateFlags ^= 0x35;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSoft(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingWarm(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingQuiet(String[] args) {
		System.out.println("Hello");
	}

	void raiseError() {
		stateFlags ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDeadlineDate() {
		stateFlags ^= 0xf;
		return new Date();
	}

	public static void printGreetingBright(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same three-read comparison as checkClockDrift; only the XOR mask differs.
	 */
	void checkClockSkew() {
		stateFlags ^= 0x36;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSimple(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingPlain(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		stateFlags ^= 6;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRuntimeFailure() {
		stateFlags ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getIssueDate() {
		stateFlags ^= 0x53;
		return new Date();
	}

	public static void printGreetingFancy(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingMerry(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingKind(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeFlow() {
		stateFlags ^= 0x3a;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeTick() {
		stateFlags ^= 0x3c;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingGrand(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingSunny(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingBlue(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Hands the event to NBSGestureInstrument first, then returns the superclass result unchanged,
	 * so whether the touch is consumed depends only on normal Activity dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * The loop body is empty and always runs ten times, so toggling stateFlags is the method's
	 * only effect.
	 */
	void spinWait() {
		stateFlags ^= 0x42;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Uses mask 4, the same as spinDelayQuick, so calling both, in either order, leaves stateFlags
	 * as it was.
	 */
	void spinDelayShort() {
		stateFlags ^= 4;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Only the key code goes to the instrumentation; the KeyEvent and the returned handled flag
	 * are left to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each of these lifecycle overrides wraps its superclass call between a begin and an end call
	 * for that stage.
	 */
	@Override
	public void onRestart() {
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

	/**
	 * onStop has a single instrumentation call, made before super.onStop, instead of a begin/end
	 * pair.
	 */
	@Override
	public void onStop() {
	    NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinDelayLong() {
		stateFlags ^= 0xb;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinDelayMedium() {
		stateFlags ^= 0x4c;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinDelayBrief() {
		stateFlags ^= 9;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Mask 0xf matches getDeadlineDate, so one call to each cancels their combined effect on
	 * stateFlags.
	 */
	void spinDelayTiny() {
		stateFlags ^= 0xf;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinDelayQuick() {
		stateFlags ^= 4;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
