/*
 * Hosts a screen that inflates its layout in onCreate and hands each lifecycle, key and touch
 * callback to the instrumentation library as well as to the framework. Each lifecycle override
 * wraps the superclass call with a begin call before it and an end call after it, so the measured
 * span covers the framework's own work. The other helpers print clock comparisons, return the
 * current Date, throw a wrapped exception or run a short empty loop. Every instance helper shares
 * mixState and flips its bits with a constant of its own.
 */
package com.elvedor.android.timing2;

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
 * Marks the class for the instrumentation library whose static hooks the overrides below call.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

	/**
	 * Holds the XOR of the constants of every helper called on this instance, starting from the
	 * int default 0. Calling the same helper twice restores the earlier value, e.g. 0 ^ 0x52 =
	 * 0x52 and 0x52 ^ 0x52 = 0. XOR is order-independent, so only which calls were made, and how
	 * often, decides the value.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin call comes before super.onCreate and the end call after setContentView, so the
		// recorded span includes layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x52;
		super.onCreate(savedInstanceState);
		// Inflates the layout from its generated resource id; this class never looks up any view
		// from it.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_amyima0);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Takes one clock reading, then compares it with later ones. The first test reads the clock
	 * again and the else-if reads it a third time, so the branch chosen can depend on two
	 * different later readings. A backward step of the wall clock prints the first message, reads
	 * within the same millisecond print the second, and the usual case prints the third.
	 */
	void checkClockDrift() {
		mixState ^= 0x5b;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before ) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
}
/**
 * Static and independent of any instance, so it leaves mixState alone; args is never read, so null
 * is accepted.
 */
public static void printGreeting(String args[]) {
		System.out.println("Hello");
}

/**
 * Allocates a fresh Date for the moment of the call on every call; it shares the constant 0x59
 * with currentDate7, so one call of each cancels out.
 */
Date currentDate() {
		mixState ^= 0x59;
		return new Date();
}

/**
 * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
 * RuntimeException with it as the cause, so callers need no throws clause but always receive an
 * exception.
 */
void throwWrappedFailure() {
		// The XOR runs before the throw, so mixState changes even though the call fails.
		mixState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}

public static void printGreeting2(String args[]) {
	System.out.println("Hello");
}

	/**
	 * Same three-way clock comparison as checkClockDrift; only the constant XORed into mixState
	 * differs.
	 */
	void checkClockDrift2() {
		mixState ^= 0x11;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
}

void throwWrappedFailure2() {
	mixState ^= 0x1a;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void throwWrappedFailure3() {
	mixState ^= 0x51;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkClockDrift3() {
	mixState ^= 0x02;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockDrift4() {
	mixState ^= 0x29;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockDrift5() {
	mixState ^= 0x0d;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void throwWrappedFailure4() {
	// Shares 0x27 with checkClockDrift11, so calling both leaves mixState unchanged.
	mixState ^= 0x27;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void throwWrappedFailure5() {
	mixState ^= 0x35;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printGreeting3(String args[]) {
	System.out.println("Hello");
}

void checkClockDrift6() {
	mixState ^= 0x44;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date currentDate2() {
	mixState ^= 0x3b;
	return new Date();
}

void checkClockDrift7() {
	mixState ^= 0x15;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void throwWrappedFailure6() {
	mixState ^= 0x1c;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

Date currentDate3() {
	// Uses the same constant as checkClockDrift, so one call of each cancels out.
	mixState ^= 0x5b;
	return new Date();
}

Date currentDate4() {
	mixState ^= 0x3e;
	return new Date();
}

public static void printGreeting4(String args[]) {
	System.out.println("Hello");
}

void checkClockDrift8() {
	mixState ^= 0x2e;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

void checkClockDrift9() {
	mixState ^= 0x03;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date currentDate5() {
	mixState ^= 0x16;
	return new Date();
}

void throwWrappedFailure7() {
	mixState ^= 0x09;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

Date currentDate6() {
	mixState ^= 0x21;
	return new Date();
}

void throwWrappedFailure8() {
	mixState ^= 0x38;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void throwWrappedFailure9() {
	mixState ^= 0x3a;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void throwWrappedFailure10() {
	// Same constant as throwWrappedFailure9, so calling both restores mixState.
	mixState ^= 0x3a;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static void printGreeting5(String args[]) {
	System.out.println("Hello");
}

void throwWrappedFailure11() {
	mixState ^= 0x0c;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

void checkClockDrift10() {
	// Shares 0x3c with idleLoop2; one call of each cancels out.
	mixState ^= 0x3c;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}

Date currentDate7() {
	mixState ^= 0x59;
	return new Date();
}

void checkClockDrift11() {
	mixState ^= 0x27;
	long before = System.currentTimeMillis();
	if (System.currentTimeMillis() < before) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == before) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
}












/**
 * The counter is local and the body empty, so the only lasting effect is the bit flip on mixState.
 */
void idleLoop() {
	mixState ^= 0x50;
	for(int i = 0; i < 10; i++) {} 
}



/**
 * Forwards touch events to the NBS gesture instrumentation.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
// The event is reported before the framework dispatch, so it is recorded even when a view consumes
// it; only the result of super decides whether the event counts as handled.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}











void idleLoop2() {
	mixState ^= 0x3c;
	for(int i = 0; i < 10; i++) {} 
}



void idleLoop3() {
	// Uses the same constant as checkClockDrift6, so calling both leaves mixState as it was.
	mixState ^= 0x44;
	for(int i = 0; i < 10; i++) {} 
}



void idleLoop4() {
	mixState ^= 0x0a;
	for(int i = 0; i < 10; i++) {} 
}


















@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is passed on; the default handling decides the return value.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

	@Override
public void onRestart() {
// Same begin, super, end bracket as onCreate, here timing the restart.
NBSAppInstrumentation.activityRestartBeginIns(this);
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

	@Override
public void onResume() {
// Bracket for resume, matching the one for start.
NBSAppInstrumentation.activityResumeBeginIns(this);
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}

	@Override
public void onStart() {
// Bracket for start; the framework calls it between onCreate or onRestart and onResume.
NBSAppInstrumentation.activityStartBeginIns(this);
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}

	@Override
public void onStop() {
// Stop is reported with a single call before super.onStop, with no matching end call.
NBSAppInstrumentation.activityStop(this);
super.onStop();
}




void idleLoop5() {
	// Shares 0x15 with checkClockDrift7.
	mixState ^= 0x15;
	for(int i = 0; i < 10; i++) {} 
}



void idleLoop6() {
	mixState ^= 0x5d;
	for(int i = 0; i < 10; i++) {} 
}



}
