/*
 * An Android Activity that shows one layout and wraps each lifecycle callback, touch dispatch and
 * key press in NBS instrumentation calls, with begin before the superclass call and end after it.
 * The other instance methods each XOR a fixed constant into mixState. They then either throw,
 * return a new Date, compare clock reads and print a verdict, or run a loop with no body. The
 * static printGreeting methods only print to standard output. No method depends on another having
 * been called first.
 */
package com.elvedor.android.mmjy.timing10;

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
public class ClockCheckActivity extends Activity {

	/**
	 * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
	 * of times, not on their order; two methods with the same constant, such as checkClockDrift4
	 * and raiseFailure8 with 88, cancel each other.
	 */
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Begin is called before super.onCreate and end after setContentView, so the measured span
		// covers superclass setup and layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
// On a fresh instance this makes mixState 21, and it is applied before the super call runs.
mixState ^= 21;
super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_nukzoj9);
NBSAppInstrumentation.activityCreateEndIns();
}

	/**
	 * Static and ignores args, which may even be null; on Android, System.out output goes to
	 * logcat rather than a console.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws: the checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so no throws clause is needed and callers get a RuntimeException whose
	 * cause carries the message "Failed".
	 */
	void raiseFailure1() {
		// The toggle comes before the throw, so it stays applied even though the call fails; from
		// 21 after onCreate this gives 21 ^ 31 = 10.
		mixState ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		mixState ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift1() {
		mixState ^= 76;
		// The wall clock is read three times, here and in each test; the first branch is taken
		// only if the clock was set back between reads.
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			// Reached only when the third read still equals nowMs; with nowMs 1000 and a second
			// read of 1000, a third read of 1001 skips this and prints the last message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate1() {
		mixState ^= 10;
		// Each call builds a new Date holding the current time, so a caller may change it without
		// affecting other callers.
		return new Date();
	}

	void raiseFailure3() {
		mixState ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate2() {
		// 94 matches raiseFailure10, so calling both leaves mixState as it was.
		mixState ^= 94;
		return new Date();
	}

	void checkClockDrift2() {
		mixState ^= 85;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure4() {
		mixState ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift3() {
		mixState ^= 33;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure5() {
		mixState ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift4() {
		mixState ^= 88;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift7() {
		mixState ^= 54;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure6() {
		mixState ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift6() {
		mixState ^= 20;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		mixState ^= 78;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure7() {
		mixState ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate3() {
		mixState ^= 19;
		return new Date();
	}

	void raiseFailure8() {
		mixState ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure9() {
		mixState ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift8() {
		mixState ^= 99;
		long nowMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < nowMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == nowMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure10() {
		mixState ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure11() {
		mixState ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure12() {
		mixState ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event goes to the gesture recorder before super, so it is seen even when a child
		// view consumes it; the super result is returned unchanged.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void spinDelay1() {
		mixState ^= 16;
		// The loop body is empty, so the XOR above is this method's only lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay2() {
		mixState ^= 77;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay3() {
		mixState ^= 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay4() {
		mixState ^= 68;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay5() {
		mixState ^= 58;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only the key code is recorded, before delegating; the super return value decides whether the key
// counts as handled.
NBSActionInstrumentation.onKeyDownAction(keyCode);
return super.onKeyDown(keyCode, event);
}

	@Override
	public void onRestart() {
		// Begin and end bracket super.onRestart, so the recorded span is the superclass work
		// alone.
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
		// Unlike the other callbacks, stop is recorded with a single call before super.onStop and
		// no end marker.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinDelay6() {
		mixState ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay7() {
		mixState ^= 91;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay8() {
		mixState ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}
}
