/*
 * An Android Activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation library, with begin and end calls around the framework work in onCreate,
 * onStart, onResume and onRestart. Around that sit many helper methods and onCreate itself, which
 * all XOR a private int with a fixed constant. Each helper then returns a new Date, throws a
 * wrapped RuntimeException, prints a clock comparison or spins an empty loop. The helpers share
 * nothing but that int, and none needs another to run first.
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

@NBSInstrumented
public class TimingScreen7Activity extends Activity {

	/**
	 * XOR is its own inverse, so only the parity of calls per constant matters: checkClockRate,
	 * raiseClash and chimeLoop all use 0x5b, so one call to each from 0 gives 0x5b ^ 0x5b ^ 0x5b =
	 * 0x5b.
	 */
	private int checksum;

	Date anchorDate() {
		checksum ^= 0x3b;
		return new Date();
	}

	void raiseGlitch() {
		// The XOR lands before the throw, so a caller that catches the RuntimeException still sees
		// the int changed; the cause is the caught Exception with message "Failed".
		checksum ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a fresh Date for the moment of the call; callers get a new object each time, so
	 * changing one does not affect another.
	 */
	Date hintDate() {
		checksum ^= 0x13;
		return new Date();
	}

	Date fetchDate() {
		checksum ^= 0x32;
		return new Date();
	}

	void raiseSnag() {
		checksum ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Ignores its argument array, so any value, null included, prints the same line.
	 */
	public static void waveHello(String[] args) {
		System.out.println("Hello");
	}

	Date seedDate() {
		checksum ^= 0x5f;
		return new Date();
	}

	void checkClockSkew() {
		checksum ^= 0x31;
		long before = System.currentTimeMillis();
		// The second branch reads the clock again instead of reusing the first comparison's
		// reading. With a millisecond tick between reads, a run that would have matched "stood
		// still" falls through to the last message.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints the same line as the other static print methods in this class; none of them touches
	 * the instance int.
	 */
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void showNotice(String[] args) {
		System.out.println("Hello");
	}

	void raiseHiccup() {
		checksum ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockWarp() {
		checksum ^= 0x3e;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseMishap() {
		checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * tailDate and raiseHiccup both XOR 0x17, so calling each once restores the int.
	 */
	Date tailDate() {
		checksum ^= 0x17;
		return new Date();
	}

	void raiseStall() {
		checksum ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dueDate() {
		checksum ^= 0x3a;
		return new Date();
	}

	Date mergeDate() {
		checksum ^= 8;
		return new Date();
	}

	Date cutoffDate() {
		checksum ^= 0x28;
		return new Date();
	}

	Date baseDate() {
		checksum ^= 1;
		return new Date();
	}

	Date limitDate() {
		checksum ^= 0x14;
		return new Date();
	}

	Date rangeDate() {
		checksum ^= 0x55;
		return new Date();
	}

	Date peekDate() {
		checksum ^= 0x40;
		return new Date();
	}

	Date finalDate() {
		checksum ^= 0x2e;
		return new Date();
	}

	void raiseBlip() {
		checksum ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClockRate() {
		checksum ^= 0x5b;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		checksum ^= 0x35;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		checksum ^= 0x5d;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceNotice(String[] args) {
		System.out.println("Hello");
	}

	Date markDate() {
		checksum ^= 0x10;
		return new Date();
	}

	void raiseJam() {
		checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseClash() {
		checksum ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseFlaw() {
		checksum ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Ten empty iterations with no side effects; the XOR above is the method's only lasting
	 * change.
	 */
	void dripLoop() {
		checksum ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pulseLoop() {
		checksum ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}

	void rollLoop() {
		checksum ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLoop() {
		checksum ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		checksum ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}

	void chimeLoop() {
		checksum ^= 0x5b;
		for (int i = 0; i < 10; i++) {
		}
	}

	void skipLoop() {
		checksum ^= 0x52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void dwellLoop() {
		checksum ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Begin before super.onCreate and end after setContentView bracket the create work and the
		// layout inflation. An exception from either skips the end call.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Applied after the begin call and before super.onCreate, so the int changes even if the
		// superclass or inflation later throws.
		checksum ^= 0x2c;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_vodwth7);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reporting happens before dispatch, and the framework's return value is passed back
		// unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only keyCode goes to the instrumentation; the full KeyEvent goes to the superclass,
		// whose result is returned.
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
		// Same begin, super, end order as the start and restart hooks, so each report spans
		// exactly the framework's work.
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
		// Stop is reported once, before super.onStop, with no end call to pair with.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
