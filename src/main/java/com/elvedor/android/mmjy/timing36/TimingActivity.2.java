/*
 * An Android activity that inflates one layout in onCreate and wraps its lifecycle callbacks,
 * touch dispatch and key presses with instrumentation hooks, then hands each one on to the
 * framework unchanged. Beside that lifecycle code sit many small package-private helpers of four
 * kinds: ones that return a fresh Date, ones that read the wall clock and print how it moved, ones
 * that always throw, and ones that count to ten. The instance helpers share only mixState, which
 * each flips with its own XOR constant, and no helper calls another. The public static helpers
 * ignore their argument and touch no state, so they need no instance.
 */
package com.elvedor.android.mmjy.timing36;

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
	// Toggled by every method, never read.
	private int mixState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook runs after setContentView, so
		// the bracketed span covers both the framework's creation work and layout inflation;
		// moving either call shifts what is measured.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR flips the same bits each time, so from its initial 0 the field becomes 0x14 here and
		// would go back to 0 if this line ran a second time.
		mixState ^= 0x14;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_jyaleh7);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Each call builds a new Date holding the current time to the millisecond, so every caller
	 * gets its own mutable instance and changing one returned value never affects another.
	 */
	Date getCreatedDate() {
		mixState ^= 0x2d;
		Date createdDate = new Date();
		return createdDate;
	}

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and reach the "Failed" message through
	 * getCause(); the method never returns normally.
	 */
	void raiseException() {
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Reads currentTimeMillis() once into previous and then again for each test, so the two
	 * comparisons can see different readings. With previous at 1000, a second read of 1000 fails
	 * the first test and a third read of 1001 fails the equality test, so "moving forward" prints.
	 * Because this is wall-clock time, a backward system clock change can reach the first branch.
	 */
	void compareClock() {
		mixState ^= 0x44;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseError() {
		mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getStartDate() {
		mixState ^= 0x47;
		Date startDate = new Date();
		return startDate;
	}

	Date getEndDate() {
		mixState ^= 0x26;
		Date endDate = new Date();
		return endDate;
	}

	Date getUpdateDate() {
		mixState ^= 0x43;
		Date updateDate = new Date();
		return updateDate;
	}

	Date getSyncDate() {
		mixState ^= 6;
		Date syncDate = new Date();
		return syncDate;
	}

	Date getExpiryDate() {
		mixState ^= 0x4e;
		Date expiryDate = new Date();
		return expiryDate;
	}

	/**
	 * The array is never read, so null or an empty array both just print "Hello" to standard
	 * output.
	 */
	public static void sayHello(String[] strings) {
		System.out.println("Hello");
	}

	void raiseFailure() {
		mixState ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkClockOrder() {
		mixState ^= 0x34;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getRefreshDate() {
		mixState ^= 0x2a;
		Date refreshDate = new Date();
		return refreshDate;
	}

	public static void greet(String[] strings) {
		System.out.println("Hello");
	}

	public static void announce(String[] strings) {
		System.out.println("Hello");
	}

	/**
	 * The field is flipped before the clock is read, so it changes on every call even though the
	 * method returns nothing and only prints.
	 */
	void checkTimeSkew() {
		mixState ^= 0x34;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFault() {
		mixState ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkTimeFlow() {
		mixState ^= 1;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeMonotonic() {
		mixState ^= 0x18;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLoadDate() {
		mixState ^= 0x5b;
		Date loadDate = new Date();
		return loadDate;
	}

	void checkTimeStability() {
		mixState ^= 0x61;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcastHello(String[] strings) {
		System.out.println("Hello");
	}

	Date getBuildDate() {
		mixState ^= 0x16;
		Date buildDate = new Date();
		return buildDate;
	}

	public static void showHello(String[] strings) {
		System.out.println("Hello");
	}

	void checkTimeDirection() {
		mixState ^= 0x26;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseAlert() {
		mixState ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseCrash() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getPublishDate() {
		mixState ^= 9;
		Date publishDate = new Date();
		return publishDate;
	}

	public static void displayHello(String[] strings) {
		System.out.println("Hello");
	}

	Date getCacheDate() {
		mixState ^= 5;
		Date cacheDate = new Date();
		return cacheDate;
	}

	public static void logHello(String[] strings) {
		System.out.println("Hello");
	}

	void raiseSlip() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getReleaseDate() {
		mixState ^= 0x3a;
		Date releaseDate = new Date();
		return releaseDate;
	}

	/**
	 * The loop has no effect beyond its local counter: i runs from 0 to 10 and the method returns
	 * after ten increments, leaving only the XOR on mixState behind.
	 */
	void spinOnce() {
		mixState ^= 0x18;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void idleWait() {
		mixState ^= 0x54;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture hook first and then to normal dispatch; returning super's
		// result leaves whether the touch was consumed unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	void stallCycle() {
		mixState ^= 0x12;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code reaches the hook. The KeyEvent itself goes to super untouched, and
		// super's return decides whether the key counts as handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Restart, resume and start each bracket their super call with a begin and an end hook, in
		// the same order as onCreate.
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
		// Unlike the other callbacks, stop has a single hook, called before super.onStop with no
		// end call after it.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	void delayLoop() {
		mixState ^= 0x63;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void waitTicks() {
		mixState ^= 0x47;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseBriefly() {
		mixState ^= 0x27;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Like the other counting helpers, this finishes after exactly ten passes whatever the field
	 * holds; only its XOR constant differs.
	 */
	void busyWait() {
		mixState ^= 0x45;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
