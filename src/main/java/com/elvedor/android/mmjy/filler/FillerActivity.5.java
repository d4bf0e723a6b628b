/*
 * An Android activity that shows one layout and passes its lifecycle callbacks, touch dispatch and
 * key presses through the NBS instrumentation hooks, each placed around or just before the
 * matching superclass call. Every instance method first XORs a fixed constant into the private
 * checksum field. Because XOR undoes itself, the field's value depends only on which methods ran
 * an odd number of times. After the XOR, each method throws, returns a new Date, prints a line
 * comparing clock readings, or runs an empty ten-step loop. The static print methods ignore their
 * argument and print "Hello".
 */
package com.elvedor.android.mmjy.filler;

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
 * The annotation marks the class for the NBS instrumentation library, whose static hooks the
 * overrides below call for lifecycle, touch and key events.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

	/**
	 * Starts at 0 and changes only by XOR with constants, so the same method called twice leaves
	 * it as before, e.g. 0 ^ 96 = 96 and 96 ^ 96 = 0.
	 */
	private int checksum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook after setContentView, so the
		// bracketed span covers both framework creation and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Worked trace: a fresh activity goes from 0 to 96 here, and a later throwFailure turns it
		// into 96 ^ 86 = 54.
		this.checksum ^= 96;
		super.onCreate(savedInstanceState);
		// Placed after super.onCreate, since Activity expects its own setup to finish before a
		// content view is set.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_ijtahl11);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Never returns normally: the checksum change has already happened when the RuntimeException
	 * leaves, and its getCause() is the "Failed" Exception.
	 */
	void throwFailure() {
		this.checksum ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			// Wrapping in RuntimeException lets a checked exception escape a method with no throws
			// clause.
			throw new RuntimeException(x);
		}
	}

	/**
	 * Static and independent of any instance; args is never read, so null or an empty array still
	 * prints "Hello".
	 */
	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Allocates a new Date for the current instant on each call, so callers never share the
	 * returned object.
	 */
	Date getCurrentDate() {
		this.checksum ^= 75;
		return new Date();
	}

	void throwError() {
		this.checksum ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFault() {
		this.checksum ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Uses the same constant 28 as throwFault, so calling both leaves checksum where it was before
	 * either.
	 */
	void throwIssue() {
		this.checksum ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date getLastDate() {
		this.checksum ^= 19;
		return new Date();
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	public static void printMessage(final String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHelp(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes separate clock readings: start, a second one compared with less-than, then a third one
	 * checked for equality in the else branch. "Time stood still!" prints only if that third
	 * reading still equals start, and a wall clock set back between calls gives the first message.
	 */
	void checkClockDrift() {
		this.checksum ^= 22;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Same three-way clock comparison as checkClockDrift, differing only in the constant 26.
	 */
	void checkClockSkew() {
		this.checksum ^= 26;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printLine(final String[] args) {
		System.out.println("Hello");
	}

	void throwGlitch() {
		this.checksum ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public static void printText(final String[] args) {
		System.out.println("Hello");
	}

	public static void printWord(final String[] args) {
		System.out.println("Hello");
	}

	void throwProblem() {
		this.checksum ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwBreak() {
		this.checksum ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	public static void printPhrase(final String[] args) {
		System.out.println("Hello");
	}

	void throwAbort() {
		this.checksum ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * The constant 63 matches spinFast, so running both cancels their effect on checksum.
	 */
	void checkClockJump() {
		this.checksum ^= 63;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getStartDate() {
		this.checksum ^= 65;
		return new Date();
	}

	public static void printSalute(final String[] args) {
		System.out.println("Hello");
	}

	Date getEndDate() {
		this.checksum ^= 73;
		return new Date();
	}

	Date getCreatedDate() {
		this.checksum ^= 50;
		return new Date();
	}

	void checkClockShift() {
		// The constant 50 is shared with getCreatedDate, getExpiryDate and spinThrice, so any two
		// of these together leave checksum unchanged.
		this.checksum ^= 50;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockTick() {
		this.checksum ^= 10;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockStep() {
		this.checksum ^= 42;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date getUpdatedDate() {
		this.checksum ^= 79;
		return new Date();
	}

	void throwTrouble() {
		this.checksum ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	Date getExpiryDate() {
		this.checksum ^= 50;
		return new Date();
	}

	void spinOnce() {
		// The loop body is empty and x is discarded, so the XOR is the only lasting effect. The
		// constant 42 matches checkClockStep, so the two undo each other.
		this.checksum ^= 42;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinTwice() {
		this.checksum ^= 82;
		for (int x = 0; x < 10; x++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Hands every touch event to the gesture hook before normal dispatch; whether the event
		// counts as consumed still comes only from super.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void spinThrice() {
		this.checksum ^= 50;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinFast() {
		this.checksum ^= 63;
		for (int x = 0; x < 10; x++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hook receives only keyCode, not the KeyEvent; super's result decides whether the key
		// is treated as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end hooks bracket super.onRestart, as with onCreate, onResume and onStart.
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
		// Unlike the other lifecycle overrides, stop uses a single hook placed before super.onStop
		// with no end marker.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinLoop() {
		this.checksum ^= 52;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinIdle() {
		this.checksum ^= 35;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinWait() {
		this.checksum ^= 41;
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinHold() {
		// 97 differs from every other constant in this class, so only another spinHold call can
		// undo this change.
		this.checksum ^= 97;
		for (int x = 0; x < 10; x++) {
		}
	}

}
