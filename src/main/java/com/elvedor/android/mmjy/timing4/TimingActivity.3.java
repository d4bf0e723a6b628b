/*
 * Shows one layout and reports lifecycle, touch and key events to the NBS instrumentation hooks,
 * while the other methods read the clock, print fixed text, throw, or run empty loops. Every
 * instance helper first XORs its own constant into hashState, so calling the same helper twice
 * returns the field to its earlier value. Each lifecycle override calls a begin hook, then super,
 * then an end hook, so the measured span covers the framework work. The lifecycle overrides call
 * none of the helpers.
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
public class TimingActivity extends Activity {

	// Flipped by each method; its value is never used.
	private int hashState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate so that the framework's create work and the
		// layout inflation below fall inside the timed span; moving it after super would leave
		// that work out.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR with a fixed constant flips the same bits each time: starting from 0, one call gives
		// the constant and a second call gives 0 again.
		hashState ^= 0x4B;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_olbujf5);
		// Closes the span opened above; it must stay after setContentView, and if inflation throws
		// it is never reached.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call builds a new Date holding the current wall-clock time in milliseconds, so callers
	 * get separate objects and changing one does not affect another.
	 */
	Date currentDate() {
		hashState ^= 0x2A;
		return new Date();
	}

	void checkClockAlpha() {
		hashState ^= 0x4A;
		// The clock is read three times, once here and once in each comparison below, so the two
		// branches compare the snapshot with two different later readings.
		long snapshot = System.currentTimeMillis();
		// Example: a snapshot of 1000 and a reading of 1000 here fail this test; if the next
		// reading is 1001, the equality test also fails and the else branch prints, even though
		// the first two readings matched. This branch is taken only when the wall clock is set
		// back between reads.
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockBeta() {
		hashState ^= 0x0F;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGamma() {
		hashState ^= 0x42;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date nowDate() {
		hashState ^= 0x27;
		return new Date();
	}

	void checkClockDelta() {
		hashState ^= 0x01;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and ignores args; its signature looks like an entry point, but the JVM starts
	 * programs only through a method named main, so this runs only when called directly.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
	 * an unchecked RuntimeException, so callers need no throws clause and find the message
	 * "Failed" through getCause.
	 */
	void failFast() {
		hashState ^= 0x08;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockKappa() {
		hashState ^= 0x0A;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failSlow() {
		hashState ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockZeta() {
		hashState ^= 0x2C;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failLoud() {
		hashState ^= 0x4B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEarth(String[] args) {
		System.out.println("Hello");
	}

	void failQuiet() {
		hashState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetMoon(String[] args) {
		System.out.println("Hello");
	}

	void failOnce() {
		hashState ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestampNow() {
		hashState ^= 0x49;
		return new Date();
	}

	public static void greetSun(String[] args) {
		System.out.println("Hello");
	}

	public static void greetMars(String[] args) {
		System.out.println("Hello");
	}

	void checkClockEta() {
		hashState ^= 0x09;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failSoft() {
		hashState ^= 0x0E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateSnapshot() {
		hashState ^= 0x37;
		return new Date();
	}

	void checkClockTheta() {
		hashState ^= 0x06;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetPluto(String[] args) {
		System.out.println("Hello");
	}

	Date dateForNow() {
		hashState ^= 0x0F;
		return new Date();
	}

	public static void greetPluto2(String[] args) {
		System.out.println("Hello");
	}

	Date freshDate() {
		hashState ^= 0x42;
		return new Date();
	}

	Date dateValue() {
		hashState ^= 0x21;
		return new Date();
	}

	void failTwice() {
		hashState ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date systemDate() {
		hashState ^= 0x3E;
		return new Date();
	}

	/**
	 * The loop body is empty, so after ten iterations the toggle of hashState is the method's only
	 * lasting effect.
	 */
	void spinFirst() {
		hashState ^= 0x3B;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThird() {
		hashState ^= 0x2C;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reports the event before passing it on; the return value comes straight from super, so
		// touch delivery to views is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void spinEighth() {
		hashState ^= 0x2E;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFourth() {
		hashState ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSixth() {
		hashState ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is reported; the KeyEvent goes on to super, whose result decides
		// whether the key is consumed.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Same begin, super, end order as onCreate, so the timed span covers the framework restart
		// work.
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
		// Unlike the other lifecycle methods, this makes a single hook call, placed before
		// super.onStop.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinOnce() {
		hashState ^= 0x20;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSecond() {
		hashState ^= 0x38;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFifth() {
		hashState ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinNinth() {
		hashState ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTenth() {
		hashState ^= 0x1E;
		for (int i = 0; i < 10; i++) {
		}
	}
}
