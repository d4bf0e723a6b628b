/*
 * An Android Activity whose lifecycle and input callbacks forward to networkbench instrumentation
 * hooks around the framework's own handling and inflate one layout in onCreate. For onCreate,
 * onStart, onResume and onRestart, a begin hook runs before the super call and an end hook after
 * it, so each span brackets the platform's work. onStop only signals before super. Alongside these
 * sit self-contained helper methods that XOR a private int with fixed masks and then return a
 * Date, print the result of a clock comparison, run an empty loop or throw. None of them is called
 * from the lifecycle code.
 */
package com.elvedor.android.timing3;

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
public class ContentActivity extends Activity {
	/**
	 * Touched by every instance helper and once by onCreate with 0x42. Since XOR is self-inverse,
	 * only the parity of each mask's use matters: getDate and getEventDate both apply 0x1d and
	 * cancel out.
	 */
	private int scrambler;

	/**
	 * Each call returns a new Date set to the current time in milliseconds. The other Date getters
	 * below differ only in the mask they apply first.
	 */
	Date getDate() {
		scrambler ^= 0x1d;
		return new Date();
	}

	/**
	 * Ignores tags entirely, so null or empty input still prints "Hello". The other static hello
	 * methods are identical.
	 */
	public static void printGreeting(String[] tags) {
		System.out.println("Hello");
	}

	Date getNow() {
		scrambler ^= 0x4a;
		return new Date();
	}

	/**
	 * Reads the clock three times. The "earlier" test uses the second reading and the "equal" test
	 * uses the third. With previous=500, a second read of 500 and a third of 501, both tests fail
	 * and the forward message is printed. The other clock helpers here share this logic.
	 */
	void compareClock() {
		scrambler ^= 0x49;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Iterates index 0 through 9 with an empty body. Apart from the mask change, it does nothing
	 * else.
	 */
	void pauseBriefly() {
		scrambler ^= 0x1b;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getStartTime() {
		scrambler ^= 0xb;
		return new Date();
	}

	public static void logHello(String[] tags) {
		System.out.println("Hello");
	}

	void verifyTimeOrder() {
		scrambler ^= 0x3b;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void waitCycles() {
		scrambler ^= 0x3a;
		for (int index = 0; index < 10; index++) {

		}

	}

	void verifyClock() {
		scrambler ^= 0x2a;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws a RuntimeException wrapping an Exception with message "Failed", so the checked
	 * exception escapes without a throws clause. A caller can reach it through getCause().
	 */
	void throwAndWrap() {
		scrambler ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void triggerFailure() {
		scrambler ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void failWithWrap() {
		scrambler ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void testClock() {
		scrambler ^= 0xc;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		scrambler ^= 0x47;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void stallCycles() {
		scrambler ^= 0x4f;
		for (int index = 0; index < 10; index++) {

		}

	}

	void checkClockRollback() {
		scrambler ^= 0x16;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinWait() {
		// 0x49 matches compareClock's mask, so one call of each restores the field.
		scrambler ^= 0x49;
		for (int index = 0; index < 10; index++) {

		}

	}

	public static void showHello(String[] tags) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] tags) {
		System.out.println("Hello");
	}

	void idleSpin() {
		scrambler ^= 0xf;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getSessionDate() {
		scrambler ^= 0x1c;
		return new Date();
	}

	void monitorClock() {
		scrambler ^= 0x16;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure() {
		scrambler ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void yieldCycles() {
		scrambler ^= 0x5d;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getLastDate() {
		scrambler ^= 0x12;
		return new Date();
	}

	void measureClockDrift() {
		scrambler ^= 0x14;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void busyWait() {
		scrambler ^= 0x4a;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getEventDate() {
		scrambler ^= 0x1d;
		return new Date();
	}

	Date getSessionStart() {
		scrambler ^= 0x31;
		return new Date();
	}

	public static void displayHello(String[] tags) {
		System.out.println("Hello");
	}

	void delayCycles() {
		scrambler ^= 0x23;
		for (int index = 0; index < 10; index++) {

		}

	}

	Date getRunDate() {
		scrambler ^= 0x25;
		return new Date();
	}

	void throwFailure() {
		scrambler ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getCheckDate() {
		scrambler ^= 0x51;
		return new Date();
	}

	void checkClockSkew() {
		scrambler ^= 0x5a;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		scrambler ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockDrift() {
		scrambler ^= 0x53;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] tags) {
		System.out.println("Hello");
	}

	void inspectClock() {
		scrambler ^= 0x2d;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Hands the event to the gesture hook first, then returns whatever the normal dispatch
	 * returns. Touch handling is therefore unchanged apart from the recorded call.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Only the key code reaches the hook, not the KeyEvent. The framework's result is passed back
	 * untouched, so key handling stays unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The begin hook runs before super.onCreate and the end hook runs after setContentView, so the
	 * measured span includes layout inflation. Moving setContentView below the end hook would
	 * leave inflation outside that span.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		scrambler ^= 0x42;
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it this Activity's view hierarchy. It runs after
		// super.onCreate, as Activity requires.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_csdsrh7);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Brackets super.onStart between the start hooks. onResume below follows the same begin,
	 * super, end pattern.
	 */
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Unlike the other callbacks, this one has a single hook call and no end call. The hook runs
	 * before super.onStop, so it fires while the Activity has not yet been marked stopped.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * The restart hooks bracket super.onRestart, which the platform calls before onStart when a
	 * stopped Activity returns. The onStart span therefore follows this one.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
}
