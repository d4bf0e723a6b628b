/*
 * Shows one layout and reports its lifecycle, touch and key events to an instrumentation agent
 * around the matching framework calls. Each timed lifecycle hook calls a begin hook before the
 * superclass method and an end hook after it, so the timed span covers the platform's own work.
 * The other instance methods share one int field, and each toggles it with its own constant. The
 * static print methods touch no state, and no lifecycle method here calls any of the helpers.
 */
package com.elvedor.android.mmjy.timing;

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
public class SampleActivity extends Activity {
	/**
	 * Starts at 0 in every new instance. Every write is an XOR with a fixed constant, so the value
	 * depends only on which toggles ran an odd number of times, not on their order. Example:
	 * onCreate turns 0 into 0x11, and emptyLoop14 applies 0x11 again, which returns it to 0.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before the toggle and super.onCreate, and the end call follows
		// setContentView, so layout inflation falls inside the timed span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x11;
		// An Activity must call super.onCreate; if it doesn't, the framework throws once onCreate
		// returns.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_zkfgtj9);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Never reads its argument, so a null or empty array is accepted. It only writes one line to
	 * standard output and touches no instance state.
	 */
	public static void printHello0(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello1(String[] message) {
		System.out.println("Hello");
	}
	/**
	 * Toggles state before throwing, so the change remains even though the method never returns
	 * normally. Wrapping the checked Exception in a RuntimeException lets the method omit a throws
	 * clause, and callers reach the original through getCause().
	 */
	void throwFailure2() {
		state ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello3(String[] message) {
		System.out.println("Hello");
	}
	/**
	 * Builds a new Date from the current wall-clock time at millisecond precision. Each call
	 * returns a separate object, so a caller can change it without affecting later results.
	 */
	Date currentDate5() {
		state ^= 2;
		return new Date();
	}
	/**
	 * Saves one clock reading and compares fresh readings against it to report whether the wall
	 * clock went back, stayed put or moved on.
	 */
	void checkClock6() {
		state ^= 0xb;
		long elapsedByClock = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the two tests see different readings.
		// Trace: saved 1000, first re-read 1000 is not less, second re-read 1000 prints "stood
		// still"; had the second re-read been 1001, the last branch would print.
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Runs the same clock test as checkClock6; only the toggle differs, and 0x46 flips bits 1, 2
	 * and 6.
	 */
	void checkClock7() {
		state ^= 0x46;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock9() {
		state ^= 9;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello10(String[] message) {
		System.out.println("Hello");
	}
	void checkClock11() {
		state ^= 0x45;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock12() {
		state ^= 0x3d;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock13() {
		state ^= 0x14;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Throws in the same way as throwFailure2; its constant 0x48 flips bits 3 and 6 before the
	 * exception leaves.
	 */
	void throwFailure15() {
		state ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * Returns a new Date like currentDate5; 0x22 flips bits 1 and 5.
	 */
	Date currentDate16() {
		state ^= 0x22;
		return new Date();
	}
	void throwFailure17() {
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello18(String[] message) {
		System.out.println("Hello");
	}
	Date currentDate19() {
		state ^= 0x41;
		return new Date();
	}
	/**
	 * Runs the same clock comparison; 0x5d flips bits 0, 2, 3, 4 and 6 before any reading is
	 * taken.
	 */
	void checkClock20() {
		state ^= 0x5d;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello21(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure22() {
		state ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void checkClock23() {
		state ^= 0x48;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate24() {
		state ^= 0x46;
		return new Date();
	}
	void throwFailure25() {
		state ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void checkClock26() {
		state ^= 0x24;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello27(String[] message) {
		System.out.println("Hello");
	}
	Date currentDate28() {
		state ^= 0x45;
		return new Date();
	}
	Date currentDate29() {
		state ^= 0x13;
		return new Date();
	}
	void checkClock30() {
		state ^= 0x52;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello31(String[] message) {
		System.out.println("Hello");
	}
	void checkClock32() {
		state ^= 0x4f;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello33(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello34(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello35(String[] message) {
		System.out.println("Hello");
	}
	Date currentDate36() {
		state ^= 0x36;
		return new Date();
	}
	void checkClock37() {
		state ^= 0x1d;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock38() {
		state ^= 0x38;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock39() {
		state ^= 0x18;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Passes every touch event to the gesture hook before the superclass dispatch, so it sees the
	 * event even if a child view later consumes it. The return value is the superclass's, so
	 * normal touch handling is unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so the toggle is its only effect. 0x45 is also the
	 * constant in checkClock11 and currentDate28, so pairing this with either leaves state as it
	 * was.
	 */
	void emptyLoop4() {
		state ^= 0x45;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop8() {
		state ^= 0x3e;
		for (int i = 0; i < 10; ++i) {}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook; the event itself and the handled result are left to
		// the superclass.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onRestart() {
		// Restart, resume and start all use the same begin, super, end order. Moving the
		// superclass call outside the pair would leave the framework work outside the timed span.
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
		// Stop is reported with one call placed before super.onStop, with no end call after the
		// superclass work.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Uses the same 0x11 that onCreate applies, so one call after creation brings state back to 0.
	 */
	void emptyLoop14() {
		state ^= 0x11;
		for (int i = 0; i < 10; ++i) {}
	}
}
