/*
 * Defines an Android screen that inflates one layout in onCreate and otherwise hands lifecycle,
 * touch and key events to the superclass. Each of those handlers is wrapped by instrumentation
 * calls: a begin call before the superclass call and, for timed steps, an end call after it. The
 * class also carries the same helpers as the other probe classes: current-time Date getters,
 * ten-step counting loops, three-read clock comparisons that print a message, always-throwing
 * methods and static "Hello" printers. Each instance helper XORs its own constant into the int
 * field salt. The framework drives the overridden callbacks, and onCreate is the only one of them
 * that changes salt.
 */
package com.elvedor.android.mmjy.timing29;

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
 * Marks the class for the instrumentation library whose begin and end calls are paired with the
 * framework callbacks below.
 */
@NBSInstrumented
public class ClockProbeActivity extends Activity {

	/**
	 * Each new Activity instance starts at 0; after onCreate, salt is 0x24. A later
	 * checkClockJitter call XORs the same 0x24 and returns it to 0.
	 */
	private int salt;

	void waitInterval() {
		salt ^= 0x48;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		// The begin call comes first and the end call last, so the measured span covers
		// super.onCreate and the layout inflation. If either of those throws, the end call is
		// never reached.
		NBSAppInstrumentation.activityCreateBeginIns(ClockProbeActivity.this);
		salt ^= 0x24;
		super.onCreate(arg0);
		// Inflates the screen's single layout resource; this is the only place the class sets its
		// content.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_rrcdds18_activity_ijsrym12);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Always throws a RuntimeException wrapping a checked Exception("Failed"), after first
	 * toggling salt by 0x03. throwError, throwFault, throwProblem, throwBreak and throwCrash
	 * differ only in their constants. throwProblem, throwCrash and currentStamp all use 0x33, so
	 * calling any two of them once each cancels out.
	 */
	void throwFailure() {
		salt ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError() {
		salt ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the moment of the call; every Date getter in this class does the same
	 * and differs only in its salt constant.
	 */
	Date currentDate() {
		salt ^= 0x3f;
		return new Date();
	}

	Date nowStamp() {
		salt ^= 0x49;
		return new Date();
	}

	/**
	 * Reads the clock up to three times, and each branch test uses a fresh reading. With start =
	 * 500, a second read of 500 skips the first branch; a third read of 501 then fails the
	 * equality test, so the "moving forward" line prints.
	 */
	void checkClockDrift() {
		salt ^= 0x02;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		salt ^= 0x21;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date todayDate() {
		salt ^= 0x40;
		return new Date();
	}

	void throwFault() {
		salt ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of salt; ignores args and always prints "Hello", as do the other
	 * static print methods here.
	 */
	public static void printHello(String args[]) {
		System.out.println("Hello");
	}

	public static void printHowdy(String args[]) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		salt ^= 0x24;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date freshDate() {
		salt ^= 0x46;
		return new Date();
	}

	void throwProblem() {
		salt ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHi(String args[]) {
		System.out.println("Hello");
	}

	Date lastStamp() {
		salt ^= 0x42;
		return new Date();
	}

	Date stampDate() {
		salt ^= 0x55;
		return new Date();
	}

	Date clockDate() {
		salt ^= 0x58;
		return new Date();
	}

	void checkClockLag() {
		salt ^= 0x0e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwBreak() {
		salt ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timeDate() {
		salt ^= 0x0e;
		return new Date();
	}

	void checkClockDelta() {
		salt ^= 0x07;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHeya(String args[]) {
		System.out.println("Hello");
	}

	void checkClockOffset() {
		salt ^= 0x58;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date presentDate() {
		salt ^= 0x26;
		return new Date();
	}

	public static void printSalute(String args[]) {
		System.out.println("Hello");
	}

	public static void printHey(String args[]) {
		System.out.println("Hello");
	}

	void checkClockSpan() {
		salt ^= 0x51;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwCrash() {
		salt ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockGap() {
		salt ^= 0x3e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPeak() {
		salt ^= 0x05;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentStamp() {
		salt ^= 0x33;
		return new Date();
	}

	public static void printAloha(String args[]) {
		System.out.println("Hello");
	}

	Date todayStamp() {
		salt ^= 0x38;
		return new Date();
	}

	/**
	 * Hands the event to the gesture instrumentation first, then returns super's result unchanged,
	 * so the framework's consumed-or-not decision stays with the superclass.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * spinOnce and idleWait both XOR 0x1d, so calling each once leaves salt as it was.
	 */
	void spinOnce() {
		salt ^= 0x1d;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void spinLoop() {
		salt ^= 0x2b;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void idleWait() {
		salt ^= 0x1d;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Only the key code is passed to the instrumentation; the event itself goes to super, whose
	 * return value decides whether the key counts as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	void pauseCycle() {
		salt ^= 0x18;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Uses 0x05, the same constant as checkClockPeak, so the two cancel.
	 */
	void waitTicks() {
		salt ^= 0x05;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	@Override
	public void onRestart() {
		// The begin call runs before super and the end call after it, so the span covers the
		// superclass work; onResume and onStart follow the same order.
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
		// Unlike the other lifecycle overrides, this has a single instrumentation call placed
		// before super and no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * Runs the same ten-increment loop as the other wait methods; there is no sleep call, so it
	 * returns at once.
	 */
	void sleepTick() {
		salt ^= 0x1f;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

}
