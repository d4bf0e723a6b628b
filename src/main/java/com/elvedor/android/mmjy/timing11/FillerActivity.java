/*
 * Shows one layout and passes every lifecycle, touch and key callback through to the platform
 * after reporting it to the NBS instrumentation classes. Each lifecycle override wraps its super
 * call between a begin report and an end report, so the recorded span covers the framework's own
 * work. The other instance methods share only the int state. Each one XORs its own constant into
 * state, then prints, returns a new Date, throws, or runs an empty loop. XOR steps commute, so
 * call order never changes the final state: toggling 18 then 90 gives the same value as 90 then
 * 18.
 */
package com.elvedor.android.mmjy.timing11;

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
public class FillerActivity extends Activity {
	// Scratch value toggled by the filler methods; never read
	private int state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin report comes before super.onCreate and the end report after setContentView, so
		// the measured creation time includes inflating the layout.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		state ^= 84;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_flvcnu20_activity_igzusk10);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Never returns normally. The checked Exception is thrown and caught in the same block, then
	 * rethrown inside an unchecked RuntimeException. Callers therefore need no throws clause and
	 * can reach the "Failed" exception through getCause(). The XOR runs first, so state stays
	 * changed even though the call fails.
	 */
	void throwFailure() {
		state ^= 18;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	/**
	 * Takes two back-to-back wall-clock readings and prints one of three lines. currentTimeMillis
	 * can step backwards when the system clock is adjusted, and only that makes the first branch
	 * fire. The middle test reads the clock a third time instead of reusing now. With before =
	 * 1000, now = 1000 and a third reading of 1000 it prints the still message; a third reading of
	 * 1001 falls to the last line.
	 */
	void checkClock() {
		state ^= 90;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date holding the current time to the millisecond. Each call allocates its own
	 * object, so a caller may change it without affecting later results.
	 */
	Date currentDate() {
		state ^= 42;
		return new Date();
	}

	/**
	 * Static and independent of state. The array is never read, so null, empty or full arguments
	 * all print the same single Hello line.
	 */
	public static void printGreeting(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] stuff) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] stuff) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		state ^= 49;
		return new Date();
	}

	public static void printGreeting4(String[] stuff) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		state ^= 17;
		return new Date();
	}

	Date currentDate4() {
		state ^= 65;
		return new Date();
	}

	void throwFailure2() {
		state ^= 21;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	Date currentDate5() {
		state ^= 33;
		return new Date();
	}

	void checkClock2() {
		state ^= 62;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 30;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 87;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6() {
		state ^= 94;
		return new Date();
	}

	Date currentDate7() {
		// Toggles 84, the same constant as currentDate8 and onCreate, so calling any two of the
		// three leaves state where it started.
		state ^= 84;
		return new Date();
	}

	Date currentDate8() {
		state ^= 84;
		return new Date();
	}

	void throwFailure3() {
		state ^= 65;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	public static void printGreeting5(String[] stuff) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		state ^= 78;
		return new Date();
	}

	void checkClock5() {
		state ^= 4;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure4() {
		state ^= 90;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void throwFailure5() {
		state ^= 71;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	Date currentDate10() {
		state ^= 28;
		return new Date();
	}

	void checkClock6() {
		state ^= 4;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock7() {
		state ^= 89;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8() {
		state ^= 56;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock9() {
		state ^= 71;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		state ^= 9;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure6() {
		state ^= 44;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	void checkClock11() {
		state ^= 72;
		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();

		if (now < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure7() {
		state ^= 31;

		try {
			throw new Exception("Failed");
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
	}

	public static void printGreeting6(String[] stuff) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and i is local, so the XOR by 35 is the only lasting effect.
	 * spinLoop5 toggles the same 35, so calling both restores state.
	 */
	void spinLoop6() {
		state ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		state ^= 8;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is reported before the framework dispatches it, and the framework's boolean
		// result is returned unchanged, so touch handling itself is not altered.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinLoop2() {
		state ^= 25;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop3() {
		state ^= 88;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported. The KeyEvent goes only to the default handling, whose
		// result is returned.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Same begin, super, end order as onResume and onStart. The end call must stay after super
		// so the span includes the framework's restart work.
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
		// Stop is reported with a single call before super.onStop, so unlike the other callbacks
		// no end report follows it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinLoop4() {
		state ^= 11;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		state ^= 35;
		for (int i = 0; i < 10; i++) {
		}
	}
}
