/*
 * Android Activity that shows a fixed layout and reports its lifecycle, touch and key events to
 * the NBS instrumentation library. Each lifecycle override calls a begin hook before the super
 * call and an end hook after it, so the measured span covers the framework work. onStop has only
 * one hook, placed before the super call. Touch and key handlers report the event first and then
 * return whatever the superclass returns, so input handling is unchanged. The rest of the class is
 * the same XOR-and-probe methods found in ClockProbe.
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
@SuppressWarnings("unused")
public class InstrumentedActivity extends Activity {
	/**
	 * Written only by XOR in the probe methods and in onCreate. onCreate applies 73, so a freshly
	 * created activity holds 73 until another method runs.
	 */
	private int mixValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first so the measured span includes super.onCreate and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(InstrumentedActivity.this);
		mixValue ^= 73;
		// The superclass call is required before setContentView; the Activity framework throws if
		// an override skips it.
		super.onCreate(savedInstanceState);
		// Inflates the activity's view tree from the generated resource id; this must happen
		// before any view lookups.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_vecbvo14);
		// Closes the span opened at the start of onCreate. It takes no argument, so it pairs with
		// the last begin call.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Returns a fresh Date each call; the XOR constant 76 is applied first.
	 */
	Date readDate1() {
		mixValue ^= 76;
		return new Date();

	}

	/**
	 * Has no normal return path: the caught Exception is always rethrown inside a
	 * RuntimeException.
	 */
	void throwWrappedError1() {
		mixValue ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedError2() {
		mixValue ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate15() {
		mixValue ^= 1;
		return new Date();

	}

	/**
	 * Static helper with main's parameter types; it ignores args and touches no activity state.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");

	}

	Date readDate5() {
		mixValue ^= 42;
		return new Date();

	}

	Date readDate4() {
		mixValue ^= 31;
		return new Date();

	}

	void throwWrappedError3() {
		mixValue ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedError4() {
		mixValue ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate9() {
		mixValue ^= 15;
		return new Date();

	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");

	}

	void throwWrappedError5() {
		mixValue ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedError6() {
		mixValue ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");

	}

	/**
	 * Makes up to three clock reads. With time1 = 500, reads of 500 then 501 print the forward
	 * message, not the stood-still one.
	 */
	void checkClockOrder1() {
		mixValue ^= 99;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");

	}

	Date readDate6() {
		mixValue ^= 99;
		return new Date();

	}

	Date readDate7() {
		mixValue ^= 54;
		return new Date();

	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");

	}

	Date readDate8() {
		mixValue ^= 18;
		return new Date();

	}

	void checkClockOrder2() {
		mixValue ^= 94;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	/**
	 * Behaves like the other readDate methods; its constant 42 is also used by readDate5 and
	 * readDate11, so any two of those calls cancel out in mixValue.
	 */
	Date readDate9x() {
		mixValue ^= 42;
		return new Date();

	}

	void throwWrappedError7() {
		mixValue ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate10() {
		mixValue ^= 7;
		return new Date();

	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");

	}

	Date readDate11() {
		mixValue ^= 42;
		return new Date();

	}

	void checkClockOrder3() {
		mixValue ^= 91;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	Date readDate12() {
		mixValue ^= 100;
		return new Date();

	}

	Date readDate13() {
		mixValue ^= 29;
		return new Date();

	}

	void checkClockOrder4() {
		mixValue ^= 66;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");

	}

	void checkClockOrder5() {
		mixValue ^= 32;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	void checkClockOrder6() {
		mixValue ^= 77;
		long time1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < time1) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == time1) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}
	}

	Date readDate14() {
		mixValue ^= 52;
		return new Date();

	}

	/**
	 * Ten empty iterations; the XOR with 40 is the only effect that outlives the call.
	 */
	void spinLoop1() {
		mixValue ^= 40;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop2() {
		mixValue ^= 1;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop3() {
		mixValue ^= 13;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop4() {
		mixValue ^= 99;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop5() {
		mixValue ^= 65;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinLoop6() {
		mixValue ^= 11;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Passes the raw event to the gesture tracker before normal dispatch, so tracking sees
		// every touch, including ones a view later consumes.
		NBSGestureInstrument.dispatchTouchEvent(event);
		// Returning the superclass result keeps the consumed or not-consumed answer exactly as it
		// would be without instrumentation.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the event itself goes unchanged to the superclass, whose
		// result decides whether the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end hooks bracket super.onRestart, so the recorded span covers the framework
		// restart work.
		NBSAppInstrumentation.activityRestartBeginIns(InstrumentedActivity.this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracketing for resume: begin hook, super.onResume, then the end hook.
		NBSAppInstrumentation.activityResumeBeginIns(InstrumentedActivity.this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Same bracketing for start. The super call must stay in place because the framework
		// requires it.
		NBSAppInstrumentation.activityStartBeginIns(InstrumentedActivity.this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// A single stop notification, sent before super.onStop, with no matching end hook.
		NBSAppInstrumentation.activityStop(InstrumentedActivity.this);
		super.onStop();
	}

}
