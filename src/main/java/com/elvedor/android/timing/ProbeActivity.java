/*
 * Android activity that shows one layout and otherwise forwards each lifecycle and input callback
 * to the superclass, with NBS instrumentation calls placed around it. Creation, start, resume and
 * restart are each bracketed by a begin call before the superclass work and an end call after it,
 * while stop gets a single call before the superclass. The remaining instance methods flip an int
 * field by XOR and then loop, compare clock reads, throw, or return a new Date, and the static
 * methods print a fixed line.
 */
package com.elvedor.android.timing;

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
public class ProbeActivity extends Activity {
	/**
	 * Starts at 0 on each new activity instance and is not kept in the saved Bundle, so a
	 * recreated activity begins again at 0; onCreate flips it with 4 first.
	 */
	private int scrambleTag = 0;


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes first so the bracket covers the flip, the superclass work and the
		// layout inflation that follow.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		scrambleTag ^= 4;

		// super.onCreate must be called or the framework raises an exception; the saved state,
		// null on a first launch, is passed on unchanged.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_pcnuwm12);
		// The end call follows setContentView, so the bracket closes only after the layout is in
		// place.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Flips the field with 36, then runs an empty ten-step loop that leaves nothing behind.
	 */
	void idleA() {
		scrambleTag ^= 36;
		for ( int j = 0; j < 10; ++j )
			;
	}

	void idleB() {
		scrambleTag ^= 97;
		for ( int j = 0; j < 10; ++j )
			;
	}

	void idleC() {
		scrambleTag ^= 35;
		for ( int j = 0; j < 10; ++j )
			;
	}

	/**
	 * XOR with 1 toggles just the lowest bit; compareClockA uses the same 1, so one call of each
	 * cancels.
	 */
	void idleD() {
		scrambleTag ^= 1;
		for ( int j = 0; j < 10; ++j )
			;
	}

	void idleE() {
		scrambleTag ^= 53;
		for ( int j = 0; j < 10; ++j )
			;
	}

	void idleF() {
		scrambleTag ^= 89;
		for ( int j = 0; j < 10; ++j )
			;
	}

	void idleG() {
		scrambleTag ^= 88;
		for ( int j = 0; j < 10; ++j )
			;
	}

	/**
	 * Reads the clock up to three times, once into startTime and once per test, so a millisecond
	 * tick between any two reads decides which line prints; a wall-clock change backwards between
	 * reads is what would reach the first branch.
	 */
	void compareClockA() {
		scrambleTag ^= 1;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
		  // Should never see this
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
		  System.out.println("Time stood still!");
		} else {
		  // Also reached when the third read falls below startTime after the second did not.
		  System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockB() {
		scrambleTag ^= 57;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
		  // Should never see this
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockC() {
		scrambleTag ^= 7;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
		  // Should never see this
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Static, so it cannot reach scrambleTag; args is never read.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloH(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloI(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloK(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloL(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloM(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloN(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The flip happens before the throw and stays after the call fails; callers always receive a
	 * RuntimeException whose cause is a checked Exception with message Failed.
	 */
	void failActionA() {
		scrambleTag ^= 58;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 4 with onCreate, so if nothing else has flipped the field, calling it after creation
	 * returns it to 0 even though it throws.
	 */
	void failActionB() {
		scrambleTag ^= 4;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionC() {
		scrambleTag ^= 24;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionD() {
		scrambleTag ^= 32;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionE() {
		scrambleTag ^= 18;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionF() {
		scrambleTag ^= 65;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionG() {
		scrambleTag ^= 5;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	void failActionH() {
		scrambleTag ^= 69;
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the current moment, to the millisecond; each call gives its own
	 * object.
	 */
	Date fetchDateA() {
		scrambleTag ^= 89;
		return new Date();
	}

	/**
	 * Uses 88 like idleG, so one call of each cancels.
	 */
	Date fetchDateB() {
		scrambleTag ^= 88;
		return new Date();
	}

	Date fetchDateC() {
		scrambleTag ^= 43;
		return new Date();
	}

	Date fetchDateD() {
		scrambleTag ^= 24;
		return new Date();
	}

	Date fetchDateE() {
		scrambleTag ^= 9;
		return new Date();
	}

	Date fetchDateF() {
		scrambleTag ^= 10;
		return new Date();
	}

	Date fetchDateG() {
		scrambleTag ^= 76;
		return new Date();
	}

	Date fetchDateH() {
		scrambleTag ^= 20;
		return new Date();
	}

	/**
	 * Reports the touch event first, then returns whatever the superclass dispatch returns, so
	 * touch handling is unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
		NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
		return super.dispatchTouchEvent(paramMotionEvent);
	}

	/**
	 * Only the key code is reported; the event and the superclass result go through unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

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
	 * Unlike the other lifecycle methods here, stop gets a single call placed before the
	 * superclass, with no end call after it.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
