/*
 * An Android activity that, when created, shows one fixed layout. Each lifecycle callback it
 * overrides (create, start, resume, restart) is wrapped between NBSAppInstrumentation begin and
 * end calls, and stop, touch and key events are also passed to their hooks before the framework
 * handles them. Every instance method first XORs its own constant into the private mixState field,
 * so that field's value depends on which methods ran an odd number of times. The other methods
 * take one of four shapes: ten empty loop passes, returning a new Date, comparing successive
 * System.currentTimeMillis readings and printing one of three lines, or throwing a
 * RuntimeException that wraps a checked one. The static hello methods print to standard output and
 * ignore their argument array.
 */
package com.elvedor.android.mmjy.timing13;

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
public class ClockProbeActivity extends Activity {
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// The gesture hook sees every touch event, including ones the view hierarchy later
		// rejects, because it runs before super decides the return value.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the hook; the KeyEvent itself goes only to super, whose result
		// says whether the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode,event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls surround super.onRestart, so the span between them covers the
		// framework's restart work; moving either call changes what that span contains.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same begin, super, end order as onRestart, here around resume.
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
		// This callback makes a single hook call, before super.onStop, with no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	/**
	 * A running XOR value: each instance method flips the bits of its own constant, so a method
	 * called twice undoes itself, e.g. 0 ^ 0x2d ^ 0x2d = 0; spinTenTimesA and checkTimeDirection
	 * share 0x2d, so one call of each also cancels out.
	 */
	private int mixState;
	/**
	 * Never reads arguments, so null is accepted; prints Hello on its own line, as emitHello,
	 * sayHello, printHello and logHello also do.
	 */
	public static void announceHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * After XORing 8 into mixState, the loop body is empty and its counter is local, so mixState
	 * is the only state that changes.
	 */
	void spinTenTimesD() {
		mixState ^= 8;
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinTenTimesA() {
		mixState ^= 0x2d;
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoop() {
		mixState ^= 0x1f;
		for (int index = 0; index < 10; index++) {
		}
	}

	void runEmptyLoop() {
		mixState ^= 0x57;
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Each call builds a new Date from the current time, so the caller owns the object and can
	 * change it without affecting later calls.
	 */
	Date takeDate() {
		mixState ^= 0x5d;
		return new Date();
	}

	/**
	 * The clock is read up to three times: once for markerA, a fresh read for the < test, and
	 * another for the == test. With markerA = 1000 and later reads of 1000 then 1001, the < test
	 * fails and the == test compares 1001 with 1000 and fails, so the forward message prints.
	 */
	void verifyTimeFlow() {
		mixState ^= 0x10;
		final long markerA = System.currentTimeMillis();
		if (System.currentTimeMillis() < markerA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == markerA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date nowDate() {
		mixState ^= 0x48;
		final Date date = new Date();
		return date;
	}

	Date captureDate() {
		mixState ^= 0x4b;
		return new Date();
	}

	void spinTenTimesC() {
		mixState ^= 0x43;
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown as an
	 * unchecked RuntimeException with it as the cause, so no throws clause is needed. mixState has
	 * already been XORed, so that change stays after a caller catches the exception.
	 */
	void throwOnStall() {
		mixState ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-read comparison as verifyTimeFlow; its constant 0x2c is the same one throwWrapped
	 * uses.
	 */
	void examineClock() {
		mixState ^= 0x2c;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnFailure() {
		mixState ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockDirection() {
		mixState ^= 0x4e;
		final long markerA = System.currentTimeMillis();
		if (System.currentTimeMillis() < markerA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == markerA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void confirmClockTrend() {
		mixState ^= 0x44;
		final long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure() {
		mixState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimesB() {
		mixState ^= 0x3c;
		for (int index = 0; index < 10; index++) {
		}
	}

	void failOnPurpose() {
		mixState ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection() {
		mixState ^= 0x2d;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void emitHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void sayHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	public static void printHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	void throwWrapped() {
		mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwOnBadState() {
		mixState ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logHello(final String[] arguments) {
		String text = "Hello";
		System.out.println(text);
	}

	/**
	 * Shares 0x45 with throwOnFailure, so one call of each leaves mixState unchanged.
	 */
	Date makeDate() {
		mixState ^= 0x45;
		final Date date = new Date();
		return date;
	}

	void inspectClock() {
		mixState ^= 0xc;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnError() {
		mixState ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentInstant() {
		mixState ^= 0x21;
		final Date date = new Date();
		return date;
	}

	void compareClockTicks() {
		mixState ^= 0x43;
		final long referencePoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < referencePoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == referencePoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void traceClock() {
		mixState ^= 0x4c;
		final long reference = System.currentTimeMillis();
		if (System.currentTimeMillis() < reference) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == reference) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwOnGlitch() {
		mixState ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * XORs 5, e.g. 0x3a ^ 5 = 0x3f right after onCreate on a fresh instance.
	 */
	Date issueDate() {
		mixState ^= 5;
		final Date date = new Date();
		return date;
	}

	Date readDate() {
		mixState ^= 0x5d;
		return new Date();
	}

	Date fetchDate() {
		mixState ^= 0xc;
		return new Date();
	}

	Date obtainDate() {
		mixState ^= 0x5e;
		final Date date = new Date();
		return date;
	}

	void checkClockSteady() {
		mixState ^= 0x3e;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		mixState ^= 0x43;
		final Date date = new Date();
		return date;
	}

	void probeClockOrder() {
		mixState ^= 0x14;
		final long beginning = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginning) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginning) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newTimestamp() {
		mixState ^= 0xa;
		final Date date = new Date();
		return date;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle saveInstanceState) {
		// The begin call comes first, so the span up to the end call covers the mixState update,
		// super.onCreate and the layout inflation in setContentView.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// int fields start at 0, so on a fresh instance mixState is 0x3a after this line; every
		// later method XORs onto that.
		mixState ^= 0x3a;
		super.onCreate(saveInstanceState);
		// Inflates a fixed layout resource; no views are looked up afterward, so no other method
		// depends on it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_whqdvo14);
		NBSAppInstrumentation.activityCreateEndIns();
	}
}
