/*
 * An Android screen that inflates one layout when created and wraps its lifecycle callbacks, touch
 * dispatch and key presses with NBS instrumentation calls placed around or before the framework's
 * own handling. Next to these sit many small instance methods that work alone, without calling
 * each other; each XORs its own constant into the private state field. Each then does one of four
 * things: return a new Date, count a local up to ten, compare later clock readings against an
 * earlier one and print a line, or throw a RuntimeException wrapping a checked Exception. The
 * static methods print Hello and ignore their array argument.
 */
package com.elvedor.android.mmjy.timing26;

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

	// Toggled by the filler methods below; never read.
	private int state;

	/**
	 * The Begin call comes first and the End call last, so the span they bracket covers
	 * super.onCreate and the layout inflation as well.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// XOR is its own inverse: starting from 0 this leaves 0x21, and applying 0x21 again would
		// bring state back to 0.
		state ^= 0x21;
		// super.onCreate must be called, and before setContentView; the framework rejects an
		// Activity subclass that skips it.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource named by this generated R id and makes it the whole content
		// of the window.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pyhcvkb36_activity_rptzjk10);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Static, so it needs no instance. args is never read, so null, an empty array or any contents
	 * print the same single line.
	 */
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Each call allocates a fresh Date set to the current wall-clock millisecond. Its 0x62 flip
	 * matches testClock's, so calling both leaves state as it was.
	 */
	Date fetchDate() {
		state ^= 0x62;
		return new Date();
	}
	/**
	 * start is read once, and then each condition reads the clock again on its own. The first
	 * branch can fire only if the wall clock was set back between the reads.
	 */
	void inspectClock() {
		state ^= 0x4d;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Runs exactly ten passes, taking k from 0 to 10. The count is thrown away on return, so the
	 * state flip is the only lasting effect.
	 */
	void loopTenTimes() {
		state ^= 0x1f;
		int k = 0;
		while (k < 10) {
			k++;
		}
	}
	void stallTenTimes() {
		state ^= 0x3d;
		int k = 0;
		while (k < 10) {
			k++;
		}
	}
	void countToTen() {
		state ^= 0x58;
		int k = 0;
		while (k < 10) {
			k++;
		}
	}
	void waitTick() {
		state ^= 0x37;
		int k = 0;
		while (k < 10) {
			k++;
		}
	}
	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException, so callers need no throws clause and can reach the original, whose message
	 * is Failed, through getCause().
	 */
	void escalateFailure() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void examineClock() {
		state ^= 0x32;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void watchClock() {
		state ^= 0x53;
		long startPoint = System.currentTimeMillis();
		if (System.currentTimeMillis() < startPoint) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startPoint) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void signalFailure() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void probeClock() {
		state ^= 0x33;
		long startTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Returns a new, independent Date on every call; changing it does not affect later calls.
	 */
	Date stampDate() {
		state ^= 0x40;
		return new Date();
	}
	void compareClock() {
		state ^= 6;
		long beginningMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginningMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginningMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithError() {
		state ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void testClock() {
		state ^= 0x62;
		long beginMoment = System.currentTimeMillis();
		if (System.currentTimeMillis() < beginMoment) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beginMoment) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void readClock() {
		state ^= 0x2a;
		long startTimeMinutes = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeMinutes) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMinutes) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date snapshotDate() {
		state ^= 0x54;
		return new Date();
	}
	/**
	 * static public and public static are the same modifiers written in either order. n is not
	 * read.
	 */
	static public void greet(String[] n) {
		System.out.println("Hello");
	}
	static public void logHello(String[] n) {
		System.out.println("Hello");
	}
	void checkClock() {
		state ^= 0x55;
		long startTimeSeconds = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTimeSeconds) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeSeconds) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date newDate() {
		state ^= 0x2d;
		return new Date();
	}
	public static void announceHello(String[] x) {
		System.out.println("Hello");
	}
	void throwError() {
		state ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	static public void showHello(String[] n) {
		System.out.println("Hello");
	}
	void auditClock() {
		state ^= 0x27;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure() {
		state ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * givenName[] is the C-style array declaration and has the same type as String[] givenName.
	 */
	public static void sayHello(String givenName[]) {
		System.out.println("Hello");
	}
	void abortRun() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void scanClock() {
		state ^= 0x1e;
		long startTime8 = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date nowDate() {
		state ^= 0x1a;
		return new Date();
	}
	/**
	 * Same ten-pass count as loopTenTimes, with j as the local and 0x48 as the state constant.
	 */
	void spinTenTimes() {
		state ^= 0x48;
		int j = 0;
		while (j < 10) {
			j++;
		}
	}
	void reviewClock() {
		state ^= 0x27;
		long startTime7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date makeDate() {
		state ^= 0x16;
		return new Date();
	}
	Date takeDate() {
		state ^= 0x55;
		return new Date();
	}
	void verifyClock() {
		state ^= 0x52;
		long beg = System.currentTimeMillis();
		if (System.currentTimeMillis() < beg) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beg) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void waitTenTimes() {
		state ^= 0x48;
		int h = 0;
		while (h < 10) {
			h++;
		}
	}
	void restTenTimes() {
		state ^= 0x15;
		int count = 0;
		while (count < 10) {
			count++;
		}
	}
	void idleTenTimes() {
		state ^= 0x1b;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
	void pauseTenTimes() {
		state ^= 0xa;
		int k8 = 0;
		while (k8 < 10) {
			k8++;
		}
	}

	/**
	 * Reports the event to NBSGestureInstrument first and then returns the framework's result
	 * unchanged, so whether the touch counts as consumed depends only on super.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);

	}

	/**
	 * Only the key code goes to the instrumentation; the KeyEvent and the boolean result pass
	 * through super untouched.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Same Begin, super, End order as onCreate, so the measured span covers the framework's
	 * restart work.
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
	 * Unlike the other callbacks, stop uses a single instrumentation call made before
	 * super.onStop, with no closing End call.
	 */
	@Override
	public void onStop() {
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
