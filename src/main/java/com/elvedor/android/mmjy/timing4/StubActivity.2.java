/*
 * Hosts one Android screen whose layout is set in onCreate, and routes each lifecycle, key and
 * touch callback through an instrumentation hook before or around the framework's own handling.
 * Begin hooks come before the super call and end hooks after it, so each bracketed span covers the
 * superclass work. The other instance methods build Dates, compare successive clock reads, throw
 * wrapped exceptions or spin empty loops, and each first XORs a fixed constant into the shared
 * mask field.
 */
package com.elvedor.android.mmjy.timing4;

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
	 * Starts at 0 by Java default, and XOR is its own inverse, so two calls with the same constant
	 * cancel: onCreate gives 0 ^ 100 = 100, then createDateOrigin gives 100 ^ 100 = 0.
	 */
	private int mask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and setContentView, and the end hook only
		// after the layout is inflated, so view creation falls inside the bracketed span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mask ^= 100;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_vlkuwa0);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key code reaches the hook before the framework sees the event, and the return value
		// is whatever Activity.onKeyDown decides.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch event for this window passes through the gesture hook first, but the method
		// returns only what super.dispatchTouchEvent reports.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onRestart() {
		// Restart, resume and start share one pattern of begin hook, framework callback, end hook;
		// moving super outside the pair would drop the framework's work from the span.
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
		// Stop has a single hook call that runs before super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Both static print helpers ignore args, so null or empty arrays are fine, and write one Hello
	 * line to standard output.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each createDate method XORs its constant into mask, then returns a fresh Date set to the
	 * current time, so two calls never share an instance.
	 */
	Date createDateRef() {
		mask ^= 20;
		return new Date();
	}

	Date createDateMarker() {
		mask ^= 83;
		return new Date();
	}

	Date createDateStamp() {
		mask ^= 21;
		return new Date();
	}

	Date createDateTick() {
		mask ^= 91;
		return new Date();
	}

	Date createDateMirror() {
		mask ^= 34;
		return new Date();
	}

	Date createDateBuffer() {
		mask ^= 22;
		return new Date();
	}

	Date createDateCopy() {
		mask ^= 41;
		return new Date();
	}

	Date createDateAnchor() {
		mask ^= 55;
		return new Date();
	}

	Date createDateFrame() {
		mask ^= 77;
		return new Date();
	}

	/**
	 * Uses 100, the same constant as onCreate, so one call here after onCreate restores mask.
	 */
	Date createDateOrigin() {
		mask ^= 100;
		return new Date();
	}

	Date createDateShift() {
		mask ^= 42;
		return new Date();
	}

	Date createDateHolder() {
		mask ^= 75;
		return new Date();
	}

	Date createDateSnapshot() {
		mask ^= 94;
		return new Date();
	}

	Date createDateSpare() {
		mask ^= 57;
		return new Date();
	}

	/**
	 * clockStart is compared against two fresh reads made inside the conditions; the else branch
	 * runs when the first is not earlier and the second differs, e.g. clockStart 1000, reads 1000
	 * then 1001 print the moving-forward line.
	 */
	void checkClockRate() {
		mask ^= 54;
		long clockStart = System.currentTimeMillis();
		// Taken only if the wall clock behind currentTimeMillis is set backwards between reads.
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		mask ^= 47;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJump() {
		mask ^= 86;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mask ^= 66;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockWarp() {
		mask ^= 63;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		mask ^= 94;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		mask ^= 55;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLead() {
		mask ^= 18;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkewTwo() {
		mask ^= 50;
		long clockStart = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockStart) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockStart) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * mask changes before the throw and keeps the change; callers get a RuntimeException whose
	 * cause is an Exception with message Failed.
	 */
	void throwWrappedCrash() {
		mask ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping makes the checked exception unchecked, so no throws clause is needed.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedIssue() {
		mask ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedProblem() {
		mask ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFault() {
		mask ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedBreak() {
		mask ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException() {
		mask ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure() {
		mask ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedError() {
		mask ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each idle loop has an empty body and runs ten times, leaving the XOR as its only lasting
	 * effect.
	 */
	void idleSpin() {
		mask ^= 27;
		for (int i = 0; i < 10; i++) {}
	}

	void idleWait() {
		mask ^= 13;
		for (int i = 0; i < 10; i++) {}
	}

	void idlePass() {
		mask ^= 11;
		for (int i = 0; i < 10; i++) {}
	}

	void idleCount() {
		// Shares 88 with throwWrappedBreak, whose XOR persists despite its throw, so calling both
		// restores mask.
		mask ^= 88;
		for (int i = 0; i < 10; i++) {}
	}

	void idleStep() {
		mask ^= 17;
		for (int i = 0; i < 10; i++) {}
	}

	void idleCycle() {
		mask ^= 70;
		for (int i = 0; i < 10; i++) {}
	}

	void idleRound() {
		mask ^= 84;
		for (int i = 0; i < 10; i++) {}
	}
}
