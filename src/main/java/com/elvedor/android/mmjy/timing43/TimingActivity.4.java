/*
 * An Android activity that inflates one layout in onCreate and brackets its lifecycle, touch and
 * key callbacks with calls to the NBS instrumentation classes around the matching super call. The
 * other instance methods share one int field, state, and each call first toggles it with its own
 * XOR mask. Each then does one small job: it returns a new Date, compares System.currentTimeMillis
 * readings and prints a message, throws an unchecked exception, or runs an empty ten-step loop.
 * The static print methods touch no instance state. No method depends on another being called
 * first, beyond the normal activity lifecycle.
 */
package com.elvedor.android.mmjy.timing43;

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
public class TimingActivity extends Activity {
	/**
	 * Starts at 0 and is changed only by XOR with fixed masks, so the same mask applied twice
	 * restores the earlier value. For example, onCreate leaves 0x05, then currentDate gives 0x05 ^
	 * 0x0c = 0x09.
	 */
	private int state;

	@Override
	protected void onCreate(Bundle bundle) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// instrumented span covers the superclass setup and layout inflation together.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 0x05;
		super.onCreate(bundle);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_zrmxfgb32_activity_jhzmal11);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call returns a fresh Date holding the wall-clock time at that moment. The other Date
	 * getters here follow the same pattern and differ only in the mask applied to state.
	 */
	Date currentDate() {
		state ^= 0x0c;
		return new Date();
	}

	/**
	 * Writes Hello and a line separator to standard output whatever args holds. The other static
	 * print methods in this class behave the same way.
	 */
	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloOnce(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * Failed, so callers need no throws clause but can reach the inner exception through
	 * getCause(). state is toggled before the throw, so that change persists. throwError,
	 * throwIssue and throwProblem work the same way.
	 */
	void throwFailure() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock up to three times: once into t, then once more for each comparison, so the
	 * two branches test t against different later readings. Trace: t=1000, the second read gives
	 * 1000, which is not less, and the third read gives 1001, which is not equal, so the forward
	 * message prints. The first branch can fire only if the wall clock is set back between reads.
	 * The other check methods here repeat this logic exactly.
	 */
	void checkTimeFlow() {
		state ^= 0x38;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimestamp() {
		state ^= 0x42;
		return new Date();
	}

	void checkTimeDrift() {
		state ^= 0x26;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	Date getNow() {
		state ^= 0x61;
		return new Date();
	}

	Date getCalendarDate() {
		state ^= 0x38;
		return new Date();
	}

	void checkTimeOrder() {
		state ^= 0x1a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getClock() {
		state ^= 0x1f;
		return new Date();
	}

	void checkTimeSkew() {
		state ^= 0x51;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getInstant() {
		state ^= 0x3a;
		return new Date();
	}

	Date getCurrentTime() {
		state ^= 0x59;
		return new Date();
	}

	public static void printHelloAll(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeStep() {
		state ^= 0x5a;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeJump() {
		state ^= 0x63;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloNow(String[] args) {
		System.out.println("Hello");
	}

	Date getMoment() {
		state ^= 0x3d;
		return new Date();
	}

	void checkTimeWarp() {
		state ^= 0x31;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getWallClock() {
		state ^= 0x19;
		return new Date();
	}

	Date getUtcDate() {
		state ^= 0x09;
		return new Date();
	}

	public static void printHelloTo(String[] args) {
		System.out.println("Hello");
	}

	void throwIssue() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeGap() {
		state ^= 0x50;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLocalDate() {
		state ^= 0x22;
		return new Date();
	}

	void throwProblem() {
		state ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles state, then counts i from 0 to 9 with an empty body; the other idleLoop methods
	 * differ only in their masks.
	 */
	void idleLoopA() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopB() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Uses the same mask as idleLoopB, so calling both in either order leaves state as it was
	 * before.
	 */
	void idleLoopC() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopD() {
		state ^= 0x09;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopE() {
		state ^= 0x53;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopF() {
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopG() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopH() {
		state ^= 0x4d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopK() {
		state ^= 0x3d;
		for (int i = 0; i < 10; i++) {

		}
	}

	void idleLoopJ() {
		state ^= 0x60;
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is handed to NBSGestureInstrument before super dispatch, so it is passed along
		// even when a view consumes it. The return value comes from super alone.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to the instrumentation; the full KeyEvent goes to super,
		// whose result is returned unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// As with onResume and onStart, the begin call precedes super and the end call follows it,
		// so the measured span is the superclass work for that stage.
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
		// Unlike the other lifecycle hooks, this makes a single call before super with no matching
		// end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
