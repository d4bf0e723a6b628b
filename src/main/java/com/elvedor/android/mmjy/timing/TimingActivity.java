/*
 * An Android Activity that shows a single layout and passes its lifecycle, touch and key events to
 * the NBS instrumentation classes around the framework's own handling. Each lifecycle callback
 * calls a Begin method before super and an End method after it, so the instrumentation brackets
 * the framework's work. onStop is the exception and makes one call before super. The class also
 * carries the same helpers as ClockProbe: printing clock comparisons, methods that always throw a
 * wrapped exception, Date getters for the current moment, and empty loops. Each helper XORs its
 * own constant into a private flags field, which onCreate also flips.
 */
package com.elvedor.android.mmjy.timing;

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
	 * Per-instance, so a new Activity instance, such as one the system creates again after a
	 * configuration change, starts at 0. Only onCreate and the helpers change it, always by XOR.
	 */
	private int flags;

	// 生命周期
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Begin call comes before super.onCreate and the End call after setContentView, so the
		// measured span includes inflating the layout. Moving setContentView below the End call
		// would leave it outside the span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		flags ^= 0x5;
		super.onCreate(savedInstanceState);
		// Inflates the layout named here, after super.onCreate has set up the window.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_bzvscf5);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onRestart() {
		// Same Begin, super, End pairing as onCreate, with nothing else between the two calls.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other callbacks, there is one instrumentation call before super and no End
		// call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	// 监听手势、按键
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture instrument first, but the return value comes only from
		// super. Whether the touch is consumed is therefore decided by the normal view dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed on. The result of super keeps the default key handling
		// unchanged.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Stores one reading and compares it with fresh readings in each branch. For example, stored
	 * 5000, next 5000 (not less), then 5000 again (equal) prints "Time stood still!". A clock set
	 * back, such as stored 5000 and next 4990, prints the time-travelling line.
	 */
	void reportClockState() {
		flags ^= 0x3a;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 0x19, the same constant as abortWithError, so one call of each leaves flags unchanged.
	 */
	void busyWait() {
		flags ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		flags ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Flips 0x7 and then always throws a RuntimeException wrapping the "Failed" Exception.
	 * spinBriefly uses the same 0x7.
	 */
	void escalateFailure() {
		flags ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() {
		flags ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it has no access to flags. The array argument is never read, so null is accepted.
	 */
	public static void showGreeting(String[] ss) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		flags ^= 0x61;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date for the moment of the call. getMarkerDate, getStartDate and the other
	 * getters differ only in their XOR constant.
	 */
	Date getNowDate() {
		flags ^= 0xc;
		return new Date();
	}

	void verifyClockTick() {
		flags ^= 0x47;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseError() {
		flags ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getMarkerDate() {
		flags ^= 0x2a;
		return new Date();
	}

	public static void greetUser(String[] ss) {
		System.out.println("Hello");
	}

	/**
	 * 0x59 matches getResumeDate, so a call to each restores flags.
	 */
	void propagateFailure() {
		flags ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void crashWithCause() {
		flags ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		flags ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapAndThrow() {
		flags ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x42, the same constant as testClockStall. The rest follows the same three-reading
	 * logic as reportClockState.
	 */
	void detectClockJump() {
		flags ^= 0x42;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStartDate() {
		flags ^= 0x1e;
		return new Date();
	}

	void recheckClockOrder() {
		flags ^= 0x3c;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowWrapped() {
		flags ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortWithError() {
		flags ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getResumeDate() {
		flags ^= 0x59;
		return new Date();
	}

	void idleLoop() {
		// 0x61 matches checkClockOrder, so these two also cancel each other's XOR.
		flags ^= 0x61;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCreateDate() {
		flags ^= 0x5d;
		return new Date();
	}

	Date getPauseDate() {
		flags ^= 0x53;
		return new Date();
	}

	void sampleClock() {
		flags ^= 0x46;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void panicWithFailure() {
		flags ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forceFailure() {
		flags ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClockJump() {
		flags ^= 0x5;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with no sleep or yield, so the thread is not paused in any measurable
	 * way.
	 */
	void stallBriefly() {
		flags ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinBriefly() {
		flags ^= 0x7;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getLaunchDate() {
		flags ^= 0x32;
		return new Date();
	}

	Date getEndDate() {
		flags ^= 0x5c;
		return new Date();
	}

	void raiseWrapped() {
		flags ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void delayLoop() {
		flags ^= 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldBriefly() {
		flags ^= 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void testClockStall() {
		flags ^= 0x42;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void monitorClockShift() {
		flags ^= 0x30;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Despite the name, it never calls Thread.sleep. Its only effect is XOR-ing 0xd into flags.
	 */
	void sleepBriefly() {
		flags ^= 0xd;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty loop as delayLoop. 0x1d differs from ClockProbe's 0x1c, so the two classes' flags
	 * diverge even after matching calls.
	 */
	void pauseBriefly() {
		flags ^= 0x1d;
		for (int i = 0; i < 10; i++) {
		}
	}

}
