/*
 * Runs an Android screen that shows one fixed layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation hooks, each override calling a hook around or before the
 * matching superclass method. The remaining instance methods only flip bits in the shared mixState
 * field and then return the current time as a Date, spin an empty loop, compare clock readings and
 * print the result, or throw a wrapped exception. The static print methods ignore their argument
 * and print a greeting. No method of the class calls any other, so none needs to run in a set
 * order.
 */
package com.elvedor.android.mmjy.timing31;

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
     * Each instance method XORs its own constant into this field, so one call toggles those bits
     * and a second call with the same constant restores them: getDateValue and fetchDate both use
     * 0x3e, so starting from 0, one call gives 0x3e and the other returns it to 0.
     */
    private int mixState;

	@Override
	protected void onCreate(Bundle bundle) {
		// The begin hook runs before super.onCreate and the end hook after setContentView, so the
		// span between them covers both the framework setup and the layout inflation.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		mixState ^= 0x46;
		super.onCreate(bundle);
		// The layout is inflated only after super.onCreate has returned, since the Activity window
		// is set up by the superclass call.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_szububc53_activity_cqcxfi8);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Has the shape of a Java main method but is not named main; the arguments array is never
	 * read, so null or empty input still prints the same line.
	 */
	public static void printSummary(String[] arguments) {
		System.out.println("Hello");
	}

	public static void printRecord(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the ten iterations change no state other than the XOR above.
	 */
	void waitTicks() {
		mixState ^= 0x61;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Each call builds a new Date holding the clock time at that moment, so two calls return
	 * separate objects that may differ by a few milliseconds.
	 */
	Date currentInstant() {
		mixState ^= 0x4f;
		return new Date();
	}

	public static void printNotice(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing; the XOR above has already been applied by then, so a caller that
	 * catches the exception still sees mixState changed.
	 */
	void forceRuntimeError() {
		mixState ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception error1) {
			// Wrapping the checked Exception lets the method leave without a throws clause; the
			// new RuntimeException takes its message from the cause's toString, giving
			// "java.lang.Exception: Failed".
			throw new RuntimeException(error1);
		}
	}

	public static void printSalute(String[] arguments) {
		System.out.println("Hello");
	}

	Date getNow() {
		mixState ^= 0x40;
		return new Date();
	}

	void rethrowAsRuntime() {
		mixState ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	void throwRuntimeFailure() {
		mixState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception error1) {
			throw new RuntimeException(error1);
		}
	}

	public static void printGreeting(String[] arguments) {
		System.out.println("Hello");
	}

	Date readDate() {
		mixState ^= 0x2a;
		return new Date();
	}

	void idleWait() {
		mixState ^= 5;
		for (int i = 0; i < 10; i++) {}
	}

	Date queryDate() {
		mixState ^= 0x54;
		return new Date();
	}

	Date fetchDate() {
		mixState ^= 0x3e;
		return new Date();
	}

	void signalFailure() {
		mixState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}

	void throwFailedException() {
		mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception problem) {
			throw new RuntimeException(problem);
		}
	}

	Date getCurrentDate() {
		mixState ^= 0x2d;
		return new Date();
	}

	/**
	 * Reads the clock once and then calls it again for each comparison rather than reusing one
	 * second reading, which decides the branch in ways a single reading would not.
	 */
	void checkTimeFlow() {
		mixState ^= 0x3c;
		long instant = System.currentTimeMillis();
		// Trace with instant = 1000: if this call returns 1000 the first test fails, and if the
		// next call returns 1001 the equality test also fails, so "moving forward" is printed even
		// though the clock had not moved at the first comparison.
		if (System.currentTimeMillis() < instant) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == instant) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] arguments) {
		System.out.println("Hello");
	}

	void checkTimeDrift() {
		mixState ^= 0x4d;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] arguments) {
		System.out.println("Hello");
	}

	void raiseWrappedFailure() {
		mixState ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception error) {
			throw new RuntimeException(error);
		}
	}

	void throwTestFailure() {
		mixState ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception problem) {
			throw new RuntimeException(problem);
		}
	}

	/**
	 * Same three-way comparison as checkTimeFlow with a different XOR constant; the "travelling"
	 * branch is taken only if the clock steps backward between two calls.
	 */
	void checkTimeJump() {
		mixState ^= 8;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop() {
		mixState ^= 0x17;
		for (int i = 0; i < 10; i++) {}
	}

	Date getDateValue() {
		mixState ^= 0x3e;
		return new Date();
	}

	void stallLoop() {
		mixState ^= 0x59;
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedError() {
		mixState ^= 0xc;
		try {
			throw new Exception("Failed");
		} catch (Exception error1) {
			throw new RuntimeException(error1);
		}
	}

	public static void printSplash(String[] arguments) {
		System.out.println("Hello");
	}

	void checkTimeStall() {
		mixState ^= 0x40;
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printFarewell(String[] arguments) {
		System.out.println("Hello");
	}

	void checkTimeRewind() {
		mixState ^= 0x30;
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == ts) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeHold() {
		mixState ^= 0xc;
		long ts1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == ts1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The gesture hook sees every event before the superclass dispatches it to views, so an event
	 * is recorded whether or not a view consumes it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	void spinDelay() {
		mixState ^= 0x25;
		for (int i = 0; i < 10; i++) {}
	}

	void checkTimeTick() {
		mixState ^= 0x2f;
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection() {
		mixState ^= 5;
		long timer = System.currentTimeMillis();
		if (System.currentTimeMillis() < timer) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timer) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCreatedDate() {
		mixState ^= 0xa;
		return new Date();
	}

	Date getTimestamp() {
		mixState ^= 0x3d;
		return new Date();
	}

	void checkTimeSkew() {
		mixState ^= 0x24;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code is passed to the hook; the event itself and the result of
		// super.onKeyDown go unchanged to the caller.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls bracket super.onRestart so the hook can time it; onStart and
		// onResume below follow the same pattern.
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
		// Unlike the other lifecycle methods, onStop makes a single hook call before super and has
		// no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
