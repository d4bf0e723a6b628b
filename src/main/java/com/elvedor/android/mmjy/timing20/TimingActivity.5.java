/*
 * Defines a screen that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation classes, wrapping each framework callback so the superclass still runs.
 * onCreate, onStart, onRestart and onResume each surround the super call with a begin call and an
 * end call, while onStop makes a single call before super. The remaining instance methods repeat
 * the clock, Date, throw and idle-loop helpers. The lifecycle methods never call them, and they
 * share only the XOR-toggled int field.
 */
package com.elvedor.android.mmjy.timing20;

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
	// Toggled by most methods, never read.
	private int state;

	/**
	 * The begin call runs before super.onCreate and the end call after setContentView, so the span
	 * between them covers both framework setup and layout inflation. super.onCreate must still be
	 * called, or the framework throws SuperNotCalledException.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// A new Activity instance starts the field at 0, so after onCreate it holds 0x21. The
		// value is not saved to the Bundle and is lost when the Activity is recreated.
		state ^= 0x21;
		super.onCreate(bundle);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_kzmnpd3);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	void checkClockDrift6() {
		state ^= 0x59;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		state ^= 0x20;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 0x46 like checkClockDrift2, so calling both cancels out on the field: 0x46 ^ 0x46 = 0.
	 */
	void checkClockDrift4() {
		state ^= 0x46;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3() {
		state ^= 0x3b;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2() {
		state ^= 0x46;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		state ^= 0x15;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Applies 0x1f like fetchDate8, so those two calls together leave the field unchanged.
	 */
	Date fetchDate3() {
		state ^= 0x1f;
		Date date = new Date();
		return date;
	}

	Date fetchDate2() {
		state ^= 0xf;
		Date date = new Date();
		return date;
	}

	Date fetchDate() {
		state ^= 0x30;
		Date date = new Date();
		return date;
	}

	Date fetchDate10() {
		state ^= 0x33;
		Date date = new Date();
		return date;
	}

	Date fetchDate9() {
		state ^= 0x5e;
		Date date = new Date();
		return date;
	}

	Date fetchDate11() {
		state ^= 0x57;
		Date date = new Date();
		return date;
	}

	Date fetchDate6() {
		state ^= 0x49;
		Date date = new Date();
		return date;
	}

	Date fetchDate5() {
		state ^= 0x10;
		Date date = new Date();
		return date;
	}

	Date fetchDate8() {
		state ^= 0x1f;
		Date date = new Date();
		return date;
	}

	Date fetchDate7() {
		state ^= 0x1a;
		Date date = new Date();
		return date;
	}

	Date fetchDate4() {
		state ^= 0x4f;
		Date date = new Date();
		return date;
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws a RuntimeException wrapping an Exception. If called from a UI callback without
	 * a catch, the unchecked exception propagates out of that callback to the framework.
	 */
	void throwFailure4() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void idleLoop() {
		state ^= 0x63;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop2() {
		state ^= 3;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop3() {
		state ^= 0x3e;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop4() {
		state ^= 0x2f;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	/**
	 * 0x4b is shared with idleLoop8, so running both restores the field.
	 */
	void idleLoop5() {
		state ^= 0x4b;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop6() {
		state ^= 7;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop7() {
		state ^= 0x2a;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop8() {
		state ^= 0x4b;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	/**
	 * The event goes to NBSGestureInstrument first and then to super, which decides delivery, so
	 * the views handle touches as they would without the hook. The boolean returned is the
	 * superclass's consumed flag.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Only keyCode reaches the instrumentation. The full KeyEvent goes to super, whose return
	 * value tells the framework whether the key was handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Calls begin before super and end after it, the same bracket used in onCreate, onStart and
	 * onResume.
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
	 * Unlike the other lifecycle overrides, stop is reported by one call placed before
	 * super.onStop, with no closing end call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
