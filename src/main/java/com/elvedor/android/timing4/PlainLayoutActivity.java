/*
 * Shows a fixed layout and reports lifecycle, touch and key events to the NBS instrumentation
 * classes, each hook wrapping the superclass call so the platform behaviour is unchanged.
 * Lifecycle overrides bracket super with begin and end calls so the recorded span covers the
 * framework work; onStop sends a single report first. Alongside these hooks sits the same family
 * of state-flipping helpers found in TimeChecker: clock-read comparisons, Date factories, throwing
 * methods, empty loops and static hello printers. Its state field is per activity instance, so it
 * starts at 0 again whenever the activity is recreated.
 */
package com.elvedor.android.timing4;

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
 * The annotation marks the class for the NBS library; the explicit instrumentation calls in the
 * overrides below supply the actual event reports.
 */
@NBSInstrumented
public class PlainLayoutActivity extends Activity {
	/**
	 * Per-instance int starting at 0, changed only by XOR with fixed constants, so its value
	 * depends only on how many times each method ran, modulo two.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Begin is reported before super.onCreate so the measured span includes framework setup
		// and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 4;
		super.onCreate(savedInstanceState);
		// Must come after super.onCreate, since the content view is set on a window that is ready
		// only once the superclass has run.
		this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_pfifpc2);

		// Closes the span opened above; an exception from setContentView would skip this call and
		// leave the span open.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void checkClockOne() {
		// Three separate wall-clock reads: a clock set back between the first two selects the
		// first message, and the equality test compares a third read, not the second.
		state ^= 58;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state ^= 72;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateOne() {
		// Returns a new Date on each call, set to the current time; the XOR with 82 runs first.
		state ^= 82;
		return new Date();
	}

	void checkClockThree() {
		state ^= 13;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureOne() {
		// State is XORed with 67 before the throw, so the change persists even though every call
		// ends in a RuntimeException wrapping an Exception with the message "Failed".
		state ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static helper that ignores args and does not touch any instance's state.
	 */
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureTwo() {
		state ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureThree() {
		state ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFour() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFour() {
		state ^= 90;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFive() {
		state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFive() {
		state ^= 3;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSix() {
		state ^= 74;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeven() {
		state ^= 60;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureSix() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateTwo() {
		state ^= 48;
		return new Date();
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSeven() {
		state ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight() {
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateThree() {
		state ^= 37;
		return new Date();
	}

	Date currentDateFour() {
		state ^= 24;
		return new Date();
	}

	void throwFailureNine() {
		state ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTen() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFive() {
		// Shares 37 with currentDateThree, so a call of each leaves state as it was: 37 ^ 37 = 0.
		state ^= 37;
		return new Date();
	}

	void checkClockEight() {
		state ^= 44;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNine() {
		// Uses 3, the same constant as checkClockFive, so the two cancel each other's effect on
		// state.
		state ^= 3;
		final long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureTwelve() {
		state ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSix() {
		state ^= 70;
		return new Date();
	}

	void throwFailureEleven() {
		state ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSeven() {
		state ^= 91;
		return new Date();
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateEight() {
		state ^= 74;
		return new Date();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// The event is reported before delegating, and super's return value is passed back
		// unchanged, so touch handling is exactly the platform's.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinOne() {
		state ^= 76;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinTwo() {
		state ^= 14;
		for (int i = 0; i < 10; i++)
			;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the key code is reported, not the KeyEvent; super decides whether the key is
		// consumed, e.g. the back key still finishes the activity.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {

		// Begin and end calls bracket super.onRestart so the recorded span covers the framework's
		// restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {

		// Same bracketing pattern for resume; the end call is skipped if super.onResume throws.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {

		// Same bracketing pattern for start, matching onRestart and onResume.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {

		// Stop is reported once, before super.onStop, with no paired end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinThree() {
		state ^= 40;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinFour() {
		state ^= 85;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinFive() {
		// Empty loop body, so the XOR with 73 is the method's only lasting effect.
		state ^= 73;
		for (int i = 0; i < 10; i++)
			;
	}
}
