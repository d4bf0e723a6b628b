/*
 * Shows one layout and wraps each lifecycle callback, touch dispatch and key press in
 * NBSAppInstrumentation, NBSGestureInstrument or NBSActionInstrumentation calls. Every override
 * still passes through to the Activity superclass, so platform behaviour is kept. The remaining
 * package-private helpers each do one small job: print a verdict on successive clock readings, run
 * an empty loop, return a new Date, or throw a wrapped exception. Static methods print "Hello".
 * The only shared data is the int state, which onCreate and each helper flip with their own XOR
 * constant.
 */
package com.elvedor.android.mmjy.timing41;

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
public class TimingActivity extends Activity{

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The activityCreateBeginIns and activityCreateEndIns calls bracket both super.onCreate
		// and setContentView. New setup meant to fall inside the same pair must stay between them.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR is its own inverse, so applying 93 twice restores the value (0 becomes 93, then 0
		// again); each flip here and in the helpers can be undone the same way.
		state ^= 93;
		// super.onCreate must run before the layout is set, and Android raises an error if an
		// Activity subclass skips this call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_ngwfph7);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture hook sees the event first and its result is ignored; the return value comes
		// only from normal dispatch, so the hook never decides whether the touch is consumed.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code reaches the hook; the event and the returned boolean come from default
		// handling, so back and other keys behave as in a plain Activity.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onStart() {
		// Start, restart and resume each place the super call between a begin and an end hook,
		// while stop makes a single hook call before super.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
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

	// Scratch value toggled by every helper method; never read.
	private int state;

	/**
	 * Saves one reading in time_A, then every comparison reads the clock again. The less-than
	 * branch fires only if the wall clock is set back between calls. For example, with time_A =
	 * 1000, the first check reads 1000 (not less) and the equality check reads 1001. The result is
	 * "moving forward" even though the first check saw no change.
	 */
	void checkClockOffset() {
		state ^= 69;

		long time_A = System.currentTimeMillis();
		if (System.currentTimeMillis() < time_A) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== time_A) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same three-way report as checkClockOffset, differing only in XOR constant and variable name;
	 * which line prints depends on timing alone.
	 */
	void checkClockRate() {
		state ^= 42;

		long timeB = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeB) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeB) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		state ^= 41;

		long ab = System.currentTimeMillis();
		if (System.currentTimeMillis() < ab) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== ab) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		state ^= 33;

		long timeD = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeD) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeD) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPace() {
		state ^= 29;

		long timeF = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeF) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeF) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpan() {
		state ^= 92;

		long ij = System.currentTimeMillis();
		if (System.currentTimeMillis() < ij) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== ij) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPhase() {
		state ^= 52;

		long timeAV = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeAV) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeAV) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		state ^= 20;

		long kl = System.currentTimeMillis();
		if (System.currentTimeMillis() < kl) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== kl) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		state ^= 21;

		long timeGS = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeGS) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeGS) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten passes with an empty body and a local counter, so the XOR is the only lasting effect;
	 * the loop helpers below differ only in their constant.
	 */
	void spinCycles() {
		state ^= 50;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseBriefly() {
		state ^= 61;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBriefly() {
		state ^= 72;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitShortly() {
		state ^= 73;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallBriefly() {
		state ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayBriefly() {
		state ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}


	void idleCycle() {
		state ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTicks() {
		state ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdBriefly() {
		state ^= 81;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each getter flips state first and then returns a new Date for the moment of the call, so two
	 * calls never share an object.
	 */
	Date getCurrentDate(){state ^= 11; return new Date();}

	Date getTodayDate(){ state ^= 67;return new Date();}

	Date getStartDate(){state ^= 41;return new Date();}

	Date getSystemDate(){state ^= 62;return new Date();}

	Date getBootDate(){state ^= 73;return new Date();}

	Date getStampDate(){state ^= 75;return new Date();}

	Date getClockDate(){state ^= 54;return new Date();}

	Date getCreatedDate(){state ^= 1;return new Date();}

	/**
	 * Static and independent of state; output does not depend on args, and null is accepted.
	 */
	public static void greetUser(String[] args)
	{System.out.println("Hello");}
	public static void printGreeting(String[] args)
	{System.out.println("Hello");}
	public static void sayHello(String[] args)
	{System.out.println("Hello");}
	public static void sayHelloAgain(String[] args)
	{System.out.println("Hello");}
	public static void welcomeUser(String[] args)
	{System.out.println("Hello");}
	public static void sayHelloWorld(String[] args)
	{System.out.println("Hello");}


	/**
	 * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
	 * state is flipped before the throw, so the flip persists even though the method never returns
	 * normally.
	 */
	void throwWrappedBreak() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedIssue() {
		state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedCrash() {
		state ^= 72;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedProblem() {
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure() {
		state ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedError() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFault() {
		state ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
