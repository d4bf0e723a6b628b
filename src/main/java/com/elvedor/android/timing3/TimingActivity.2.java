/*
 * An Android screen that inflates one layout when it is created and reports its lifecycle steps,
 * touches and key presses to the NBS instrumentation. Each begin call comes before its matching
 * super call and each end call after it. Most package-private methods follow one pattern: XOR a
 * fixed mask into mixKey, then throw, print a clock comparison, return a fresh Date or run an
 * empty ten-step loop. No method depends on another's effect beyond that shared toggling, so they
 * may run in any order, and the static hello methods touch no state.
 */
package com.elvedor.android.timing3;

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

	/**
	 * Starts at 0 and changes only by XOR with each method's own mask. XOR is its own inverse, so
	 * applying the same mask twice restores the earlier value.
	 */
	private int mixKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin marker precedes super.onCreate and the end marker follows setContentView, so
		// layout inflation falls between the two markers. Moving either call changes what lies
		// inside the create span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// Example: on a new instance mixKey goes from 0 to 7 here, and a later raiseLoadError
		// makes it 7 ^ 0x39 = 0x3E.
		mixKey ^= 7;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_mexgog6);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed". The local catch rewraps the checked exception so the method needs no throws
	 * clause. The mask is applied before the throw, so mixKey changes even though the call fails.
	 */
	void raiseLoadError() {
		mixKey ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSyncError() {
		// Uses mask 0x34, the same as reportTimeDrift, so calling both leaves mixKey unchanged.
		mixKey ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseParseError() {
		mixKey ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseInitError() {
		mixKey ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock three times: once into t0 and once more in each comparison, so each branch
	 * compares t0 against a different later reading. Trace: t0 = 1000, the first check reads 1000
	 * (not less) and the second reads 1001 (not equal), so the last message prints. The first
	 * branch is reachable only if the wall clock is set back between reads.
	 */
	void reportClockStatus() {
		mixKey ^= 0x32;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseQueryError() {
		mixKey ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeCheck() {
		mixKey ^= 0xf;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseNetError() {
		mixKey ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date holding the current time on every call, after toggling mixKey. Each
	 * caller gets its own object, so mutating one affects no other caller.
	 */
	Date currentDate() {
		mixKey ^= 0x46;
		return new Date();
	}

	void reportTimeOrder() {
		// Mask 0x4e is shared with reportClockJump: x ^ 0x4e ^ 0x4e = x.
		mixKey ^= 0x4e;
		long t2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ignores args, which may be null or empty, prints a fixed line and leaves mixKey alone
	 * because it is static.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseCacheError() {
		mixKey ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseAuthError() {
		mixKey ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void reportTimeDrift() {
		mixKey ^= 0x34;
		long t3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeDate() {
		mixKey ^= 0x5f;
		return new Date();
	}

	void reportClockJump() {
		mixKey ^= 0x4e;
		long t4 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockTick() {
		mixKey ^= 0x41;
		long t5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseRenderError() {
		mixKey ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void reportTimeWarp() {
		mixKey ^= 0x2c;
		long t6 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseDecodeError() {
		mixKey ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseWriteError() {
		mixKey ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	Date newTimestamp() {
		mixKey ^= 0xe;
		return new Date();
	}

	void reportTimeTrend() {
		mixKey ^= 0x37;
		long t7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStep() {
		mixKey ^= 0x24;
		long t8 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildDate() {
		mixKey ^= 0x16;
		return new Date();
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void reportClockPhase() {
		mixKey ^= 0x1b;
		long t9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t9) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date provideDate() {
		mixKey ^= 0x39;
		return new Date();
	}

	Date createDateValue() {
		mixKey ^= 0x13;
		return new Date();
	}

	/**
	 * Hands each touch event to the gesture instrumentation before normal dispatch, then returns
	 * super's result unchanged, so super still decides whether the event was consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Runs ten empty iterations and returns. The loop has no body and yields no value, so the only
	 * lasting effect is the mixKey toggle.
	 */
	void waitBriefly() {
		mixKey ^= 0x4b;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseShort() {
		mixKey ^= 0x5a;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Records only the key code, then defers to super so default key handling still applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Same begin, super, end bracketing as onCreate, applied to the restart step.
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
	 * Unlike the other lifecycle hooks, stop uses a single instrumentation call placed before
	 * super.onStop, with no end marker.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void spinWait() {
		mixKey ^= 0x58;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoop() {
		mixKey ^= 0x5d;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Mask 0xa equals raiseDecodeError's, so calling both restores mixKey, for example 5 ^ 0xa ^
	 * 0xa = 5.
	 */
	void busyWait() {
		mixKey ^= 0xa;
		for (int i = 0; i < 10; i++)
			;
	}
}
