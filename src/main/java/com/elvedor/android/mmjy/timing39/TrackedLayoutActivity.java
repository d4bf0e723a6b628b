/*
 * Hosts one screen whose layout is inflated in onCreate. It wraps each lifecycle, touch and key
 * callback with an NBS instrumentation call placed before the superclass call, plus an end call
 * after it wherever there is a begin/end pair. The remaining instance methods return the current
 * time as a new Date, always throw, compare three clock readings or spin through an empty ten-step
 * loop, and static methods print "Hello". All instance methods except the overrides toggle the
 * private stateFlags field with a fixed XOR mask, and nothing in the class reads it.
 */
package com.elvedor.android.mmjy.timing39;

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
public class TrackedLayoutActivity extends Activity {
	/**
	 * Starts at 0 for each activity instance; onCreate makes it 0x21, and only XOR changes it
	 * after that. Several masks repeat: getDueDate, getLabelDate and checkClockLeap all use 0x4f,
	 * so any two of those calls together leave the field unchanged.
	 */
	private int stateFlags;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // The begin call precedes super.onCreate and the end call follows setContentView, so the
	    // measured span includes inflating the layout.
	    NBSAppInstrumentation.activityCreateBeginIns(this);
		stateFlags ^= 0x21;
		// Activity requires the superclass onCreate to run, and it must come before setContentView
		// so the window exists.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_lfotvo14);
	    NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void printGreetingOmega(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date set to the current instant, as every Date getter here does. Its mask 0x42
	 * equals throwGlitch's, so calling both cancels their effect.
	 */
	Date getLoadDate() {
		stateFlags ^= 0x42;
		return new Date();
	}

	Date getSaveDate() {
		stateFlags ^= 0x40;
		return new Date();
	}

	Date getPostDate() {
		stateFlags ^= 0x31;
		return new Date();
	}

	/**
	 * Takes one reading into now and compares it against two separate later reads. With now =
	 * 2000, a second read of 1999 prints the first message. Otherwise a third read decides: 2000
	 * prints the second message and 2001 or more prints the third. The first case can only occur
	 * when the wall clock is set back between reads.
	 */
	void checkClockWarp() {
		stateFlags ^= 0x1f;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingSigma(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws. The checked Exception is caught right away and rethrown wrapped in a
	 * RuntimeException, so callers see an unchecked exception whose getCause() has message Failed.
	 * The XOR on stateFlags happens first and stays applied.
	 */
	void throwBoom() {
		stateFlags ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x22 is also used by throwSnag; one call to each restores stateFlags.
	 */
	Date getSentDate() {
		stateFlags ^= 0x22;
		return new Date();
	}

	Date getReceivedDate() {
		stateFlags ^= 0x23;
		return new Date();
	}

	Date getIssuedDate() {
		stateFlags ^= 0x15;
		return new Date();
	}

	Date getCompletedDate() {
		stateFlags ^= 0x57;
		return new Date();
	}

	void throwCrack() {
		stateFlags ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwBreak() {
		stateFlags ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockShift() {
		stateFlags ^= 0x47;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingRho(String[] args) {
		System.out.println("Hello");
	}

	void throwGlitch() {
		stateFlags ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockNudge() {
		stateFlags ^= 0x20;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingIota(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingKappa(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same check as checkClockWarp. Its mask 0x55 matches checkClockSlip's, so running both leaves
	 * stateFlags unchanged.
	 */
	void checkClockDrop() {
		stateFlags ^= 0x55;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDueDate() {
		stateFlags ^= 0x4f;
		return new Date();
	}

	/**
	 * args is never read, so null is accepted.
	 */
	public static void printGreetingLambda(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingMu(String[] args) {
		System.out.println("Hello");
	}

	void throwStall() {
		stateFlags ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getStampDate() {
		stateFlags ^= 0x33;
		return new Date();
	}

	void checkClockLeap() {
		stateFlags ^= 0x4f;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSlip() {
		stateFlags ^= 0x55;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwTrap() {
		stateFlags ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSnag() {
		stateFlags ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getMarkDate() {
		stateFlags ^= 0x45;
		return new Date();
	}

	Date getTagDate() {
		stateFlags ^= 0x32;
		return new Date();
	}

	Date getLabelDate() {
		stateFlags ^= 0x4f;
		return new Date();
	}

	public static void printGreetingTheta(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The empty loop always runs ten times, so the only lasting effect is toggling stateFlags, as
	 * in every spin method.
	 */
	void spinIdle() {
		stateFlags ^= 6;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Passes the event to NBSGestureInstrument before normal dispatch and returns the superclass
	 * result unchanged, so touch handling is unaffected by the extra call.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinPause() {
		stateFlags ^= 0x5e;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinTick() {
		stateFlags ^= 0x56;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Only the key code is reported; the superclass decides whether the key was handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each of these lifecycle overrides places its superclass call between a begin and an end call
	 * for that stage.
	 */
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
	 * Stopping uses a single call made before super.onStop, with no end call.
	 */
	@Override
	public void onStop() {
	    NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinCycle() {
		stateFlags ^= 0x12;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Mask 0x14 matches throwTrap's, so one call of each restores the earlier stateFlags.
	 */
	void spinRound() {
		stateFlags ^= 0x14;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinPass() {
		stateFlags ^= 0x18;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinStep() {
		stateFlags ^= 0x48;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
